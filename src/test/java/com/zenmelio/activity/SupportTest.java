/*
 * Checks the support screen, reached both from the login screen's support icon and from the
 * dashboard's support link. On that screen the phone row must start a dial intent for the support
 * number. The email row must start a chooser that wraps an ACTION_SEND addressed to the email
 * shown on screen.
 */
package com.zenmelio.activity;

import android.content.Intent;
import android.net.Uri;

import com.zenmelio.AppTestCase;
import com.zenmelio.backroom.databinding.ActivityLoginNewLayoutBinding;
import com.zenmelio.backroom.databinding.ActivitySupportLayoutBinding;
import com.zenmelio.backroom.databinding.FragmentDashboardBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class SupportTest extends AppTestCase {

    @Test
    public void supportFromTheLoginScreenDialsAndMails() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginNewLayoutBinding lb = binding(login);
        lb.ivSupport.performClick();
        // open() checks the target class and builds SupportActivity from the started intent.
        SupportActivity support = open(nextStarted(login));
        ActivitySupportLayoutBinding b = binding(support);

        b.rlPhone.performClick();
        Intent dial = nextStarted(support);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:8005550100"), dial.getData());

        b.rlEmail.performClick();
        Intent chooser = nextStarted(support);
        // The mail goes through a chooser, and the actual send intent is carried in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The expected address is read from tvEmailId, so the test follows whatever the layout
        // shows.
        assertArrayEquals(new String[]{b.tvEmailId.getText().toString()},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void theDashboardOpensSupport() throws Exception {
        NewHomeActivity home = signIn();
        FragmentDashboardBinding db = bindingOf(shown(home));
        db.tvSupport.performClick();
        open(nextStarted(home));
    }

    private static SupportActivity open(Intent next) {
        assertEquals(SupportActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SupportActivity.class, next).setup().get();
    }
}
