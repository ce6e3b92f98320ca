/*
 * Checks the Tickets tab summary and the full list against the seeded tickets: four open out of
 * six, with the tab listing only the first three open ones. Each test signs in and waits for the
 * tab through openTicketsTab. It then taps a row and waits in waitDetail until the description is
 * filled, so title, description and status are read only after the detail has loaded.
 */
package com.zenmelio.fragment;

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.databinding.FragmentSupportTicketsBinding;
import com.zenmelio.backroom.databinding.FragmentTicketDetailBinding;
import com.zenmelio.backroom.databinding.FragmentViewAllTicketsBinding;

import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

public class SupportTicketFragmentTest extends TicketScreens {

    @Test
    public void ticketsTabShowsOpenCountTotalAndFirstThreeOpenTickets() throws Exception {
        NewHomeActivity home = signIn();
        FragmentSupportTicketsBinding tab = openTicketsTab(home);

        // tvStats holds the open count and tvAllTicket the total.
        assertEquals("4", tab.tvStats.getText().toString());
        assertEquals("6", tab.tvAllTicket.getText().toString());
        assertEquals(Arrays.asList("#3006", "#3002", "#3001"), ticketNumbers(tab.lvTickets));

        tapRow(tab.lvTickets, 1);
        FragmentTicketDetailBinding detail = waitDetail(home);
        assertEquals("Ticket #3002", detail.toolbarTitle.getText().toString());
        assertEquals("Request additional IP block", detail.tvDescription.getText().toString());
    }

    @Test
    public void viewAllListsEveryTicketAndATapOpensIt() throws Exception {
        NewHomeActivity home = signIn();
        FragmentSupportTicketsBinding tab = openTicketsTab(home);

        click(tab.tvViewAll);
        AllTicketFragment all = waitShown(home, AllTicketFragment.class);
        final FragmentViewAllTicketsBinding ab = bindingOf(all);
        // The all-tickets screen loads on its own, separately from the tab, so its list is awaited
        // before rows are read.
        waitFor("all tickets", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(ab.lvTickets) > 0;
            }
        });
        // The open tickets come first, in the tab's order, then the closed ones. Row 4 is #3004, a
        // closed ticket whose status reads Complete.
        assertEquals(Arrays.asList("#3006", "#3002", "#3001", "#3003", "#3004", "#3005"), ticketNumbers(ab.lvTickets));

        tapRow(ab.lvTickets, 4);
        FragmentTicketDetailBinding detail = waitDetail(home);
        assertEquals("Ticket #3004", detail.toolbarTitle.getText().toString());
        assertEquals("Complete", detail.tvStatus.getText().toString());
    }
}
