/*
 * Runs a drawer-based home screen: a NavigationView menu swaps one fragment at a time into
 * container_body and sets the toolbar title to match. The `fragment` and `title` fields hold the
 * current selection and are shared by setNavigationDrawer, onNavigationItemSelected and
 * onLogoutCancel. onCreate must bind the views first, because later steps use mToolbar and
 * navigationView. Back always asks before sending the app to the home screen. Confirming logout
 * clears the login flag and returns to LoginActivity.
 */
package com.zenmelio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioActivity;
import com.zenmelio.base.ZenmelioApplication;
import com.zenmelio.fragment.AccountsFragment;
import com.zenmelio.fragment.FAQsFragment;
import com.zenmelio.fragment.PrivacyPolicyFragment;
import com.zenmelio.fragment.SupportFragment;
import com.zenmelio.fragment.TicketsFragment;
import com.zenmelio.utility.AppParams;
import com.zenmelio.utility.AppPreference;

public class HomeScreenActivity extends ZenmelioActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    private Context mContext;
    private String title;
    private Fragment fragment = null;
    private NavigationView navigationView;

    // UI
    private FloatingActionButton mAddTicketButton;
    private Toolbar mToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Uses the base class's two-argument onCreate rather than the plain Activity one.
        super.onCreate(savedInstanceState, this);
        setContentView(R.layout.drawer_layout);

        mContext = this;

        initUIComponents();
        setClickListener(this);
        // `title` is still null at this point; the visible title comes from setNavigationDrawer,
        // which runs after the drawer is wired up.
        initToolbar(mToolbar, title);
        initDrawer();
        // Shows the Accounts section as the first screen each time the activity is created.
        setNavigationDrawer();
    }


    // Initialize
    // =============================================================================================

    private void initUIComponents() {
        // UI
        mAddTicketButton = (FloatingActionButton) findViewById(R.id.btn_floating);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // setOnApplyWindowInsetsListener exists only from API 20 (KITKAT_WATCH), hence the version
        // check.
        if (navigationView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Setting a listener replaces the view's own inset handling. Returning the insets
            // unchanged means NavigationView never applies them itself, so it adds no padding for
            // the system bars.
            navigationView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    return insets;
                }
            });
        }
    }

    public void setClickListener(View.OnClickListener onClickListener) {
    }

    public void initDrawer() {

        // The drawer is looked up here, not kept in a field, so onNavigationItemSelected has to
        // look it up again to close it.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer; the two string ids are
        // accessibility descriptions for the open and close actions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, mToolbar, R.string.drawer_open, R.string.drawer_close);
        // Registers the toggle as the drawer listener so the icon animates as the drawer slides.
        drawer.setDrawerListener(toggle);
        // Makes the icon match the drawer's current open or closed state; without it the icon can
        // show the wrong state after creation.
        toggle.syncState();
    }

    public void setNavigationDrawer() {
        // If navigationView is null, `fragment` keeps its initial null, the block below is skipped
        // and the container stays empty.
        if (navigationView != null) {
            // Checks the Accounts menu item so the drawer highlight matches the fragment shown
            // below.
            navigationView.setCheckedItem(R.id.nav_accounts);
            fragment = new AccountsFragment();
            title = getString(R.string.nav_item_account);
        }

        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Uses replace with no back stack entry, so Back never walks through earlier sections
            // and goes straight to onBackPressed.
            fragmentTransaction.replace(R.id.container_body, fragment);
            fragmentTransaction.commit();
            getSupportActionBar().setTitle(title);
        }
    }

    // Helper
    // =============================================================================================


    private void showCreateTicket() {
        Intent intent = new Intent(mContext, CreateTicketActivity.class);
        startActivity(intent);
    }

    private void showExitDialog() {
        // cancelable(false) blocks dismissal by tapping outside or pressing Back, so the user must
        // pick Yes or No.
        new MaterialDialog.Builder(mContext)
                .title("Alert")
                .content(AppParams.EXIT.getKey())
                .positiveText(ZenmelioApplication.getAppResources().getString(R.string.btn_yes))
                .negativeText(ZenmelioApplication.getAppResources().getString(R.string.btn_no))
                .cancelable(false)
                .positiveColor(ZenmelioApplication.getAppResources().getColor(R.color.app_abs_bg))
                .negativeColor(ZenmelioApplication.getAppResources().getColor(R.color.app_abs_bg))
                .callback(new MaterialDialog.ButtonCallback() {
                              @Override
                              public void onPositive(MaterialDialog dialog) {
                                  // Yes leaves the app through end(); the No callback below does
                                  // nothing more.
                                  end();
                              }

                              @Override
                              public void onNegative(MaterialDialog dialog) {

                              }
                          }
                ).show();
    }

    private void end() {
        // Starts the launcher's home screen, which moves the app to the background. finish() then
        // removes this screen so it is not on top when the app is reopened.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /*LOGOUT*/
    public void showLogoutDialog() {

        // Called from onNavigationItemSelected when the log_out item is picked; each button routes
        // to its own handler below.
        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title("Alert")
                .content("Are you sure you want to Logout?")
                .positiveText(ZenmelioApplication.getAppResources().getString(R.string.btn_yes))
                .negativeText(ZenmelioApplication.getAppResources().getString(R.string.btn_no))
                .cancelable(false)
                .positiveColor(ZenmelioApplication.getAppResources().getColor(R.color.app_abs_bg))
                .negativeColor(ZenmelioApplication.getAppResources().getColor(R.color.app_abs_bg))
                .callback(new MaterialDialog.ButtonCallback() {
                              @Override
                              public void onPositive(MaterialDialog dialog) {
                                  onLogout();
                              }

                              @Override
                              public void onNegative(MaterialDialog dialog) {
                                  onLogoutCancel();
                              }
                          }
                ).build();
        dialog.show();
    }

    public void onLogout() {

        // Clears the flag that LoginActivity reads in onCreate, so the login form stays up instead
        // of jumping back to the home screen.
        AppPreference.saveData(mContext, false, "user_login");
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
        // finish() drops this screen, so Back from the login screen cannot return to it.
        finish();
    }

    /**
     * The drawer is left highlighting the log_out item once onNavigationItemSelected returns true.
     * This restores the check on the item whose section is still shown, matching by `title`
     * without regard to case. For example, if title equals the nav_item_faq string, nav_faq is
     * checked again.
     */
    public void onLogoutCancel() {
        if (title != null) {
            if (title.equalsIgnoreCase(getString(R.string.nav_item_account))) {
                navigationView.setCheckedItem(R.id.nav_accounts);
            }
            if (title.equalsIgnoreCase(getString(R.string.nav_item_friends))) {
                navigationView.setCheckedItem(R.id.nav_tickets);
            }
            if (title.equalsIgnoreCase(getString(R.string.nav_item_faq))) {
                navigationView.setCheckedItem(R.id.nav_faq);
            }
            if (title.equalsIgnoreCase(getString(R.string.nav_item_priavcy))) {
                navigationView.setCheckedItem(R.id.nav_privacy);
            }
            if (title.equalsIgnoreCase(getString(R.string.nav_item_support))) {
                navigationView.setCheckedItem(R.id.nav_suport);
            }
        }
    }

    // Override
    // =============================================================================================

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Each section choice builds a new fragment instance; nothing is reused between
        // selections.
        int id = menuItem.getItemId();

        if (id == R.id.nav_accounts) {
            fragment = new AccountsFragment();
            title = getString(R.string.nav_item_account);
        } else if (id == R.id.nav_tickets) {
            fragment = new TicketsFragment();
            title = getString(R.string.nav_item_friends);
        } else if (id == R.id.nav_faq) {
            fragment = new FAQsFragment();
            title = getString(R.string.nav_item_faq);
        } else if (id == R.id.nav_privacy) {
            fragment = new PrivacyPolicyFragment();
            title = getString(R.string.nav_item_priavcy);
        } else if (id == R.id.nav_suport) {
            fragment = new SupportFragment();
            title = getString(R.string.nav_item_support);
        } else if (id == R.id.log_out) {
            // For log_out, `fragment` and `title` keep the last section's values, so the block
            // below runs again with that selection while the dialog is up.
            showLogoutDialog();
        }

        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container_body, fragment);
            fragmentTransaction.commit();
            getSupportActionBar().setTitle(title);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Closes the drawer after every selection, including log_out.
        drawer.closeDrawer(GravityCompat.START);

        // Returning true tells NavigationView to show the tapped item as selected.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Overrides default Back entirely: with no fragment back stack, every press goes to the
        // exit confirmation.
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the floating button's id is handled; clicks from any other view are ignored.
        if (id == R.id.btn_floating) {
            showCreateTicket();
        }
    }
}
