/*
 * Checks the Notes tab inside a ticket detail screen opened from the drawer home. Tapping a note
 * starts a note-detail activity showing that note's text and creator. A failed pull-to-refresh
 * reports the network error while keeping the notes already loaded. notesTab looks the tab's page
 * up in the detail's fragment manager, and both tests wait for two notes before acting.
 */
package com.zenmelio.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelio.DrawerHomeCase;
import com.zenmelio.activity.NoteDetailActivity;
import com.zenmelio.activity.TicketDetailActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.utility.AppStrings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class NotesFragmentTest extends DrawerHomeCase {

    private static View notesTab(TicketDetailActivity detail) {
        // Looked up on every call rather than cached, so each use sees the page the fragment
        // manager currently holds.
        return page(detail.getSupportFragmentManager(), NotesFragment.class);
    }

    @Test
    public void aNoteOpensItsDetail() throws Exception {
        TicketDetailActivity detail = openTicket(openHome(), 2);
        final ListView notes = notesTab(detail).findViewById(R.id.lv_fragment_notes);
        waitFor("the notes", () -> count(notes) == 2);

        tapRow(notes, 1);
        // The shadow only records the started intent, so the note activity is built from it by
        // hand.
        Intent intent = nextStarted(detail);
        assertEquals(NoteDetailActivity.class.getName(), intent.getComponent().getClassName());
        NoteDetailActivity note = Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
        String text = "Customers are calling about checkout failures as well.";
        assertEquals(text, ((TextView) note.findViewById(R.id.tv_notes_detail_title)).getText().toString());
        // The title and the body both show the full note text.
        assertEquals(text, ((TextView) note.findViewById(R.id.tv_notes_detail)).getText().toString());
        assertEquals("Carla Singh", ((TextView) note.findViewById(R.id.tv_notes_creator)).getText().toString());
    }

    @Test
    public void aFailedReloadShowsTheError() throws Exception {
        final TicketDetailActivity detail = openTicket(openHome(), 2);
        final ListView notes = notesTab(detail).findViewById(R.id.lv_fragment_notes);
        waitFor("the notes", () -> count(notes) == 2);

        // With the server stopped, the refresh request is expected to fail.
        server.stop();
        final SwipeRefreshLayout swipe = notesTab(detail).findViewById(R.id.swipe_fragment_notes);
        pullToRefresh(swipe);
        // The toast is polled because it comes only after the failed call; the snackbar must then
        // carry the same message.
        waitFor("the error message", () -> AppStrings.NETWORK_ERROR_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AppStrings.NETWORK_ERROR_MESSAGE, snackbarText(detail));
        assertEquals(false, swipe.isRefreshing());
        // The two notes loaded before the failure must still be listed.
        assertEquals(2, count(notes));
    }
}
