/*
 * Signs in through the login screen, first against a path with no handler and then against no
 * server, and reads the snackbar each failure shows. signInMessage builds a fresh LoginActivity on
 * every call, so each sign-in uses the api.base.url set just before it. It also asserts that the
 * failed sign-in started no other activity.
 */
package com.zenmelio.network;

import android.widget.TextView;

import com.zenmelio.AppTestCase;
import com.zenmelio.activity.LoginActivity;
import com.zenmelio.backroom.databinding.ActivityLoginNewLayoutBinding;
import com.zenmelio.utility.AppStrings;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A call that gets no usable answer reaches the screen's onFailure with a readable message.
 */
public class RestCallbackTest extends AppTestCase {

    @Test
    public void failedCallsShowAReadableMessage() throws Exception {
        // An HTTP error: the server answers 404 for every path under this address.
        System.setProperty("api.base.url", server.baseUrl() + "missing/");
        // A 404 reply becomes a message with the status code and reason phrase.
        assertEquals("Server error 404: Not Found", signInMessage());

        // No server at all.
        System.setProperty("api.base.url", server.baseUrl());
        server.stop();
        // A refused connection gives the app's fixed network error text instead of an HTTP
        // message.
        assertEquals(AppStrings.NETWORK_ERROR_MESSAGE, signInMessage());
    }

    private String signInMessage() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginNewLayoutBinding b = binding(login);
        b.etUsername.setText("alice");
        b.etPassword.setText("alice-pass-1");
        b.btnLogin.performClick();
        // The snackbar is not in the view tree right after the click, so the test polls until its
        // text view exists.
        waitFor("the snackbar", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text) != null;
            }
        });
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
        return ((TextView) login.getWindow().getDecorView()
                .findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }
}
