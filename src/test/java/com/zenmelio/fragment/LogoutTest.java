/*
 * Checks that confirming logout from the Menu tab starts the login screen as a new task, stores
 * the login flag as false and removes the user_id push tag. The test signs in, opens the menu
 * through the home binding and taps the logout row. It then answers the latest dialog and inspects
 * the next started intent, the session preferences and the tags.
 */
package com.zenmelio.fragment;

import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.AppTestCase;
import com.zenmelio.activity.LoginActivity;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.FragmentMenuBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LogoutTest extends AppTestCase {

    @Test
    public void confirmingLogoutLeadsToTheLoginScreenSignedOut() throws Exception {
        NewHomeActivity home = signIn();
        // This precondition matters because the final assertFalse would pass without logout doing
        // anything if sign-in had never set the tag.
        assertTrue(oneSignalTags().has("user_id"));
        ActivityHomeBinding hb = binding(home);
        hb.llMenu.performClick();
        FragmentMenuBinding mb = bindingOf((MenuFragment) shown(home));
        mb.rlLogout.performClick();

        // The test takes the most recently shown dialog to be the logout confirmation, so it must
        // be read right after the logout row is tapped.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to Logout?", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        Intent next = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The default is true, so a missing key also fails: logout must store the flag explicitly
        // as false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("zenmelio_session",
                Context.MODE_PRIVATE).getBoolean("user_login", true));
        assertFalse(oneSignalTags().has("user_id"));
    }

}
