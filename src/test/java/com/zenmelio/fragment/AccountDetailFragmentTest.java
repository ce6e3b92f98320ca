/*
 * Drives the home activity's account detail screen against a locally started API server. Each test
 * walks Menu, Current services, a category row and an account row, then checks one of three
 * things: the detail's services, tools and info grids; the tool action flow with its progress
 * dialog and snackbars; or the paged usage report. openAccount stores the signed-in activity in
 * the home field, and screen and snackbars both read that activity, so openAccount must run before
 * either. A second openAccount call in the same test reuses the stored activity instead of signing
 * in again.
 */
package com.zenmelio.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelio.AppTestCase;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.FragmentAccountDetailBinding;
import com.zenmelio.backroom.databinding.FragmentAccountUsageBinding;
import com.zenmelio.backroom.databinding.FragmentAccountViewBinding;
import com.zenmelio.backroom.databinding.FragmentCurrentServicesBinding;
import com.zenmelio.backroom.databinding.FragmentMenuBinding;
import com.zenmelio.stub.ApiServer;
import com.zenmelio.utility.AppStrings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An account's detail, its tools and its usage report, reached from the Menu tab as alice. */
public class AccountDetailFragmentTest extends AppTestCase {

    /**
     * Holds the edited seed file of the first test; JUnit removes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new instance per test, so this starts null and the first openAccount call
     * fills it.
     */
    private NewHomeActivity home;

    /** Menu → Current services → the category's row → the account's row. */
    private FragmentAccountDetailBinding openAccount(int category, int account) throws Exception {
        // Signing in only once per test lets openAccount be called twice in one test, which then
        // navigates again from the Menu tab of the same activity.
        if (home == null) {
            home = signIn();
        }
        ((ActivityHomeBinding) binding(home)).llMenu.performClick();
        this.<FragmentMenuBinding>screen(MenuFragment.class).rlCurrentServices.performClick();
        FragmentCurrentServicesBinding services = screen(CurrentServicesFragment.class);
        // All four category rows must be drawn before a row is tapped by index.
        waitForRows(services.lvServices, 4);
        tapRow(services.lvServices, category);
        FragmentAccountViewBinding accounts = screen(AccountListFragment.class);
        // Waiting for more rows than the index keeps tapRow within the list; for example, account
        // 0 needs at least one row.
        waitFor("the accounts", () -> accounts.lvAccounts.getAdapter().getCount() > account);
        tapRow(accounts.lvAccounts, account);
        final FragmentAccountDetailBinding detail = screen(AccountDetailFragment.class);
        // The detail's fields are read only after its loading panel is gone.
        waitFor("the account", () -> detail.llLoading.getVisibility() == View.GONE);
        return detail;
    }

    /**
     * The generic return lets each caller choose its binding type; the cast is unchecked, so a
     * wrong type shows up as a ClassCastException at the caller.
     */
    private <T extends ViewDataBinding> T screen(final Class<? extends Fragment> type) throws Exception {
        return bindingOf(waitShown(home, type));
    }

