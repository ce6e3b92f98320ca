/*
 * Drives the new-ticket form along two paths. The first goes from the dashboard through the type
 * and contact pickers to creation. It then checks that both the dashboard and the tickets tab
 * reload and show the new ticket with its chosen contacts. The second submits repeatedly, fixing
 * one field at a time, to show which message each missing field produces. pickType and
 * openContactPicker open the two pickers from the form and choose from them.
 */
package com.zenmelio.fragment;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.FragmentAddTicketBinding;
import com.zenmelio.backroom.databinding.FragmentDashboardBinding;
import com.zenmelio.backroom.databinding.FragmentSupportTicketsBinding;
import com.zenmelio.backroom.databinding.FragmentTicketDetailBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class NewTicketFragmentTest extends TicketScreens {

    /** Opens the ticket type list and returns its rows' texts after tapping the given row. */
    private static List<String> pickType(NewHomeActivity home, FragmentAddTicketBinding form, int row) {
        // All ListViews under the activity's decor view are collected in traversal order, and the
        // last one found is taken as the type list.
        click(form.rlTicketType);
        List<ListView> lists = new ArrayList<>();
        collect(home.getWindow().getDecorView(), ListView.class, 0, lists);
        ListView types = lists.get(lists.size() - 1);
        ListAdapter adapter = types.getAdapter();
        // The texts are read before the tap, so the returned list is the set of options offered.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.add(String.valueOf(adapter.getItem(i)));
        }
        tapRow(types, row);
        return texts;
    }

    /** Opens the contact picker once the company contacts have arrived. */
    private static MaterialDialog openContactPicker(FragmentAddTicketBinding form) throws Exception {
        click(form.rlContacts);
        waitFor("the contact picker", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The latest dialog is read again at each poll because the contacts arrive
                // asynchronously. The title check rejects any other MaterialDialog that might be
                // showing.
                return ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                        && "Select Contact".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
            }
        });
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aCompleteFormCreatesTheTicketGoesBackAndReloadsTheLists() throws Exception {
        NewHomeActivity home = signIn();
        ActivityHomeBinding hb = binding(home);
        openTicketsTab(home);
        click(hb.llDashboard);
        final FragmentDashboardBinding dash = bindingOf(waitShown(home, DashboardFragment.class));
        // Waiting for the first recent tickets gives a loaded baseline, so the later reload can be
        // detected by a changed top row.
        waitFor("the recent tickets", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(dash.lvTickets) > 0;
            }
        });

        click(dash.tvNewTicket);
        FragmentAddTicketBinding form = bindingOf(waitShown(home, NewTicketFragment.class));
        form.etSubject.setText("Printer offline");
        form.etDetail.setText("The office printer drops off the network.");
        // The picker must offer exactly the R.array.ticket_type entries in order; row 0 becomes
        // the chosen type.
        assertEquals(Arrays.asList(home.getResources().getStringArray(R.array.ticket_type)), pickType(home, form, 0));
        assertEquals("Technical Support", form.tvTicketType.getText().toString());

        MaterialDialog picker = openContactPicker(form);
        assertEquals(Arrays.asList("Alice Morgan", "Ben Ortiz", "Carla Singh", "Dev Patel"), toStrings(picker.getItems()));
        // Indices 0 and 2 pick the first and third contacts. The form joins their names with a
        // comma and no space.
        picker.setSelectedIndices(new Integer[]{0, 2});
        picker.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals("Alice Morgan,Carla Singh", form.tvContacts.getText().toString());

        click(form.btnAdd);
        waitShown(home, DashboardFragment.class);
        // The created ticket is expected at the top as #3007, the number the stub server gives it;
        // polling covers the asynchronous reload.
        waitFor("the dashboard's recent tickets to reload", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "#3007".equals(ticketNumber(dash.lvTickets, 0));
            }
        });

        click(hb.llTickets);
        final FragmentSupportTicketsBinding tab = bindingOf(waitShown(home, SupportTicketFragment.class));
        waitFor("the tab's open tickets to reload", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // tvStats is polled until it reads 5, showing that the tab's count reloaded with
                // the new ticket before its list is checked.
                return "5".equals(tab.tvStats.getText().toString());
            }
        });
        assertEquals("#3007", ticketNumber(tab.lvTickets, 0));
        tapRow(tab.lvTickets, 0);
        FragmentTicketDetailBinding detail = waitDetail(home);
        assertEquals("Printer offline", detail.tvDescription.getText().toString());
        final ListView contacts = detail.lvContacts;
        waitFor("the new ticket's contacts", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(contacts) == 2;
            }
        });
        // Row 1 is the second chosen contact, in the same order as the selection in the dialog.
        assertEquals("Carla Singh", ((TextView) contacts.getAdapter().getView(1, null, contacts)
                .findViewById(R.id.tv_contacts_title)).getText().toString());
    }

    @Test
    public void theFormIsCheckedInOrderSubjectDetailsTypeContact() throws Exception {
        NewHomeActivity home = signIn();
        FragmentSupportTicketsBinding tab = openTicketsTab(home);
        click(tab.tvNewTickets);
        FragmentAddTicketBinding form = bindingOf(waitShown(home, NewTicketFragment.class));

        click(form.btnAdd);
        // String.valueOf turns a null error into "null", so a missing error fails as a readable
        // mismatch instead of a NullPointerException.
        assertEquals("Enter subject", String.valueOf(form.etSubject.getError()));
        // Only the first failing field is flagged, so details carry no error while the subject is
        // empty.
        assertNull(form.etDetail.getError());

        form.etSubject.setText("Printer offline");
        click(form.btnAdd);
        assertEquals("Enter details", String.valueOf(form.etDetail.getError()));

        form.etDetail.setText("The office printer drops off the network.");
        click(form.btnAdd);
        // Missing type and missing contact are reported through a snackbar rather than a field
        // error.
        assertEquals("Please select ticket type", snackbar(home));

        pickType(home, form, 1);
        click(form.btnAdd);
        assertEquals("Please select contact", snackbar(home));
        // After each failed submit the form remains the shown fragment.
        assertEquals(NewTicketFragment.class, shown(home).getClass());
    }

    /**
     * Dialog items are CharSequences; converting them to String lets equals compare them with a
     * List<String>.
     */
    private static List<String> toStrings(List<CharSequence> items) {
        List<String> out = new ArrayList<>();
        for (CharSequence c : items) {
            out.add(c.toString());
        }
        return out;
    }
}
