/*
 * Opens each row of the Menu tab against the stub API server and asserts what the resulting screen
 * shows. openMenu signs in, switches to the menu and stores the home activity in a field that
 * screen() reads, so every test calls openMenu before screen(). List screens are checked only
 * after waiting for their adapters to fill. One test replaces the server with one seeded without
 * product categories to reach the empty state.
 */
package com.zenmelio.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelio.AppTestCase;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.activity.PdfViewActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.FragmentAccountDetailBinding;
import com.zenmelio.backroom.databinding.FragmentAccountViewBinding;
import com.zenmelio.backroom.databinding.FragmentCurrentServicesBinding;
import com.zenmelio.backroom.databinding.FragmentCustomerInfoBinding;
import com.zenmelio.backroom.databinding.FragmentMenuBinding;
import com.zenmelio.backroom.databinding.FragmentToolsBinding;
import com.zenmelio.backroom.databinding.FragmentWebResourcesBinding;
import com.zenmelio.stub.ApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Menu tab and the screens its rows open, signed in as alice. */
public class MenuFragmentTest extends AppTestCase {

    /**
     * TemporaryFolder gives each test a fresh directory that JUnit deletes afterwards; it holds
     * the modified seed file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Assigned by openMenu and read by screen(), so it is null until openMenu has run in the
     * current test.
     */
    private NewHomeActivity home;

    private FragmentMenuBinding openMenu() throws Exception {
        home = signIn();
        ((ActivityHomeBinding) binding(home)).llMenu.performClick();
        return screen(MenuFragment.class);
    }

    /** Waits until the home screen shows a fragment of the given class and returns its binding. */
    private <T extends ViewDataBinding> T screen(final Class<? extends Fragment> type) throws Exception {
        // The binding type is inferred from the assignment target, so a caller that does not
        // assign the result needs an explicit type argument, as the second menu lookup does.
        return bindingOf(waitShown(home, type));
    }

    @Test
    public void customerInfoShowsTheSignedInUser() throws Exception {
        openMenu().rlCustomerInfo.performClick();
        FragmentCustomerInfoBinding info = screen(CustomerInfoFragment.class);
        assertEquals("Alice Morgan", info.etName.getText().toString());
        assertEquals("alice", info.etUserName.getText().toString());
        assertEquals("alice.morgan@harborview.test", info.etEmail.getText().toString());
        assertEquals("Harborview Test Supply", info.etCompany.getText().toString());
    }

