/*
 * Checks the signed-in home screen. It covers the unread badge that fills in after start-up,
 * bottom tabs that swap the shown fragment and select one icon, opening from a push notification,
 * and the two-step Back handling. Tests begin from signIn() and read the current fragment through
 * shown(). They idle the main looper after each click so that posted work and fragment changes
 * have run before the asserts.
 */
package com.zenmelio.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.AppTestCase;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.FragmentDashboardBinding;
import com.zenmelio.fragment.BillingFragment;
import com.zenmelio.fragment.BillingHistoryFragment;
import com.zenmelio.fragment.DashboardFragment;
import com.zenmelio.fragment.MenuFragment;
import com.zenmelio.fragment.NotificationFragment;
import com.zenmelio.fragment.SupportTicketFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewHomeActivityTest extends AppTestCase {

    /**
     * The badge is filled after start-up, so callers wait until tvCount is VISIBLE before they
     * read its text.
     */
    private static void waitForBadge(final ActivityHomeBinding b) throws Exception {
        waitFor("the unread badge", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return b.tvCount.getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void opensOnTheDashboardWithTheUnreadBadge() throws Exception {
        NewHomeActivity home = signIn();
        ActivityHomeBinding b = binding(home);
        waitForBadge(b);
        assertEquals("5", b.tvCount.getText().toString());
        assertTrue(shown(home) instanceof DashboardFragment);
        assertTrue(b.ivDashboard.isSelected());
    }

    @Test
    public void aPushOpensTheNotificationsTabAndCancelsItsNotification() throws Exception {
        signIn();
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a real notification with id 4242, so the test can check that opening home with
        // notification_id 4242 cancels it.
        nm.notify(4242, new Notification.Builder(app).setContentTitle("Ticket #3001 updated").build());
        Intent push = new Intent(app, NewHomeActivity.class)
                .putExtra("from_push", true).putExtra("notification_id", 4242);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(nm).getNotification(4242));
        assertTrue(shown(home) instanceof NotificationFragment);
        ActivityHomeBinding b = binding(home);
        assertTrue(b.ivNotification.isSelected());
        assertFalse(b.ivDashboard.isSelected());
    }

    @Test
    public void eachTabShowsItsScreenAndMarksItsIcon() throws Exception {
        NewHomeActivity home = signIn();
        ActivityHomeBinding b = binding(home);
        // The three arrays are parallel: clicking tabs[i] must show screens[i] and select only
        // icons[i]. The dashboard comes last, so the loop also checks the return to the starting
        // tab.
        View[] tabs = {b.llTickets, b.llBilling, b.llNotification, b.llMenu, b.llDashboard};
        Class<?>[] screens = {SupportTicketFragment.class, BillingFragment.class, NotificationFragment.class,
                MenuFragment.class, DashboardFragment.class};
        View[] icons = {b.ivTickets, b.ivBilling, b.ivNotification, b.ivMenu, b.ivDashboard};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], shown(home).getClass());
            for (int j = 0; j < icons.length; j++) {
                // Icon j must be selected exactly when i == j; for example, after the billing tab
                // (i = 1) only ivBilling is selected and the other four are not.
                assertEquals("tab " + i + " icon " + j, i == j, icons[j].isSelected());
            }
        }
    }

    @Test
    public void backPopsASubScreenThenAsksBeforeLeavingTheApp() throws Exception {
        NewHomeActivity home = signIn();
        FragmentDashboardBinding dash = bindingOf(shown(home));
        // Billing history opens as a sub-screen on top of the dashboard, which gives the first
        // Back something to pop.
        dash.tvBillingHistory.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof BillingHistoryFragment);

        // The first Back pops the sub-screen and keeps the activity running.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof DashboardFragment);
        assertFalse(home.isFinishing());

        // With nothing left to pop, Back shows a confirm dialog instead of finishing.
        home.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure you want to exit?", dialog.getContentView().getText().toString());
        // Confirming starts a CATEGORY_HOME intent and finishes the activity.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }
}
