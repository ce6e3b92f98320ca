/*
 * Tests the password recovery screen, reached by tapping the lost-password link on the login
 * screen. An address that fails the local format check gets an error on the email field at once. A
 * well-formed address is sent to the server: the server's message is shown in an AlertDialog on
 * success, or set as the field error when the server refuses it.
 */
package com.zenmelio.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zenmelio.AppTestCase;
import com.zenmelio.backroom.databinding.ActivityLoginNewLayoutBinding;
import com.zenmelio.backroom.databinding.ActivityPasswordRecoverLayoutBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PasswordRecoverTest extends AppTestCase {

    @Test
    public void aKnownEmailGetsTheServersMessageInADialog() throws Exception {
        PasswordRecoverActivity recover = fromTheLoginScreen();
        ActivityPasswordRecoverLayoutBinding b = binding(recover);
        b.etEmail.setText("ben.ortiz@harborview.test");
        b.btnLogin.performClick();
        // The server's reply is asynchronous, so the test waits for the AlertDialog before reading
        // its message view.
        waitFor("the dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof AlertDialog;
            }
        });
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Password reset instructions have been sent to ben.ortiz@harborview.test.",
                message.getText().toString());
        // A success must not also leave an error on the field.
        assertNull(b.etEmail.getError());
    }

    @Test
    public void anInvalidOrUnknownEmailIsShownOnTheField() throws Exception {
        PasswordRecoverActivity recover = fromTheLoginScreen();
        final ActivityPasswordRecoverLayoutBinding b = binding(recover);
        // The address has no @ or domain, so the local check refuses it and the error is there
        // right after the click.
        b.etEmail.setText("ben.ortiz");
        b.btnLogin.performClick();
        assertEquals("Enter valid email address", String.valueOf(b.etEmail.getError()));

        b.etEmail.setText("nobody@harborview.test");
        b.btnLogin.performClick();
        // This address is well-formed, so the error is set only after the server's reply arrives.
        waitFor("the server's refusal", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "No account was found with that email address.".equals(String.valueOf(b.etEmail.getError()));
            }
        });
    }

    /**
     * Reaches the screen the way a user does: it clicks tvLostPswd on login, checks that the
     * started intent targets PasswordRecoverActivity, and builds the activity from that same
     * intent.
     */
    private static PasswordRecoverActivity fromTheLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginNewLayoutBinding lb = binding(login);
        lb.tvLostPswd.performClick();
        Intent next = nextStarted(login);
        assertEquals(PasswordRecoverActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PasswordRecoverActivity.class, next).setup().get();
    }
}
