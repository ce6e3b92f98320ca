/*
 * Covers the Notifications tab: paging up to the total, read and unread styling, mark-all-read,
 * and opening a notification. openNotifications waits for the unread badge, opens the tab and then
 * waits for the first page. notifications() and list() return null while another fragment is
 * shown, so waits can poll across screen changes after back presses. Row colours are compared as
 * ARGB ints, and READ differs from UNREAD only in its alpha byte.
 */
package com.zenmelio.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelio.AppTestCase;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.FragmentNotificationsBinding;
import com.zenmelio.backroom.databinding.FragmentTicketDetailBinding;
import com.zenmelio.listiners.observer.ChangeEvents;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

/** The Notifications tab, signed in as alice (22 notifications, 5 unread, newest first). */
public class NotificationFragmentTest extends AppTestCase {

    private static final int UNREAD = 0xFFFFFFFF;
    private static final int READ = 0xCCFFFFFF;

    private NewHomeActivity home;
    private ActivityHomeBinding homeBinding;

    /** Signs in, taps the Notifications tab and waits for the first page. */
    private void openNotifications() throws Exception {
        home = signIn();
        homeBinding = binding(home);
        // A badge reading 5 shows that the unread count arrived before the tab is opened.
        waitFor("the badge", () -> "5".equals(homeBinding.tvCount.getText().toString()));
        homeBinding.llNotification.performClick();
        waitForList();
    }

    private void waitForList() throws Exception {
        waitFor("the first page", () -> list() != null && list().getAdapter().getCount() > 0);
    }

    private FragmentNotificationsBinding notifications() {
        Fragment f = shown(home);
        // The getView() check skips a fragment whose view does not exist, so bindingOf is never
        // asked for a missing view.
        return f instanceof NotificationFragment && f.getView() != null ? bindingOf(f) : null;
    }

    private ListView list() {
        FragmentNotificationsBinding b = notifications();
        return b == null ? null : b.lvNotification;
    }

    private TextView rowText(int position, int id) {
        // Builds a fresh row view from the adapter, so rows that are off screen can be read too.
        return list().getAdapter().getView(position, null, list()).findViewById(id);
    }

    @Test
    public void showsTheFirstPageReadAndUnreadApartThenTheNextPageAtTheEndOfTheList() throws Exception {
        openNotifications();
        // The first page holds 20 of the 22 notifications.
        assertEquals(20, list().getAdapter().getCount());
        assertEquals("Ticket #3001 updated", rowText(0, R.id.tv_header).getText().toString());
        assertEquals(UNREAD, rowText(0, R.id.tv_header).getCurrentTextColor());
        assertEquals(READ, rowText(3, R.id.tv_header).getCurrentTextColor());

        // Selecting the last row of the first page loads the next one, and 20 + 2 = 22 reaches the
        // total.
        list().setSelection(19);
        waitFor("the second page", () -> list().getAdapter().getCount() == 22);
        Set<String> dates = new HashSet<>();
        for (int i = 0; i < 22; i++) {
            dates.add(rowText(i, R.id.tv_time).getText().toString());
        }
        // Twenty-two distinct time texts show that no row was loaded twice across the two pages.
        assertEquals(22, dates.size());

        // The total is reached: the end of the list asks for nothing more.
        list().setSelection(21);
        waitFor("the list to settle", () -> notifications().uiMoreLoading.getVisibility() == View.GONE);
        assertEquals(22, list().getAdapter().getCount());

        // A refresh (as a push does while the tab shows) starts again at page 1, and paging again.
        EventsListeners.getInstance().broadCastEvent(ListinerCategory.UPDATE_NOTIFICATION, ChangeEvents.UPDATE_NOTIFICATION, null);
        waitFor("the refresh", () -> !notifications().swipeContainer.isRefreshing());
        list().setSelection(19);
        waitFor("the second page again", () -> list().getAdapter().getCount() == 22);
    }

    @Test
    public void markAllReadMarksEveryItemAndSetsTheBadgeFromTheServer() throws Exception {
        openNotifications();
        // The rows are asserted read at once, with no wait, while the badge is polled. The badge
        // is hidden rather than showing zero.
        notifications().ivMarkAll.performClick();
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            assertEquals(READ, rowText(i, R.id.tv_header).getCurrentTextColor());
        }
        waitFor("the badge to clear", () -> homeBinding.tvCount.getVisibility() == View.GONE);
    }

    @Test
    public void openingANotificationMarksItReadAndOpensItsTicketOrBilling() throws Exception {
        openNotifications();
        // 6001: unread TICKET-ACTIVITY of ticket 3001.
        tapRow(list(), 0);
        FragmentTicketDetailBinding ticket = bindingOf(waitShown(home, TicketDetailFragment.class));
        assertEquals("Ticket #3001", ticket.toolbarTitle.getText().toString());
        // Opening one unread notification drops the badge from 5 to 4.
        waitFor("the badge to drop", () -> "4".equals(homeBinding.tvCount.getText().toString()));

        home.onBackPressed();
        // The list is awaited again after going back, and row 0 must now be read.
        waitForList();
        assertEquals(READ, rowText(0, R.id.tv_header).getCurrentTextColor());
        // 6002: unread BILLING-PAYMENT-RECEIVED.
        assertEquals(UNREAD, rowText(1, R.id.tv_header).getCurrentTextColor());
        tapRow(list(), 1);
        // A billing notification switches to the billing screen instead of a ticket detail, and
        // the badge drops from 4 to 3.
        waitFor("billing", () -> shown(home) instanceof BillingFragment);
        waitFor("the badge to drop", () -> "3".equals(homeBinding.tvCount.getText().toString()));

        // 6003: TICKET-NEW of ticket 3006.
        home.onBackPressed();
        waitForList();
        // Row 2 opens its own ticket, so the detail title names a different ticket from the first
        // one.
        tapRow(list(), 2);
        ticket = bindingOf(waitShown(home, TicketDetailFragment.class));
        assertEquals("Ticket #3006", ticket.toolbarTitle.getText().toString());
    }
}
