/*
 * Drives the ticket search screen on Robolectric. Each test signs in, opens the Tickets tab and
 * taps its search icon, then types and submits queries through the keyboard's search action. The
 * search helper waits until the loading panel is hidden and either rows or the no-result panel
 * appear, so assertions run only after a reply has been drawn. The tests cover the empty-text
 * error, the no-match message, result order, opening a result, and clearing by cancel or by
 * emptying the box. They also check that a reply to a cancelled search does not show up later.
 */
package com.zenmelio.fragment;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.databinding.FragmentSearchTicketsBinding;
import com.zenmelio.backroom.databinding.FragmentSupportTicketsBinding;
import com.zenmelio.backroom.databinding.FragmentTicketDetailBinding;

import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

public class SearchTicketFragmentTest extends TicketScreens {

    /**
     * Returns the search screen's binding once it is shown. The tab has to load first, because
     * openTicketsTab waits for its open tickets before the icon is tapped.
     */
    private FragmentSearchTicketsBinding openSearch(NewHomeActivity home) throws Exception {
        FragmentSupportTicketsBinding tab = openTicketsTab(home);
        click(tab.ivSupport);
        return bindingOf(waitShown(home, SearchTicketFragment.class));
    }

    private static void search(final FragmentSearchTicketsBinding sb, String text, final boolean expectRows) throws Exception {
        sb.etSearch.setText(text);
        // Submits through the editor action rather than a button, which is the path the keyboard's
        // search key takes into the fragment.
        sb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search reply", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both halves are needed. While loading is visible, neither rows nor the panel
                // mean the reply is in, and expectRows picks which end state counts as done.
                return sb.llLoadingTickets.getVisibility() != View.VISIBLE
                        && (expectRows ? rows(sb.lvTickets) > 0 : sb.llNoResultTickets.getVisibility() == View.VISIBLE);
            }
        });
    }

    @Test
    public void searchChecksTheTextReportsNoMatchAndOpensAMatch() throws Exception {
        NewHomeActivity home = signIn();
        FragmentSearchTicketsBinding sb = openSearch(home);

        // Submitting while the box is still empty sets an error on the field instead of searching.
        sb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Enter ticket description", sb.etSearch.getError().toString());

        search(sb, "no such words", false);
        assertEquals("No tickets found.", sb.tvNoResult.getText().toString());
        assertEquals(0, rows(sb.lvTickets));

        search(sb, "please", true);
        // Two seeded tickets match, with #3006 ahead of #3003, so tapping row 1 opens #3003.
        assertEquals(Arrays.asList("#3006", "#3003"), ticketNumbers(sb.lvTickets));
        tapRow(sb.lvTickets, 1);
        FragmentTicketDetailBinding detail = waitDetail(home);
        assertEquals("Ticket #3003", detail.toolbarTitle.getText().toString());
    }

    @Test
    public void cancelAndAnEmptiedBoxClearTheResults() throws Exception {
        NewHomeActivity home = signIn();
        FragmentSearchTicketsBinding sb = openSearch(home);

        search(sb, "please", true);
        // Cancel empties the box, the list and the no-result text at once, with no reply to wait
        // for.
        click(sb.tvCancel);
        assertEquals("", sb.etSearch.getText().toString());
        assertEquals(0, rows(sb.lvTickets));
        assertEquals("", sb.tvNoResult.getText().toString());

        search(sb, "please", true);
        sb.etSearch.getText().clear();
        // Clearing the text is handled on the main looper, so the looper is idled before checking.
        // Unlike cancel, this path leaves the no-result panel showing.
        idle();
        assertEquals(0, rows(sb.lvTickets));
        assertEquals(View.VISIBLE, sb.llNoResultTickets.getVisibility());
    }

    @Test
    public void aReplyThatComesAfterCancelShowsNothing() throws Exception {
        NewHomeActivity home = signIn();
        FragmentSearchTicketsBinding sb = openSearch(home);

        sb.etSearch.setText("please");
        sb.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // performClick with no idle keeps the cancel ahead of the delivery of the first query's
        // reply.
        sb.tvCancel.performClick();
        // The cancelled search's reply is back (and queued) before the next search starts.
        Thread.sleep(500);
        // This query matches nothing, so zero rows shows the queued reply for "please" was not
        // drawn when it was handled.
        search(sb, "no such words", false);
        assertEquals(0, rows(sb.lvTickets));
    }
}
