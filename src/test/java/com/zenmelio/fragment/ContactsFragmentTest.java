/*
 * Checks that a pull to refresh on a ticket's contacts tab, made while the API server is stopped,
 * shows the network error snackbar, ends the refresh spinner, and leaves the list's adapter as it
 * was.
 */
package com.zenmelio.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenmelio.DrawerHomeCase;
import com.zenmelio.activity.TicketDetailActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.utility.AppStrings;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

public class ContactsFragmentTest extends DrawerHomeCase {

    @Test
    public void aFailedReloadShowsTheErrorAndLeavesTheListAsItWas() throws Exception {
        // Opens the ticket at index 2 from the home list; its contacts tab has two rows.
        final TicketDetailActivity detail = openTicket(openHome(), 2);
        View tab = page(detail.getSupportFragmentManager(), ContactsFragment.class);
        final ListView contacts = tab.findViewById(R.id.lv_fragment_contacts);
        waitFor("the contacts", () -> count(contacts) == 2);
        ListAdapter shown = contacts.getAdapter();

        // Stopping the server makes the refresh request fail at the network level.
        server.stop();
        SwipeRefreshLayout swipe = tab.findViewById(R.id.swipe_contacts);
        pullToRefresh(swipe);
        waitFor("the error message", () -> AppStrings.NETWORK_ERROR_MESSAGE.equals(snackbarText(detail)));
        settle();
        assertFalse(swipe.isRefreshing());
        // assertSame on the adapter instance shows that the failed reload installed no new
        // adapter.
        assertSame("the list is not drawn again", shown, contacts.getAdapter());
    }
}
