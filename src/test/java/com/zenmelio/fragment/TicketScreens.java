package com.zenmelio.fragment;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelio.AppTestCase;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.FragmentSupportTicketsBinding;
import com.zenmelio.backroom.databinding.FragmentTicketDetailBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the ticket screen tests: what the home screen shows and how a user moves on. */
public abstract class TicketScreens extends AppTestCase {

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The text of row i of a ticket list (row_ticket), e.g. "#3001". */
    protected static String ticketNumber(ListView list, int i) {
        View row = list.getAdapter().getView(i, null, list);
        return ((TextView) row.findViewById(R.id.tv_ticket_number)).getText().toString();
    }

    protected static List<String> ticketNumbers(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(ticketNumber(list, i));
        }
        return out;
    }

    protected static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Signs in and opens the Tickets tab once its open tickets have loaded. */
    protected static FragmentSupportTicketsBinding openTicketsTab(NewHomeActivity home) throws Exception {
        ActivityHomeBinding hb = binding(home);
        click(hb.llTickets);
        SupportTicketFragment tab = waitShown(home, SupportTicketFragment.class);
        final FragmentSupportTicketsBinding tb = bindingOf(tab);
        waitFor("the open tickets", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(tb.lvTickets) > 0 && tb.tvAllTicket.getText().length() > 0;
            }
        });
        return tb;
    }

    /** Waits until the detail screen has shown its ticket. */
    protected static FragmentTicketDetailBinding waitDetail(NewHomeActivity home) throws Exception {
        TicketDetailFragment detail = waitShown(home, TicketDetailFragment.class);
        final FragmentTicketDetailBinding db = bindingOf(detail);
        waitFor("the ticket detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return db.tvDescription.getText().length() > 0;
            }
        });
        return db;
    }

    /** The text of the latest Snackbar shown in the activity, or null. */
    protected static String snackbar(Activity activity) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, android.support.design.R.id.snackbar_text, found);
        return found.isEmpty() ? null : found.get(found.size() - 1).getText().toString();
    }

    /** Every view of the given class (and id, unless 0) in the tree under v, in tree order. */
    protected static <V extends View> void collect(View v, Class<V> type, int id, List<V> into) {
        if (type.isInstance(v) && (id == 0 || v.getId() == id)) {
            into.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, id, into);
            }
        }
    }
}
