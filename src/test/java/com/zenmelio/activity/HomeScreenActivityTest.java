/*
 * Drives HomeScreenActivity from a signed-in session through the DrawerHomeCase helpers. It checks
 * the drawer and the Accounts list shown on open, and the fragment and action-bar title that each
 * drawer item brings. It also checks the Support page's call and mail intents and the confirmation
 * dialogs that guard log-out and back. Intents are read from Robolectric's record of started
 * activities, so no screen is really opened.
 */
package com.zenmelio.activity;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.DrawerHomeCase;
import com.zenmelio.backroom.R;
import com.zenmelio.fragment.AccountsFragment;
import com.zenmelio.fragment.FAQsFragment;
import com.zenmelio.fragment.PrivacyPolicyFragment;
import com.zenmelio.fragment.SupportFragment;
import com.zenmelio.fragment.TicketsFragment;
import com.zenmelio.utility.AppPreference;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeScreenActivityTest extends DrawerHomeCase {

    /**
     * Reads the title from the support action bar, where each drawer pick is expected to leave its
     * screen's name.
     */
    private static String title(HomeScreenActivity home) {
        return home.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void opensWithItsDrawerAndTheAccountsList() throws Exception {
        final HomeScreenActivity home = openHome();

        assertTrue(home.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Six entries in the drawer menu, with Accounts checked and shown on open.
        assertEquals(6, nav.getMenu().size());
        assertTrue(nav.getMenu().findItem(R.id.nav_accounts).isChecked());
        assertTrue(shown(home) instanceof AccountsFragment);
        assertEquals("Accounts", title(home));

        final ListView list = shown(home).getView().findViewById(R.id.lv_dedicated_accounts);
        // The account categories load from the server: four rows, with the first and last checked
        // by name.
        waitFor("the account categories", () -> count(list) == 4);
        assertEquals("Dedicated Hosting", rowText(list, 0, R.id.tv_account_category_name));
        assertEquals("Broadband", rowText(list, 3, R.id.tv_account_category_name));
    }

    /**
     * Each pick goes through the menu as a tap would. The shown fragment and title must follow it,
     * and the FAQ and privacy pages must show their string resources verbatim.
     */
    @Test
    public void eachDrawerItemShowsItsScreenAndTitle() throws Exception {
        HomeScreenActivity home = openHome();

        pickDrawerItem(home, R.id.nav_tickets);
        assertTrue(shown(home) instanceof TicketsFragment);
        assertEquals("Tickets", title(home));

        pickDrawerItem(home, R.id.nav_faq);
        assertTrue(shown(home) instanceof FAQsFragment);
        assertEquals("FAQs", title(home));
        assertEquals(home.getString(R.string.faqs_text), pageText(home));

        pickDrawerItem(home, R.id.nav_privacy);
        assertTrue(shown(home) instanceof PrivacyPolicyFragment);
        assertEquals("Privacy Policy", title(home));
        assertEquals(home.getString(R.string.privacy_policy_text), pageText(home));

        pickDrawerItem(home, R.id.nav_suport);
        assertTrue(shown(home) instanceof SupportFragment);
        assertEquals("Support", title(home));
        // The phone row must start a dial intent, not a call, for the support number.
        shown(home).getView().findViewById(R.id.rl_phone).performClick();
        Intent dial = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:8005550100", dial.getDataString());
        shown(home).getView().findViewById(R.id.rl_email).performClick();
        // getNextStartedActivity removes the intent it returns, so this read gets the one started
        // by the email row: a chooser wrapping the send intent in EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(home).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@service.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Going back to Accounts shows the drawer can return to the start screen.
        pickDrawerItem(home, R.id.nav_accounts);
        assertTrue(shown(home) instanceof AccountsFragment);
        assertEquals("Accounts", title(home));
    }

    /**
     * The FAQ and privacy fragments both show their text in a view with the same id.
     */
    private static String pageText(HomeScreenActivity home) {
        return ((TextView) shown(home).getView().findViewById(R.id.tv_page_text)).getText().toString();
    }

    @Test
    public void logOutAsksFirstThenOpensTheLoginScreen() throws Exception {
        HomeScreenActivity home = openHome();

        // Log out is a drawer item too, but it opens a confirmation dialog instead of a fragment.
        pickDrawerItem(home, R.id.log_out);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to Logout?", dialog.getContentView().getText().toString());
        // Nothing may start before the user confirms.
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // Confirming starts the login screen, finishes the home screen and clears the saved
        // user_login flag.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(AppPreference.getSavedData(home, "user_login"));
    }

    @Test
    public void backShowsTheExitDialog() throws Exception {
        HomeScreenActivity home = openHome();

        // Back does not finish the screen at once; it asks first.
        home.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Are you sure you want to exit?", dialog.getContentView().getText().toString());
        assertFalse(home.isFinishing());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        // Confirming starts an intent in the home category, and the screen finishes.
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }
}