    /**
     * Gathers the text of every snackbar currently attached under the home window's decor view, in
     * tree order, so an empty list means none is showing.
     */
    private List<String> snackbars() {
        List<String> texts = new ArrayList<>();
        collect(home.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth-first walk: a view with the snackbar text id adds its text, and any ViewGroup is
     * searched child by child.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getId() == android.support.design.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void detailShowsServicesToolsAndInfoEachWithItsNoResultPanel() throws Exception {
        // Account 7004 (Cloud Storage) has no tools; here it has no info either.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(ApiServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Matches the id as a string; only the account whose id is 7004 has its info replaced with
        // an empty array, and the rest of the seed is kept as read.
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("id").getAsString().equals("7004")) {
                a.getAsJsonObject().add("info", new JsonArray());
            }
        }
        // The edited seed goes into the temporary folder so a new server can be started from it.
        File file = folder.newFile("seed.json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, and the base URL property is updated so the
        // app's calls reach the new server rather than the stopped one.
        server.stop();
        server = ApiServer.start(0, file.getPath());
        System.setProperty("api.base.url", server.baseUrl());

        // Category 0, account 0 has two tools and three info rows, so both grids are shown and
        // both no-result panels stay gone.
        FragmentAccountDetailBinding detail = openAccount(0, 0);
        assertEquals("Account #7001", detail.toolbarTitle.getText().toString());
        assertEquals("Dedicated Server XL: 8 cores, 64 GB RAM, 2 x 1 TB SSD", detail.tvService.getText().toString());
        assertEquals(2, detail.gvTools.getAdapter().getCount());
        assertEquals("Reset password", rowText(detail.gvTools, 1, R.id.tv_tool));
        assertEquals(3, detail.gvInfo.getAdapter().getCount());
        assertEquals("CPU", rowText(detail.gvInfo, 0, R.id.tv_label));
        assertEquals("8 cores", rowText(detail.gvInfo, 0, R.id.tv_value));
        assertEquals(View.VISIBLE, detail.gvTools.getVisibility());
        assertEquals(View.GONE, detail.llNoResultTools.getVisibility());
        assertEquals(View.VISIBLE, detail.gvInfo.getVisibility());
        assertEquals(View.GONE, detail.llNoResultInfo.getVisibility());
        // The graph's host is not reachable here: the loader goes once the load fails.
        final FragmentAccountDetailBinding graph = detail;
        // Only the loader's disappearance is checked here; nothing is asserted about the graph's
        // content.
        waitFor("the graph's loader to go", () -> graph.llLoaderStat.getVisibility() == View.GONE);

        // Category index 2, account 0 is the account whose info was emptied above and which has no
        // tools, so both grids are gone and both no-result panels are shown.
        detail = openAccount(2, 0);
        assertEquals("Account #7004", detail.toolbarTitle.getText().toString());
        assertEquals("Object Storage 1 TB with nightly snapshots", detail.tvService.getText().toString());
        assertEquals(View.GONE, detail.gvTools.getVisibility());
        assertEquals(View.VISIBLE, detail.llNoResultTools.getVisibility());
        assertEquals(View.GONE, detail.gvInfo.getVisibility());
        assertEquals(View.VISIBLE, detail.llNoResultInfo.getVisibility());
    }

    @Test
    public void runningAToolSendsItsActionAndAFailureShowsTheMessageWithNoDialogLeft() throws Exception {
        FragmentAccountDetailBinding detail = openAccount(0, 0);

        // Tapping a tool shows a ProgressDialog before any answer arrives, which is why the dialog
        // is captured before the wait.
        tapRow(detail.gvTools, 0);
        final ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Performing tool action...", shadowOf(dialog).getMessage().toString());
        waitFor("the answer", () -> !dialog.isShowing());
        // A successful run leaves no snackbar behind.
        assertEquals(0, snackbars().size());

        // A call that fails: the stand-in is gone.
        int port = server.port();
        server.stop();
        tapRow(detail.gvTools, 1);
        Dialog failed = ShadowDialog.getLatestDialog();
        // Comparing with the previous dialog shows that each tap opens its own progress dialog.
        assertTrue(failed != dialog && failed.isShowing());
        waitFor("the failure", () -> snackbars().contains(AppStrings.NETWORK_ERROR_MESSAGE));
        assertTrue(!failed.isShowing());
        // Moves the main looper's clock on five seconds so the earlier snackbar's delayed work can
        // run before the next tool call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // An error answer: the stand-in is back but has forgotten the session.
        server = ApiServer.start(port);
        tapRow(detail.gvTools, 0);
        Dialog answered = ShadowDialog.getLatestDialog();
        assertTrue(answered != failed && answered.isShowing());
        waitFor("the error", () -> snackbars().contains("Invalid or expired token. Please log in again."));
        assertTrue(!answered.isShowing());
    }

    @Test
    public void usageReportShowsTheFirstPageThenTheNextAtTheEndOfTheListEachPeriodOnce() throws Exception {
        // Opens the usage report from the detail of the first account of the first category.
        openAccount(0, 0).tvUsageReport.performClick();
        final FragmentAccountUsageBinding usage = screen(AccountUsageFragment.class);
        assertEquals("2024-05-01", usage.toolbarTitle.getText().toString());
        // The first page holds ten rows, and the first row is the most recent period.
        waitForRows(usage.lvAccountUsage, 10);
        assertEquals(10, usage.lvAccountUsage.getAdapter().getCount());
        assertEquals("2024-04-01 - 2024-04-30", rowText(usage.lvAccountUsage, 0, R.id.tv_period));

        // Selecting index 9, the last row of the first page, reaches the end of the list, and that
        // is what asks for the next page.
        usage.lvAccountUsage.setSelection(9);
        // Both conditions are needed because the row count can grow before the more-loading footer
        // hides.
        waitFor("the next page", () -> usage.lvAccountUsage.getAdapter().getCount() > 10
                && usage.uiMoreLoading.getVisibility() == View.GONE);
        // If any page were appended twice, the set of period labels would be smaller than the row
        // count.
        Set<String> periods = new HashSet<>();
        for (int i = 0; i < usage.lvAccountUsage.getAdapter().getCount(); i++) {
            periods.add(rowText(usage.lvAccountUsage, i, R.id.tv_period));
        }
        // Ten rows from the first page plus three from the second make 13, all distinct, so the
        // second page was appended once with no overlap; the last row is the oldest period.
        assertEquals(13, usage.lvAccountUsage.getAdapter().getCount());
        assertEquals(13, periods.size());
        assertEquals("2023-04-01 - 2023-04-30", rowText(usage.lvAccountUsage, 12, R.id.tv_period));
    }
}
