/*
 * Exercises the ticket detail screen opened from the home screen's ticket lists. The screen has a
 * header with title and number, Notes and Contact tabs in a ViewPager, and a toolbar overflow menu
 * to add a note, add contacts or close the ticket. Tab contents load asynchronously, so tests wait
 * on row counts before they read rows. A closed ticket hides the menu, and an empty success reply
 * clears both tabs but keeps the header. Each menu action reloads its own tab, or finishes the
 * screen and reloads the home Open list.
 */
package com.zenmelio.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.DrawerHomeCase;
import com.zenmelio.api.response.ticketdetails.TicketsDetailResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.fragment.ClosedTicketTabFragment;
import com.zenmelio.fragment.ContactsFragment;
import com.zenmelio.fragment.NotesFragment;
import com.zenmelio.network.ServerConnectListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TicketDetailActivityTest extends DrawerHomeCase {

    private static ListView notes(TicketDetailActivity detail) {
        // These lookups run inside waitFor lambdas, so the page and its list are fetched again on
        // each call rather than held.
        return page(detail.getSupportFragmentManager(), NotesFragment.class).findViewById(R.id.lv_fragment_notes);
    }

    private static ListView contacts(TicketDetailActivity detail) {
        return page(detail.getSupportFragmentManager(), ContactsFragment.class).findViewById(R.id.lv_fragment_contacts);
    }

    private static int currentTab(TicketDetailActivity detail) {
        return ((ViewPager) detail.findViewById(R.id.ticket_details_new_viewpager)).getCurrentItem();
    }

    /**
     * Whether the overflow item is visible is what tells an open ticket from a closed one here.
     */
    private static boolean menuShown(TicketDetailActivity detail) {
        return ((Toolbar) detail.findViewById(R.id.toolbar_ticket_new)).getMenu().findItem(R.id.menu_overflow).isVisible();
    }

    @Test
    public void showsTitleNumberAndTheNotesAndContactTabs() throws Exception {
        HomeScreenActivity home = openHome();
        final TicketDetailActivity detail = openTicket(home, 2);

        assertEquals("Website returns 502 errors", ((TextView) detail.findViewById(R.id.tv_ticket_detail_title)).getText().toString());
        assertEquals("#3001", ((TextView) detail.findViewById(R.id.tv_ticket_number)).getText().toString());
        TabLayout tabs = detail.findViewById(R.id.ticket_detail_new_tabs);
        assertEquals("Notes", tabs.getTabAt(0).getText().toString());
        assertEquals("Contact", tabs.getTabAt(1).getText().toString());
        // The tabs load on their own, so each has its own wait for two rows.
        waitFor("the notes", () -> count(notes(detail)) == 2);
        assertEquals("Customers are calling about checkout failures as well.", rowText(notes(detail), 1, R.id.tv_notes_title));
        waitFor("the contacts", () -> count(contacts(detail)) == 2);
        assertEquals("Carla Singh", rowText(contacts(detail), 1, R.id.tv_contacts_title));
        assertTrue(menuShown(detail));

        // A closed ticket ("Complete") offers no menu.
        final RecyclerView closed = page(shown(home).getChildFragmentManager(), ClosedTicketTabFragment.class).findViewById(R.id.lv_dedicated_accounts);
        waitFor("the closed tickets", () -> count(closed) == 2);
        tapRow(closed, 0);
        Intent intent = nextStarted(home);
        TicketDetailActivity closedDetail = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        final TextView when = closedDetail.findViewById(R.id.tv_open_close_ticket_time);
        // The "Closed" time text shows that the detail reply has been applied; settle() then lets
        // the menu update before its visibility is checked.
        waitFor("the closed ticket's detail", () -> when.getText().toString().startsWith("Closed"));
        settle();
        assertEquals("#3004", ((TextView) closedDetail.findViewById(R.id.tv_ticket_number)).getText().toString());
        assertFalse(menuShown(closedDetail));
    }

    @Test
    public void aDetailReplyWithNoDataLeavesTheHeaderAsItWasAndTheTabsEmpty() throws Exception {
        final TicketDetailActivity detail = openTicket(openHome(), 2);
        waitFor("the notes and contacts", () -> count(notes(detail)) == 2 && count(contacts(detail)) == 2);

        // The same reply, with status success and no data, is passed to the activity and to both
        // tab fragments as a ServerConnectListener result.
        TicketsDetailResponse noData = new TicketsDetailResponse();
        noData.setStatus("success");
        noData.setRequestCode(10009);
        detail.onSuccess(noData);
        for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            if (tab instanceof NotesFragment || tab instanceof ContactsFragment) {
                ((ServerConnectListener) tab).onSuccess(noData);
            }
        }
        settle();
        // The header keeps the number it already showed, while both lists end up empty.
        assertEquals("#3001", ((TextView) detail.findViewById(R.id.tv_ticket_number)).getText().toString());
        assertEquals(0, count(notes(detail)));
        assertEquals(0, count(contacts(detail)));
    }

    @Test
    public void addNoteFromTheMenuPostsItAndTheNotesTabReloads() throws Exception {
        // Another ticket's detail first, left with Back: its Notes tab must not hear the new note.
        HomeScreenActivity home = openHome();
        pickDrawerItem(home, R.id.nav_tickets);
        ActivityController<TicketDetailActivity> first = openTicketScreen(home, 0);
        // After Back and full teardown the first screen's fragments are gone, so only the second
        // screen's Notes tab may react to the new note.
        first.get().onBackPressed();
        first.pause().stop().destroy();
        final TicketDetailActivity detail = openTicketScreen(home, 2).get();
        waitFor("the notes", () -> count(notes(detail)) == 2);

        chooseMenuItem(detail, R.id.toolbar_ticket_new, R.id.menu_add_note);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Add Note", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // An empty note is refused with a toast.
        assertEquals("Please enter note", ShadowToast.getTextOfLatestToast());

        chooseMenuItem(detail, R.id.toolbar_ticket_new, R.id.menu_add_note);
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.dialog_et_qa)).setText("The proxy was restarted.");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The new note is expected as the third row, after the two already loaded.
        waitFor("the Notes tab to reload", () -> count(notes(detail)) == 3);
        assertEquals("The proxy was restarted.", rowText(notes(detail), 2, R.id.tv_notes_title));
        // Adding a note keeps the pager on tab 0, Notes.
        assertEquals(0, currentTab(detail));
    }

    @Test
    public void addContactsFromTheMenuAttachesThePickedOnesAndTheContactTabReloads() throws Exception {
        final TicketDetailActivity detail = openTicket(openHome(), 2);
        waitFor("the contacts", () -> count(contacts(detail)) == 2);

        chooseMenuItem(detail, R.id.toolbar_ticket_new, R.id.menu_add_contact);
        waitFor("the contacts to pick", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        settle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Add Contact", dialog.getTitleView().getText().toString());
        // Four contacts are offered; picking positions 1 and 3 adds two, which takes the Contact
        // tab from 2 to 4 rows.
        assertEquals(4, dialog.getItems().size());
        assertEquals("Ben Ortiz", dialog.getItems().get(1).toString());
        RecyclerView rows = dialog.getRecyclerView();
        rows.getLayoutManager().findViewByPosition(1).performClick();
        rows.getLayoutManager().findViewByPosition(3).performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        waitFor("the Contact tab to reload", () -> count(contacts(detail)) == 4);
        assertEquals("Ben Ortiz", rowText(contacts(detail), 1, R.id.tv_contacts_title));
        assertEquals("Dev Patel", rowText(contacts(detail), 3, R.id.tv_contacts_title));
        // After adding contacts the pager is on tab 1, Contact.
        assertEquals(1, currentTab(detail));
    }

    @Test
    public void closeFromTheMenuClosesTheTicketAndTheOpenTabReloads() throws Exception {
        HomeScreenActivity home = openHome();
        final TicketDetailActivity detail = openTicket(home, 2);

        chooseMenuItem(detail, R.id.toolbar_ticket_new, R.id.menu_close_ticket);
        // Closing finishes the detail screen; the home Open list is then expected to reload to
        // three rows, none of them #3001.
        waitFor("the detail screen to close", detail::isFinishing);
        final RecyclerView open = openTicketsList(home);
        waitFor("the Open tab to reload without the ticket", () -> count(open) == 3);
        for (int i = 0; i < 3; i++) {
            assertFalse("#3001".equals(rowText(open, i, R.id.tv_ticket_open_no)));
        }
    }
}
