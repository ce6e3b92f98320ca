/*
 * Follows the path from the drawer home's Tickets screen to a new ticket. The floating button
 * starts CreateTicketActivity, the form is filled, and a ticket type and a contact are chosen from
 * their dialogs. Submitting closes the form, and the Open tab, pulled to refresh, must then list
 * the new ticket first.
 */
package com.zenmelio.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.DrawerHomeCase;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentAddTicketBinding;
import com.zenmelio.fragment.NewTicketFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CreateTicketActivityTest extends DrawerHomeCase {

    /** The first ListView under the given view (DialogPlus shows its list in the activity's window). */
    private static ListView findList(View view) {
        // Checks the view itself before its children, so the search is pre-order and returns the
        // first ListView met.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // No ListView anywhere under this view.
        return null;
    }

    @Test
    public void theTicketsAddButtonOpensTheFormAndACompleteFormCreatesTheTicket() throws Exception {
        HomeScreenActivity home = openHome();
        pickDrawerItem(home, R.id.nav_tickets);
        Fragment tickets = shown(home);
        // The floating button only starts the form; nextStarted then yields its intent for
        // Robolectric to build.
        tickets.getView().findViewById(R.id.btn_floating).performClick();
        Intent intent = nextStarted(home);
        assertEquals(CreateTicketActivity.class.getName(), intent.getComponent().getClassName());

        CreateTicketActivity create = Robolectric.buildActivity(CreateTicketActivity.class, intent).setup().get();
        Fragment form = shown(create);
        assertTrue(form instanceof NewTicketFragment);
        FragmentAddTicketBinding b = bindingOf(form);
        b.etSubject.setText("Printer offline");
        b.etDetail.setText("The office printer dropped off the network.");

        // The type picker opens as a DialogPlus inside the activity's window, so its list is
        // searched for under that library's outer container rather than in a separate dialog.
        b.rlTicketType.performClick();
        settle();
        ListView types = findList(create.getWindow().getDecorView().findViewById(
                com.orhanobut.dialogplus.R.id.dialogplus_outmost_container));
        // Picking row 0 must set the type label to the first entry.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        settle();
        assertEquals("Technical Support", b.tvTicketType.getText().toString());

        b.rlContacts.performClick();
        // The contact picker is a MaterialDialog that appears only after its contacts load, hence
        // the wait before reading its rows.
        waitFor("the contacts to pick", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        settle();
        MaterialDialog contacts = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = contacts.getRecyclerView();
        // Row 2 is expected to be Carla Singh; the positive button then copies the choice into the
        // form's contacts label.
        rows.getLayoutManager().findViewByPosition(2).performClick();
        contacts.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Carla Singh", b.tvContacts.getText().toString());

        b.btnAdd.performClick();
        // Submitting goes through the server, so the test waits for the form to finish rather than
        // checking at once.
        waitFor("the form to close", create::isFinishing);

        // The new ticket is there: the Open tab lists it once pulled to refresh.
        final RecyclerView open = openTicketsList(home);
        // The list sits directly in a SwipeRefreshLayout; pullToRefresh calls its listener so the
        // list reloads from the server.
        pullToRefresh((SwipeRefreshLayout) open.getParent());
        // Waits for five rows; the new ticket must be at row 0.
        waitFor("the new ticket", () -> count(open) == 5);
        assertEquals("Printer offline", rowText(open, 0, R.id.tv_ticket_open_name));
    }
}
