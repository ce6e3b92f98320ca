/*
 * Follows the drawer-based home screen from a service category to that category's accounts, then
 * to one account's detail, checking each screen's rows. It ends with the detail toolbar's action
 * submenu and the confirmation that running an action shows. Robolectric does not launch the next
 * activity itself, so each step reads the intent the previous activity started and builds the
 * target activity from it by hand.
 */
package com.zenmelio.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.SubMenu;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelio.DrawerHomeCase;
import com.zenmelio.activity.AccountDetailActivity;
import com.zenmelio.activity.AccountsListActivity;
import com.zenmelio.activity.HomeScreenActivity;
import com.zenmelio.backroom.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountsFragmentTest extends DrawerHomeCase {

    @Test
    public void categoryToAccountsToDetailWhoseMenuActionRunsAndConfirms() throws Exception {
        HomeScreenActivity home = openHome();
        final ListView categories = shown(home).getView().findViewById(R.id.lv_dedicated_accounts);
        // The first category row is tapped only once all four have been drawn.
        waitFor("the categories", () -> count(categories) == 4);

        // A category -> its accounts.
        tapRow(categories, 0);
        // The tap only records the intent; building AccountsListActivity from that same intent
        // passes along whatever the tap put in it.
        Intent listIntent = nextStarted(home);
        assertEquals(AccountsListActivity.class.getName(), listIntent.getComponent().getClassName());
        AccountsListActivity accounts = Robolectric.buildActivity(AccountsListActivity.class, listIntent).setup().get();
        final ListView accountList = accounts.findViewById(R.id.lv_dedicated_accounts);
        waitFor("the accounts of Dedicated Hosting", () -> count(accountList) == 2);
        assertEquals("Dedicated Server XL", rowText(accountList, 0, R.id.tv_account_list_name));
        assertEquals("db01.harborview.test", rowText(accountList, 1, R.id.tv_identifier));

        // An account -> its detail: header, fields and product actions in the menu.
        tapRow(accountList, 0);
        // Same pattern for the detail: the started intent is read back and its target built with
        // it.
        Intent detailIntent = nextStarted(accounts);
        assertEquals(AccountDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class, detailIntent).setup().get();
        // settle runs before reading the header text views, which are filled after setup.
        settle();
        assertEquals("web01.harborview.test", text(detail, R.id.tv_server_machine_name_header));
        assertEquals("Account #7001", text(detail, R.id.tv_server_account_number));
        final ListView fields = detail.findViewById(R.id.lv_dedicated_accounts);
        waitFor("the account's fields", () -> count(fields) == 4);
        settle();
        assertEquals("Primary IP", rowText(fields, 1, R.id.tv_account_information_label));
        assertEquals("192.0.2.10", rowText(fields, 1, R.id.tv_account_category_name));

        // The product actions are a submenu under the first toolbar item, and that item must be
        // visible for the user to reach them.
        Menu menu = ((Toolbar) detail.findViewById(R.id.toolbar_account_details)).getMenu();
        assertTrue(menu.getItem(0).isVisible());
        SubMenu actions = menu.getItem(0).getSubMenu();
        assertEquals(2, actions.size());
        assertEquals("Reboot", actions.getItem(0).getTitle().toString());
        assertEquals("Shutdown", actions.getItem(1).getTitle().toString());

        // Choosing an action runs it and confirms.
        actions.performIdentifierAction(actions.getItem(1).getItemId(), 0);
        // The action is run by its item id with no flags, as if chosen from the menu; the
        // confirmation arrives only after the action's request, so the test waits for the latest
        // dialog to be an AlertDialog.
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertEquals("Operation performed Successfully",
                ((TextView) confirmation.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Reads a TextView's text by id; a missing id gives a NullPointerException and a view that is
     * not a TextView gives a ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
