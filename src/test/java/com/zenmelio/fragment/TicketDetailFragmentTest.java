/*
 * Covers the ticket detail screen and the screens it leads to: contact and note lists, closing a
 * ticket, picking contacts and posting a note. Tests reach a ticket either from the dashboard's
 * recent list or from a Tickets tab row via openFromTab, then wait in waitDetail until the
 * description is set. One test rewrites the seed so ticket 3006 has empty contact and note arrays
 * and restarts the server before signing in, so every call goes to the new instance. Rows are read
 * by asking each adapter for a fresh view, so text can be checked without scrolling.
 */
package com.zenmelio.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.adapter.AddContactAdapter;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentAddContactBinding;
import com.zenmelio.backroom.databinding.FragmentAddNoteBinding;
import com.zenmelio.backroom.databinding.FragmentDashboardBinding;
import com.zenmelio.backroom.databinding.FragmentSupportTicketsBinding;
import com.zenmelio.backroom.databinding.FragmentTicketDetailBinding;
import com.zenmelio.stub.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TicketDetailFragmentTest extends TicketScreens {

    /**
     * Reads one TextView by id from every row. Each row is built with getView and no recycled
     * view, so rows off screen are included.
     */
    private static List<String> texts(ListView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Row indexes follow the tab's order of open tickets: 0 is #3006, 1 is #3002 and 2 is #3001.
     */
    private static FragmentTicketDetailBinding openFromTab(NewHomeActivity home, int row) throws Exception {
        FragmentSupportTicketsBinding tab = openTicketsTab(home);
        tapRow(tab.lvTickets, row);
        return waitDetail(home);
    }

    private static FragmentDashboardBinding dashboard(NewHomeActivity home) throws Exception {
        // Signing in lands on the dashboard, so this waits for it to be shown and for its
        // recent-ticket list to have rows before callers tap or read it.
        final FragmentDashboardBinding db = bindingOf(waitShown(home, DashboardFragment.class));
        waitFor("the recent tickets", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(db.lvTickets) > 0;
            }
        });
        return db;
    }

    /** Restarts the stand-in on a copy of the seed in which ticket 3006 has no contacts and no notes. */
    private void useSeedWithABareTicket() throws Exception {
        // Parses the default seed file as a JSON object holding a tickets array, in which each
        // ticket has a string id.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(ApiServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject();
            // Only ticket 3006 is emptied; the other tickets keep their contacts and notes.
            if (t.get("id").getAsString().equals("3006")) {
                t.add("contacts", new JsonArray());
                t.add("notes", new JsonArray());
            }
        }
        // The edited seed goes to a temporary file that is removed when the JVM exits.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The running server is stopped and replaced by one on a free port (0). The new base URL
        // is then set in api.base.url, so the sign-in that follows reaches the server loaded with
        // the edited seed.
        server.stop();
        server = ApiServer.start(0, file.getPath());
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Test
    public void detailShowsTheTicketItsContactsAndNotesOrTheirNoResultPanels() throws Exception {
        useSeedWithABareTicket();
        NewHomeActivity home = signIn();

        // From the dashboard's recent tickets: 3006, which has no contacts and no notes.
        tapRow(dashboard(home).lvTickets, 0);
        FragmentTicketDetailBinding bare = waitDetail(home);
        assertEquals("Ticket #3006", bare.toolbarTitle.getText().toString());
        // With empty arrays, the no-result panels show and the lists are hidden.
        assertEquals(View.VISIBLE, bare.llNoResultContacts.getVisibility());
        assertEquals(View.GONE, bare.lvContacts.getVisibility());
        assertEquals(View.VISIBLE, bare.llNoResultNotes.getVisibility());
        assertEquals(View.GONE, bare.lvNotes.getVisibility());

        // Row 2 of the tab is #3001, which has two contacts and two notes.
        FragmentTicketDetailBinding d = openFromTab(home, 2);
        assertEquals("Ticket #3001", d.toolbarTitle.getText().toString());
        assertEquals("Website returns 502 errors", d.tvDescription.getText().toString());
        assertEquals("2024-05-02 09:14:00", d.tvTicketOpened.getText().toString());
        assertEquals("Open", d.tvStatus.getText().toString());
        assertEquals("$0.00", d.tvBill.getText().toString());
        assertEquals(View.GONE, d.llNoResultContacts.getVisibility());
        assertEquals(Arrays.asList("Alice Morgan", "Carla Singh"), texts(d.lvContacts, R.id.tv_contacts_title));
        assertEquals(View.GONE, d.llNoResultNotes.getVisibility());
        assertEquals(Arrays.asList("Alice Morgan", "Carla Singh"), texts(d.lvNotes, R.id.tv_notes_by));
        assertEquals("Customers are calling about checkout failures as well.", texts(d.lvNotes, R.id.tv_notes).get(1));
    }

    @Test
    public void closingATicketClosesItReloadsTheTabAndDashboardAndGoesBack() throws Exception {
        NewHomeActivity home = signIn();
        final FragmentDashboardBinding dash = dashboard(home);
        // Before the close, #3001 is not first among the recent tickets. The later wait sees it
        // move there, which shows the dashboard reloaded.
        assertFalse("#3001".equals(ticketNumber(dash.lvTickets, 0)));

        FragmentTicketDetailBinding d = openFromTab(home, 2);
        click(d.tvTicketClose);
        // The close tap opens a MaterialDialog asking for confirmation. Its positive button starts
        // the close, and the next latest dialog is the one shown while the close runs.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to close this ticket?", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        Dialog closing = ShadowDialog.getLatestDialog();

        // After the close, the app goes back to the Tickets tab.
        SupportTicketFragment tab = waitShown(home, SupportTicketFragment.class);
        final FragmentSupportTicketsBinding tb = bindingOf(tab);
        // The open count drops from 4 to 3 and #3001 moves to the top of the recent list, so both
        // screens have fetched again.
        waitFor("the tab and the dashboard to reload", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "3".equals(tb.tvStats.getText().toString()) && "#3001".equals(ticketNumber(dash.lvTickets, 0));
            }
        });
        // With #3001 closed, the tab's first three open tickets become #3006, #3002 and #3003.
        assertEquals(Arrays.asList("#3006", "#3002", "#3003"), ticketNumbers(tb.lvTickets));
        View recent = dash.lvTickets.getAdapter().getView(0, null, dash.lvTickets);
        assertEquals("Complete", ((TextView) recent.findViewById(R.id.tv_status)).getText().toString());
        // The dialog captured right after confirming must be a ProgressDialog, and it must be
        // dismissed once the close completes.
        assertTrue(closing instanceof ProgressDialog && shadowOf(closing).hasBeenDismissed());
    }

    @Test
    public void addingContactsNeedsASelectionAndAttachesThem() throws Exception {
        final NewHomeActivity home = signIn();
        // Row 1 is #3002, which starts with one contact.
        FragmentTicketDetailBinding d = openFromTab(home, 1);
        assertEquals(Arrays.asList("Ben Ortiz"), texts(d.lvContacts, R.id.tv_contacts_title));

        click(d.tvSelectContact);
        FragmentAddContactBinding ab = bindingOf(waitShown(home, AddContactFragment.class));
        // The picker lists four contacts, and the one already on the ticket (row 1) is drawn
        // checked.
        assertEquals(4, rows(ab.lvContacts));
        assertTrue(((CheckBox) ab.lvContacts.getAdapter().getView(1, null, ab.lvContacts)
                .findViewById(R.id.cb_contacts)).isChecked());

        // Tapping row 1 unchecks it and leaves nothing selected, so Add is refused with a
        // snackbar.
        tapRow(ab.lvContacts, 1);
        click(ab.tvAddNew);
        assertEquals("Please select a contact", snackbar(home));

        // Rows 2 and 3 are then checked. After adding, the ticket keeps its earlier contact and
        // gains the two picked, three in all.
        tapRow(ab.lvContacts, 2);
        tapRow(ab.lvContacts, 3);
        click(ab.tvAddNew);
        final FragmentTicketDetailBinding after = waitDetail(home);
        waitFor("the contacts", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(after.lvContacts) == 3;
            }
        });
        assertEquals(Arrays.asList("Ben Ortiz", "Carla Singh", "Dev Patel"), texts(after.lvContacts, R.id.tv_contacts_title));
    }

    @Test
    public void thePickerWithNoCompanyContactsShowsItsNoResultPanel() throws Exception {
        NewHomeActivity home = signIn();
        // Opened directly with no ticket behind it, the picker gets no contacts. It hides its
        // loading panel and shows the no-result panel.
        home.onReplaceFragment(new AddContactFragment(), "Add Contact");
        FragmentAddContactBinding ab = bindingOf(waitShown(home, AddContactFragment.class));
        assertEquals(View.GONE, ab.llLoadingContacts.getVisibility());
        assertEquals(View.VISIBLE, ab.llNoResultContacts.getVisibility());
    }

    @Test
    public void aContactRowWithNoEntryIsDrawnUnchecked() {
        ArrayList<Object> entries = new ArrayList<>();
        // A null entry must still produce a row, with its checkbox left unchecked.
        entries.add(null);
        // The adapter is built on the application context with a null parent, outside any screen.
        View row = new AddContactAdapter(RuntimeEnvironment.getApplication(), entries).getView(0, null, null);
        assertFalse(((CheckBox) row.findViewById(R.id.cb_contacts)).isChecked());
    }

    @Test
    public void addingANoteNeedsTextAndShowsTheNote() throws Exception {
        NewHomeActivity home = signIn();
        FragmentTicketDetailBinding d = openFromTab(home, 1);
        assertEquals(1, rows(d.lvNotes));

        click(d.tvAddNote);
        Fragment noteScreen = waitShown(home, AddNoteFragment.class);
        FragmentAddNoteBinding nb = bindingOf(noteScreen);
        // Posting with an empty comment sets an error on the field and stays on the note screen.
        click(nb.btnPost);
        assertEquals("Enter note", nb.etComment.getError().toString());

        nb.etComment.setText("The block is needed by Friday.");
        click(nb.btnPost);
        // A successful post goes back to the detail, which fetches again. The new note comes
        // second, after the existing one, and is attributed to the signed-in user.
        final FragmentTicketDetailBinding after = waitDetail(home);
        waitFor("the new note", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(after.lvNotes) == 2;
            }
        });
        assertEquals("The block is needed by Friday.", texts(after.lvNotes, R.id.tv_notes).get(1));
        assertEquals("Alice Morgan", texts(after.lvNotes, R.id.tv_notes_by).get(1));
    }
}
