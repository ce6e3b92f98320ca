/*
 * Tests the drawer-opened Tickets screen, whose open, closed and all tab pages each list tickets
 * in a RecyclerView with pull to refresh. The first test walks every page in PAGES order. On each
 * it waits for the expected count, refreshes, and checks that the adapter was replaced and the
 * spinner stopped; it then taps an open ticket and inspects the intent that was started. Another
 * test checks that a ticket-list reply survives a round trip through a Parcel as an Intent extra.
 * The last stops the server so refreshes fail, then starts a new one and signs in again before a
 * refresh succeeds.
 */
package com.zenmelio.fragment;

import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelio.DrawerHomeCase;
import com.zenmelio.activity.HomeScreenActivity;
import com.zenmelio.activity.TicketDetailActivity;
import com.zenmelio.api.response.tickets.TicketsResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.network.RestClient;
import com.zenmelio.stub.ApiServer;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class TicketsFragmentTest extends DrawerHomeCase {

    /**
     * Indexed like the tabs, so PAGES[tab] is the child fragment class shown at tab position tab.
     */
    private static final Class<?>[] PAGES = {OpenTicketTabFragment.class, ClosedTicketTabFragment.class,
            AllTicketTabFragment.class};

    @Test
    public void openClosedAndAllTabsListAndRefreshAndATapOpensTheTicket() throws Exception {
        HomeScreenActivity home = openHome();
        pickDrawerItem(home, R.id.nav_tickets);
        TicketsFragment tickets = (TicketsFragment) shown(home);
        TabLayout tabs = tickets.getView().findViewById(R.id.ticket_fragment_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("OPEN", tabs.getTabAt(0).getText().toString());
        assertEquals("CLOSED", tabs.getTabAt(1).getText().toString());
        assertEquals("ALL", tabs.getTabAt(2).getText().toString());

        // Per tab: 4 open, 2 closed and 6 in all. The all tab starts with the same ticket as the
        // open tab.
        int[] expected = {4, 2, 6};
        String[] firstRow = {"VPN access for new hire", "Email delivery delayed", "VPN access for new hire"};
        for (int tab = 0; tab < 3; tab++) {
            // Pages are looked up in the fragment's child manager, because the tabs host them as
            // child fragments.
            View page = page(tickets.getChildFragmentManager(), PAGES[tab]);
            final RecyclerView list = page.findViewById(R.id.lv_dedicated_accounts);
            final int n = expected[tab];
            waitFor("tab " + tab + "'s tickets", () -> count(list) == n);
            assertEquals(firstRow[tab], rowText(list, 0, R.id.tv_ticket_open_name));

            // Pull to refresh: the list is fetched again and drawn anew, and the spinner stops.
            final SwipeRefreshLayout swipe = page.findViewById(R.id.closed_ticket_swipe);
            // The old adapter is kept so the wait can tell a refreshed list from the first one,
            // since the refresh sets a new adapter with the same count.
            final RecyclerView.Adapter before = list.getAdapter();
            pullToRefresh(swipe);
            waitFor("tab " + tab + " refreshed", () -> list.getAdapter() != before && count(list) == n);
            assertFalse(swipe.isRefreshing());
        }

        // A tap on an open ticket opens its detail.
        RecyclerView open = page(tickets.getChildFragmentManager(), OpenTicketTabFragment.class).findViewById(R.id.lv_dedicated_accounts);
        // Row 2 of the open page is #3001. The tap starts TicketDetailActivity with the ticket's
        // id, its description and the OPEN type as string extras.
        tapRow(open, 2);
        Intent detail = nextStarted(home);
        assertEquals(TicketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3001", detail.getStringExtra(AppBundleKeys.TICKET_ID.getKey()));
        assertEquals("Website returns 502 errors", detail.getStringExtra(AppBundleKeys.TICKET_NAME.getKey()));
        assertEquals("OPEN", detail.getStringExtra(AppBundleKeys.TICKET_TYPE.getKey()));
    }

    @Test
    public void aTicketListReplyPassesAsAnIntentExtra() throws Exception {
        // Fetches all tickets directly through the app's REST service, using a fresh sign-in token
        // and no screen.
        TicketsResponse reply = new RestClient().getApiService().ticketsAll(AppUtil.getTokenHeader(signIn())).execute().body();
        reply.initList();
        Parcel parcel = Parcel.obtain();
        // The reply is put as a Serializable extra and the intent is written to a parcel. The
        // position is rewound to 0 and a new intent is read back, so the copy has gone through
        // serialization.
        new Intent().putExtra("tickets", reply).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TicketsResponse copy = (TicketsResponse) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("tickets");
        assertEquals(6, copy.getData().getTicketColl().size());
        assertEquals("VPN access for new hire", copy.getData().getTicketColl().get(0).getTicket().getShortDescription());
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndALaterOneHidesTheNoTicketsText() throws Exception {
        HomeScreenActivity home = openHome();
        pickDrawerItem(home, R.id.nav_tickets);
        TicketsFragment tickets = (TicketsFragment) shown(home);
        View open = page(tickets.getChildFragmentManager(), OpenTicketTabFragment.class);
        View all = page(tickets.getChildFragmentManager(), AllTicketTabFragment.class);
        final RecyclerView openList = open.findViewById(R.id.lv_dedicated_accounts);
        final RecyclerView allList = all.findViewById(R.id.lv_dedicated_accounts);
        waitFor("the tickets", () -> count(openList) == 4 && count(allList) == 6);

        // With the server down, each refresh fails, and the page shows its no-tickets text and
        // stops the spinner.
        server.stop();
        for (View page : new View[]{open, all}) {
            final View noTickets = page.findViewById(R.id.tv_no_ticket);
            SwipeRefreshLayout swipe = page.findViewById(R.id.closed_ticket_swipe);
            pullToRefresh(swipe);
            waitFor("the failed refresh", () -> noTickets.getVisibility() == View.VISIBLE);
            assertFalse(swipe.isRefreshing());
        }

        // The server is back (a new one, so a new sign-in for its token).
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        signIn();
        // The old adapter is kept so the wait sees the refreshed list replace it. A successful
        // refresh hides the no-tickets text again.
        final RecyclerView.Adapter before = openList.getAdapter();
        pullToRefresh(open.findViewById(R.id.closed_ticket_swipe));
        waitFor("the open tickets again", () -> openList.getAdapter() != before && count(openList) == 4);
        assertEquals(View.GONE, open.findViewById(R.id.tv_no_ticket).getVisibility());
    }
}