    @Test
    public void billingAndSupportTicketRowsSwitchToThoseTabs() throws Exception {
        openMenu().rlBilling.performClick();
        screen(BillingFragment.class);
        ActivityHomeBinding tabs = binding(home);
        // CURRENT_TAB is static and holds the index of the latest tab switch; billing is 2 here
        // and tickets 1.
        assertEquals(2, NewHomeActivity.CURRENT_TAB);
        assertTrue(tabs.ivBilling.isSelected());

        tabs.llMenu.performClick();
        this.<FragmentMenuBinding>screen(MenuFragment.class).rlSuuportTicket.performClick();
        screen(SupportTicketFragment.class);
        assertEquals(1, NewHomeActivity.CURRENT_TAB);
        assertTrue(tabs.ivTickets.isSelected());
        // These rows switch tabs instead of pushing a fragment, so the back stack stays empty.
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void currentServicesListsTheCategoriesAndATapOpensTheAccountsOfOne() throws Exception {
        openMenu().rlCurrentServices.performClick();
        FragmentCurrentServicesBinding services = screen(CurrentServicesFragment.class);
        waitForRows(services.lvServices, 4);
        assertEquals(View.GONE, services.llNoResultService.getVisibility());
        assertEquals("Dedicated Hosting", rowText(services.lvServices, 0, R.id.tv_account_title));
        // The count column holds the number of accounts in the category; the first category has
        // two, which the accounts test also expects.
        assertEquals("2", rowText(services.lvServices, 0, R.id.tv_count));
        assertEquals("Broadband", rowText(services.lvServices, 3, R.id.tv_account_title));

        // Row 1 is the second category, and its title becomes the account list's toolbar title.
        tapRow(services.lvServices, 1);
        FragmentAccountViewBinding accounts = screen(AccountListFragment.class);
        assertEquals("Cloud Hosting", accounts.toolbarTitle.getText().toString());
        waitForRows(accounts.lvAccounts, 1);
        assertEquals("app01.harborview.test", rowText(accounts.lvAccounts, 0, R.id.tv_identifier));
    }

    @Test
    public void currentServicesWithNoCategoriesShowsNoResult() throws Exception {
        // Parses the default seed and replaces product_categories with an empty array, so the
        // categories request returns nothing.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(ApiServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.add("product_categories", new JsonArray());
        File file = folder.newFile("seed.json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The new server must be started and its base URL published through api.base.url before
        // signing in, so the app's requests reach the emptied seed.
        server.stop();
        server = ApiServer.start(0, file.getPath());
        System.setProperty("api.base.url", server.baseUrl());

        openMenu().rlCurrentServices.performClick();
        final FragmentCurrentServicesBinding services = screen(CurrentServicesFragment.class);
        // The empty state appears only after the response arrives, so the test polls for it
        // instead of asserting at once.
        waitFor("no result", () -> services.llNoResultService.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, services.lvServices.getVisibility());
        assertEquals(View.GONE, services.llLoadingServices.getVisibility());
    }

    @Test
    public void accountsOfACategoryListThemOrNoResultAndATapOpensTheDetail() throws Exception {
        openMenu().rlCurrentServices.performClick();
        FragmentCurrentServicesBinding services = screen(CurrentServicesFragment.class);
        waitForRows(services.lvServices, 4);
        // Broadband has no accounts.
        tapRow(services.lvServices, 3);
        final FragmentAccountViewBinding none = screen(AccountListFragment.class);
        waitFor("no result", () -> none.llNoResultService.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.lvAccounts.getVisibility());

        // After going back, the categories list is looked up and awaited again rather than reused
        // from before.
        home.onBackPressed();
        services = screen(CurrentServicesFragment.class);
        waitForRows(services.lvServices, 4);
        tapRow(services.lvServices, 0);
        FragmentAccountViewBinding accounts = screen(AccountListFragment.class);
        waitForRows(accounts.lvAccounts, 2);
        assertEquals(View.VISIBLE, accounts.lvAccounts.getVisibility());
        assertEquals(View.GONE, accounts.llNoResultService.getVisibility());
        assertEquals("Dedicated Server XL", rowText(accounts.lvAccounts, 0, R.id.tv_account_list_name));
        assertEquals("web01.harborview.test", rowText(accounts.lvAccounts, 0, R.id.tv_identifier));
        assertEquals("db01.harborview.test", rowText(accounts.lvAccounts, 1, R.id.tv_identifier));

        // Row 1 is the second account, and its detail title carries that account's number.
        tapRow(accounts.lvAccounts, 1);
        FragmentAccountDetailBinding detail = screen(AccountDetailFragment.class);
        assertEquals("Account #7002", detail.toolbarTitle.getText().toString());
    }

    @Test
    public void webResourcesListsThemAndATapOpensOneInTheWebView() throws Exception {
        openMenu().rlWebResources.performClick();
        FragmentWebResourcesBinding resources = screen(WebResourcesFragment.class);
        waitForRows(resources.lvWebResource, 4);
        assertEquals("Service level agreement", rowText(resources.lvWebResource, 0, R.id.tv_header));
        assertEquals("Price list", rowText(resources.lvWebResource, 3, R.id.tv_header));

        // Row 2 starts PdfViewActivity through an intent instead of replacing the fragment. The
        // test builds that activity from the captured intent to read the URL its WebView loaded.
        tapRow(resources.lvWebResource, 2);
        Intent open = nextStarted(home);
        assertEquals(PdfViewActivity.class.getName(), open.getComponent().getClassName());
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, open).setup().get();
        WebView web = viewer.findViewById(R.id.wv_home);
        assertEquals("https://docs.harborview.test/getting-started.pdf", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void toolsScreenShowsItsFourRows() throws Exception {
        openMenu().rlTools.performClick();
        FragmentToolsBinding tools = screen(ToolsFragment.class);
        Fragment screen = shown(home);
        // Each of the four tool rows must be visible before it is clicked.
        View[] rows = {tools.rlDnsManager, tools.rlIpRequest, tools.rlSpamProile, tools.rlCancelService};
        for (View row : rows) {
            assertTrue(row.isShown());
            // Their handlers do nothing yet: the screen stays.
            row.performClick();
        }
        // assertSame compares identity, so even a new ToolsFragment instance would fail this
        // check.
        assertSame(screen, shown(home));
    }
}
