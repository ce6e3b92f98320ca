/*
 * Exercises the home activity's Billing tab against the local API server. It covers the balance
 * and latest activities, the full activity list, paged billing history including an empty second
 * page and an empty history, opening a statement in the PDF viewer, and adding a bank account.
 * Each test starts from billingTab, which signs in, switches tabs and waits for four activity
 * rows, and the home field it sets is what the shown checks read. Tests that need other data first
 * restart the server on an edited seed through DashboardFragmentTest.restartWithSeed, before
 * billingTab signs in.
 */
package com.zenmelio.fragment;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmelio.AppTestCase;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.activity.PdfViewActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.FragmentAddEftBinding;
import com.zenmelio.backroom.databinding.FragmentBillingBinding;
import com.zenmelio.backroom.databinding.FragmentBillingHistoryBinding;
import com.zenmelio.backroom.databinding.FragmentViewAllBillingActivityBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BillingFragmentTest extends AppTestCase {

    /**
     * Set by billingTab; each test calls billingTab before anything reads shown(home).
     */
    private NewHomeActivity home;

    /** Signed in, on the Billing tab with its recent activity loaded. */
    private FragmentBillingBinding billingTab() throws Exception {
        home = signIn();
        ActivityHomeBinding h = binding(home);
        h.llBilling.performClick();
        // Checked right after the click with no wait, so the tab swap must complete within the
        // click itself.
        assertTrue(shown(home) instanceof BillingFragment);
        FragmentBillingBinding b = bindingOf(shown(home));
        // The tab lists the four latest activities, so four rows means the list has loaded.
        waitForRows(b.lvActivities, 4);
        return b;
    }

    @Test
    public void showsTheBalanceTheFourLatestActivitiesAndThePaymentMethods() throws Exception {
        final FragmentBillingBinding b = billingTab();
        // The balance is polled on its own, since the rows being present says nothing about it.
        waitFor("the balance", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "$1245.50".equals(b.tvAmount.getText().toString());
            }
        });
        assertEquals("Payment", rowText(b.lvActivities, 0, R.id.tv_type));
        assertEquals("-500.00", rowText(b.lvActivities, 0, R.id.tv_amount));
        assertEquals("2024-04-12", rowText(b.lvActivities, 3, R.id.tv_date));
        assertEquals(3, b.lvPaymentMethods.getAdapter().getCount());
        assertEquals(View.GONE, b.llNoResultPaymentMethods.getVisibility());
    }

    @Test
    public void allActivityShowsEveryActivityAndLoadsThemWhenGivenNone() throws Exception {
        FragmentBillingBinding b = billingTab();
        b.tvAllActivities.performClick();
        assertTrue(shown(home) instanceof AllBillingActivityFragment);
        FragmentViewAllBillingActivityBinding all = bindingOf(shown(home));
        waitForRows(all.lvActivity, 6);
        assertEquals("2024-03-01", rowText(all.lvActivity, 5, R.id.tv_date));

        // A fresh fragment given no activities must fetch them itself; seeing the same six rows,
        // the last an invoice, shows that path produces the same list.
        home.onReplaceFragment(new AllBillingActivityFragment(), "All Billing Activity");
        FragmentViewAllBillingActivityBinding fetched = bindingOf(shown(home));
        waitForRows(fetched.lvActivity, 6);
        assertEquals("Invoice", rowText(fetched.lvActivity, 5, R.id.tv_type));
    }

    @Test
    public void billingHistoryLoadsTheNextPageAtTheEndOfTheList() throws Exception {
        FragmentBillingBinding b = billingTab();
        b.tvBillingHistory.performClick();
        final FragmentBillingHistoryBinding history = bindingOf(shown(home));
        final ListView list = history.lvBillingHistory;
        waitForRows(list, 10);
        // Selecting index 9, the last of the first ten rows, reaches the end of the list; idling
        // the main looper lets the resulting load start.
        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        // Fourteen rows are ten from the first page plus four from the second, and fourteen
        // distinct dates show that no row was repeated.
        waitForRows(list, 14);
        Set<String> dates = new HashSet<>();
        for (int i = 0; i < 14; i++) {
            dates.add(rowText(list, i, R.id.tv_date));
        }
        assertEquals(14, dates.size());
    }

    @Test
    public void anEmptyPageEndsThePaging() throws Exception {
        // Trimming the statements to ten leaves exactly one full page, so the request for a second
        // page gets an empty answer.
        server = DashboardFragmentTest.restartWithSeed(server, new DashboardFragmentTest.SeedChange() {
            @Override
            public void apply(JsonObject seed) {
                JsonArray statements = seed.getAsJsonObject("billing").getAsJsonArray("statements");
                while (statements.size() > 10) {
                    statements.remove(statements.size() - 1);
                }
            }
        });
        FragmentBillingBinding b = billingTab();
        b.tvBillingHistory.performClick();
        FragmentBillingHistoryBinding history = bindingOf(shown(home));
        ListView list = history.lvBillingHistory;
        waitForRows(list, 10);
        // Records, in order, each value the load-more spinner's visibility is set to.
        final List<Integer> loadMore = new ArrayList<>();
        history.getModel().progressLoadMoreBillingVisibility.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        loadMore.add(((ObservableInt) sender).get());
                    }
                });
        list.setSelection(9);
        waitFor("the empty second page", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exactly VISIBLE then GONE: the spinner shows once for the second request and
                // hides once when the empty page arrives, with no further request after it.
                return loadMore.equals(Arrays.asList(View.VISIBLE, View.GONE));
            }
        });
        // The empty page adds no rows and does not switch to the no-result panel, because the
        // first page was not empty.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, history.llNoResultBillingHistory.getVisibility());
    }

    @Test
    public void noStatementsShowTheNoResultPanel() throws Exception {
        server = DashboardFragmentTest.restartWithSeed(server,
                seed -> seed.getAsJsonObject("billing").add("statements", new JsonArray()));
        billingTab().tvBillingHistory.performClick();
        final FragmentBillingHistoryBinding history = bindingOf(shown(home));
        // Once the loading panel is gone the first request has finished, and with no statements
        // the no-result panel appears in place of the list.
        waitFor("the empty history", () -> history.llLoadingBillingHistory.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, history.llNoResultBillingHistory.getVisibility());
    }

    @Test
    public void aStatementOpensInTheWebViewAndBackClosesIt() throws Exception {
        FragmentBillingBinding b = billingTab();
        b.tvBillingHistory.performClick();
        FragmentBillingHistoryBinding history = bindingOf(shown(home));
        ListView list = history.lvBillingHistory;
        waitForRows(list, 10);
        // Clicks the row built for position 1, passing 1 as both position and id.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent pdf = nextStarted(home);
        assertEquals(PdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("STATEMENT 9013", pdf.getStringExtra("title"));
        String url = pdf.getStringExtra("url");
        // The viewer URL wraps the statement URL, percent-encoded, as a query parameter; the
        // second check looks for the encoded statement path with id 9013 followed by a token
        // parameter.
        assertTrue(url, url.startsWith("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2F"));
        assertTrue(url, url.contains("statement%3Fid%3D9013%26token%3D"));

        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, pdf).setup().get();
        assertEquals("STATEMENT 9013", viewer.getSupportActionBar().getTitle().toString());
        WebView web = viewer.findViewById(R.id.wv_home);
        // The WebView shadow records the last URL loaded, which must be exactly the one carried by
        // the intent.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Back on the viewer finishes the activity.
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void addingABankAccountOpensTheEftFormAndSavingReturnsToBilling() throws Exception {
        FragmentBillingBinding b = billingTab();
        b.tvAddPaymentMethods.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The payment method options appear in a popup list, found here by the text of its first
        // row.
        ListView options = DashboardFragmentTest.listShowing(home.getWindow().getDecorView(), "Bank Account (EFT)");
        assertEquals(1, options.getAdapter().getCount());
        // With a single option, child 0 is the row at position 0.
        options.performItemClick(options.getChildAt(0), 0, 0);
        assertTrue(shown(home) instanceof AddEftFragment);
        FragmentAddEftBinding eft = bindingOf(shown(home));
        eft.etBankName.setText("Harbor Bank");
        eft.etBankRouting.setText("011000015");
        eft.etAccountNumber.setText("123456789");
        eft.etAccountName.setText("Harborview Test Supply");
        // Saving with all four bank fields filled returns straight to the Billing tab.
        eft.btnSave.performClick();
        assertTrue(shown(home) instanceof BillingFragment);
    }
}
