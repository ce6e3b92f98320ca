/*
 * Covers the home activity's dashboard fragment against the local API server. It checks the
 * greeting, service categories, recent tickets and balance, each screen the dashboard opens, and
 * the reload after a ticket is created and then closed. It also checks that the dashboard and
 * tickets tab stop reacting to events once the home screen is destroyed. The dashboard helper
 * signs in, stores the activity in home for shown and binding to read, and waits for all three
 * sections. SeedChange with restartWithSeed edits the server's data, and listShowing finds a popup
 * list by its first row; both are package-visible for other tests.
 */
package com.zenmelio.fragment;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelio.AppTestCase;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.activity.SupportActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.FragmentAccountViewBinding;
import com.zenmelio.backroom.databinding.FragmentAddTicketBinding;
import com.zenmelio.backroom.databinding.FragmentBillingHistoryBinding;
import com.zenmelio.backroom.databinding.FragmentCurrentServicesBinding;
import com.zenmelio.backroom.databinding.FragmentDashboardBinding;
import com.zenmelio.backroom.databinding.FragmentSupportTicketsBinding;
import com.zenmelio.backroom.databinding.FragmentTicketDetailBinding;
import com.zenmelio.listiners.observer.ChangeEvents;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;
import com.zenmelio.stub.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardFragmentTest extends AppTestCase {

    /**
     * Set by the dashboard helper or directly in the listener test; every shown check reads it.
     */
    private NewHomeActivity home;

    /** Signed in on a dashboard whose services, recent tickets and balance have all arrived. */
    private FragmentDashboardBinding dashboard(int services, int tickets) throws Exception {
        home = signIn();
        final FragmentDashboardBinding d = bindingOf(shown(home));
        waitForRows(d.lvServices, services);
        waitForRows(d.lvTickets, tickets);
        // Rows alone are not enough, since the balance panel becomes visible separately, so the
        // helper waits for it too.
        waitFor("the balance", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return d.rlBillingData.getVisibility() == View.VISIBLE;
            }
        });
        return d;
    }

    @Test
    public void showsTheNameServicesRecentTicketsAndBalance() throws Exception {
        FragmentDashboardBinding d = dashboard(4, 3);
        // The greeting text begins with a space, and the assertion keeps it.
        assertEquals(" Alice!", d.tvName.getText().toString());
        assertEquals("Dedicated Hosting", rowText(d.lvServices, 0, R.id.tv_account_title));
        // The count column shows each category's number of accounts: 2 for the first and 0 for the
        // fourth.
        assertEquals("2", rowText(d.lvServices, 0, R.id.tv_count));
        assertEquals("Broadband", rowText(d.lvServices, 3, R.id.tv_account_title));
        assertEquals("0", rowText(d.lvServices, 3, R.id.tv_count));
        assertEquals("#3006", rowText(d.lvTickets, 0, R.id.tv_ticket_number));
        assertEquals("#3003", rowText(d.lvTickets, 2, R.id.tv_ticket_number));
        assertEquals("$1245.50", d.tvAmount.getText().toString());
        assertEquals(View.VISIBLE, d.lvServices.getVisibility());
        assertEquals(View.VISIBLE, d.lvTickets.getVisibility());
    }

    @Test
    public void keepsTheFirstFiveServicesShowsNoResultForNoTicketsAndHidesAZeroBadge() throws Exception {
        useSeed(new SeedChange() {
            @Override
            public void apply(JsonObject seed) {
                // Adding ids 15 and 16 to the four seeded categories gives six; the dashboard
                // draws only the first five, so Category 16 is left out.
                JsonArray categories = seed.getAsJsonArray("product_categories");
                for (int id = 15; id <= 16; id++) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", String.valueOf(id));
                    c.addProperty("name", "Category " + id);
                    categories.add(c);
                }
                // No tickets makes the recent-tickets list empty, which switches it to its
                // no-result panel.
                seed.add("tickets", new JsonArray());
                // Every notification is marked viewed, so the home screen's unread badge has
                // nothing to count and hides.
                for (int i = 0; i < seed.getAsJsonArray("notifications").size(); i++) {
                    seed.getAsJsonArray("notifications").get(i).getAsJsonObject().addProperty("viewed", "1");
                }
            }
        });
        final FragmentDashboardBinding d = dashboard(5, 0);
        assertEquals("Broadband", rowText(d.lvServices, 3, R.id.tv_account_title));
        assertEquals("Category 15", rowText(d.lvServices, 4, R.id.tv_account_title));
        assertEquals(View.VISIBLE, d.llNoResultTickets.getVisibility());
        assertEquals(View.GONE, d.lvTickets.getVisibility());
        ActivityHomeBinding h = binding(home);
        assertEquals(View.GONE, h.tvCount.getVisibility());

        // View all gets the whole list, not the five shown.
        d.tvViewAllServices.performClick();
        // The full list shows all six categories, not only the five the dashboard keeps.
        FragmentCurrentServicesBinding all = bindingOf(shown(home));
        waitForRows(all.lvServices, 6);
    }

    @Test
    public void aServiceCategoryOpensItsAccounts() throws Exception {
        FragmentDashboardBinding d = dashboard(4, 3);
        // No row view is passed, only position 0 and id 0, which opens the first category.
        d.lvServices.performItemClick(null, 0, 0);
        assertTrue(shown(home) instanceof AccountListFragment);
        FragmentAccountViewBinding accounts = bindingOf(shown(home));
        assertEquals("Dedicated Hosting", accounts.toolbarTitle.getText().toString());
        waitForRows(accounts.lvAccounts, 2);
        assertEquals("web01.harborview.test", rowText(accounts.lvAccounts, 0, R.id.tv_identifier));
    }

    @Test
    public void aRecentTicketOpensItsDetail() throws Exception {
        FragmentDashboardBinding d = dashboard(4, 3);
        // Position 1 opens the second recent ticket.
        d.lvTickets.performItemClick(null, 1, 1);
        assertTrue(shown(home) instanceof TicketDetailFragment);
        final FragmentTicketDetailBinding detail = bindingOf(shown(home));
        waitFor("the ticket's detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Request additional IP block".equals(detail.tvDescription.getText().toString());
            }
        });
    }

    @Test
    public void viewAllServicesOpensTheFullList() throws Exception {
        FragmentDashboardBinding d = dashboard(4, 3);
        d.tvViewAllServices.performClick();
        assertTrue(shown(home) instanceof CurrentServicesFragment);
        FragmentCurrentServicesBinding all = bindingOf(shown(home));
        waitForRows(all.lvServices, 4);
        assertEquals("Cloud Hosting", rowText(all.lvServices, 1, R.id.tv_account_title));
    }

    @Test
    public void supportOpensTheSupportScreen() throws Exception {
        FragmentDashboardBinding d = dashboard(4, 3);
        d.tvSupport.performClick();
        assertEquals(SupportActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void newTicketOpensTheCreateTicketForm() throws Exception {
        FragmentDashboardBinding d = dashboard(4, 3);
        d.tvNewTicket.performClick();
        // The main looper is idled so any work the click posted runs before the shown fragment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof NewTicketFragment);
    }

    @Test
    public void billingHistoryOpensTheStatements() throws Exception {
        FragmentDashboardBinding d = dashboard(4, 3);
        d.tvBillingHistory.performClick();
        assertTrue(shown(home) instanceof BillingHistoryFragment);
        FragmentBillingHistoryBinding history = bindingOf(shown(home));
        waitForRows(history.lvBillingHistory, 10);
        assertEquals("2024-04-30", rowText(history.lvBillingHistory, 0, R.id.tv_date));
    }

    @Test
    public void creatingOrClosingATicketReloadsTheRecentTickets() throws Exception {
        final FragmentDashboardBinding d = dashboard(4, 3);

        d.tvNewTicket.performClick();
        final FragmentAddTicketBinding form = bindingOf(shown(home));
        form.etSubject.setText("Printer offline");
        form.etDetail.setText("The office printer drops off the network.");
        // The ticket type comes from a popup list found by its first row, and the contact from a
        // picker dialog that the test waits for before choosing the first entry.
        form.rlTicketType.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView types = listShowing(home.getWindow().getDecorView(), "Technical Support");
        types.performItemClick(types.getChildAt(0), 0, 0);
        form.rlContacts.performClick();
        waitFor("the contact picker", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof MaterialDialog;
            }
        });
        MaterialDialog contacts = (MaterialDialog) ShadowDialog.getLatestDialog();
        contacts.setSelectedIndices(new Integer[]{0});
        contacts.getActionButton(DialogAction.POSITIVE).performClick();
        form.btnAdd.performClick();
        // Waits until the dashboard is shown again and its first recent ticket is the one just
        // created.
        waitFor("the dashboard with the new ticket first", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(home) instanceof DashboardFragment
                        && "Printer offline".equals(rowText(d.lvTickets, 0, R.id.tv_ticket_name));
            }
        });

        assertEquals("Open", rowText(d.lvTickets, 0, R.id.tv_status));
        d.lvTickets.performItemClick(null, 0, 0);
        final FragmentTicketDetailBinding detail = bindingOf(shown(home));
        waitFor("the ticket's detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Printer offline".equals(detail.tvDescription.getText().toString());
            }
        });
        // Closing asks for confirmation in a MaterialDialog; once confirmed, the same ticket stays
        // first in the dashboard list with its status reading Complete.
        detail.tvTicketClose.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor("the dashboard with the ticket closed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(home) instanceof DashboardFragment
                        && "Complete".equals(rowText(d.lvTickets, 0, R.id.tv_status));
            }
        });
        assertEquals("Printer offline", rowText(d.lvTickets, 0, R.id.tv_ticket_name));
    }

    @Test
    public void theDashboardAndTicketsTabsStopListeningWhenTheHomeScreenCloses() throws Exception {
        signIn();
        // The session already exists from signIn, and building a second home activity through its
        // controller lets the test drive that activity through its lifecycle.
        ActivityController<NewHomeActivity> screen = Robolectric.buildActivity(NewHomeActivity.class).setup();
        home = screen.get();
        final FragmentDashboardBinding d = bindingOf(waitShown(home, DashboardFragment.class));
        waitForRows(d.lvTickets, 3);
        ActivityHomeBinding h = binding(home);
        h.llTickets.performClick();
        final FragmentSupportTicketsBinding t = bindingOf(waitShown(home, SupportTicketFragment.class));
        waitForRows(t.lvTickets, 3);
        // Pause, stop, destroy is the order a real close follows.
        screen.pause().stop().destroy();

        // Both events go through the shared EventsListeners instance after destruction; a tab
        // still listening would start a reload, setting its ticket progress visibility to
        // something other than GONE.
        EventsListeners.getInstance().broadCastEvent(ListinerCategory.UPDATE_TICKET_DASHBOARD, ChangeEvents.UPDATE_TICKET_DASHBOARD, null);
        EventsListeners.getInstance().broadCastEvent(ListinerCategory.UPDATE_TICKET_DETAIL, ChangeEvents.UPDATE_TICKET_DETAIL, null);
        assertEquals("no reload by the closed screen's dashboard", View.GONE, d.getModel().progressTicketVisibility.get());
        assertEquals("no reload by the closed screen's tickets tab", View.GONE, t.getModel().progressTicketVisibility.get());
    }

    /** The list (e.g. a DialogPlus sheet) somewhere under the given view whose first row shows the text. */
    static ListView listShowing(View view, String firstRow) {
        // A match needs a ListView with an adapter, at least one item, and a first item whose
        // String.valueOf equals the text; otherwise the search goes depth-first through the
        // children, returning the first match or null if none is found.
        if (view instanceof ListView && ((ListView) view).getAdapter() != null
                && ((ListView) view).getAdapter().getCount() > 0
                && firstRow.equals(String.valueOf(((ListView) view).getAdapter().getItem(0)))) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listShowing(((ViewGroup) view).getChildAt(i), firstRow);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ seed

    interface SeedChange {
        /**
         * Edits the parsed seed in place; the result is written out after it returns.
         */
        void apply(JsonObject seed);
    }

    /**
     * Keeps the server field pointing at the newly started server.
     */
    private void useSeed(SeedChange change) throws Exception {
        server = restartWithSeed(server, change);
    }

    /** Stops the API stand-in and starts another on a changed copy of its seed. */
    static ApiServer restartWithSeed(ApiServer old, SeedChange change) throws Exception {
        // Each call starts again from the default seed file, so changes from earlier restarts do
        // not carry over.
        JsonObject seed;
        try (Reader in = new FileReader(ApiServer.DEFAULT_SEED)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        change.apply(seed);
        // The temporary file is deleted when the JVM exits, not at the end of the test.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        try (Writer out = new FileWriter(file)) {
            out.write(seed.toString());
        }
        // The old server is stopped only after the new seed is written; port 0 lets the system
        // choose a free port, and the base URL property is updated so the app calls the new
        // server.
        old.stop();
        ApiServer started = ApiServer.start(0, file.getPath());
        System.setProperty("api.base.url", started.baseUrl());
        return started;
    }
}
