/*
 * Builds the menu screen and turns each menu choice into navigation. A new binding, view model and
 * handler are made on every onCreateView, and the handler calls back into the DataListenerMenu
 * methods here. Most choices swap in a fragment through NewHomeActivity.onReplaceFragment, while
 * billing and support tickets call methods on the activity itself. Logout first asks for
 * confirmation; on yes it drops the push tag, clears the stored login flag and starts
 * LoginActivity in a fresh task.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.activity.LoginActivity;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentMenuBinding;
import com.zenmelio.base.ZenmelioApplication;
import com.zenmelio.handlers.MenuHandler;
import com.zenmelio.utility.AppPreference;
import com.zenmelio.viewmodel.MenuViewModel;
import com.onesignal.OneSignal;

/**
 * Menu Fragment - Details for other menu options
 */
@SuppressLint("NewApi")
public class MenuFragment extends Fragment implements
        MenuHandler.DataListenerMenu {

    private MenuViewModel menuViewModel;
    private MenuHandler menuHandler;
    private FragmentMenuBinding menuBinding;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Unlike the dashboard, nothing is cached, so each view creation gets a fresh model and
        // handler.
        menuBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu,
                container, false);

        menuViewModel = new MenuViewModel(getActivity());
        menuHandler = new MenuHandler(getActivity());
        menuHandler.setDataListenerMenu(this);
        menuBinding.setModel(menuViewModel);
        menuBinding.setHandler(menuHandler);
        view = menuBinding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void showLogoutDialog() {
        // The dialog is not cancelable, so the user must press Yes or No; both buttons share the
        // app's bar color.
        new MaterialDialog.Builder(getActivity()).title("Alert")
                .content("Are you sure you want to Logout?")
                .positiveText(ZenmelioApplication.getAppResources().getString(R.string.btn_yes))
                .negativeText(ZenmelioApplication.getAppResources().getString(R.string.btn_no))
                .cancelable(false)
                .positiveColor(ZenmelioApplication.getAppResources().getColor(R.color.app_abs_bg))
                .negativeColor(ZenmelioApplication.getAppResources().getColor(R.color.app_abs_bg))
                .callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                // Only the positive button leads to logout; the negative callback adds nothing
                // beyond closing the dialog.
                onLogoutUser();
            }

            @Override
            public void onNegative(MaterialDialog dialog) {

            }
        })
                .show();
    }

    public void onLogoutUser() {

        // Removes the user_id tag from OneSignal so this device is no longer tagged with the
        // signed-out user.
        OneSignal.deleteTag("user_id");

        // Marks the user as logged out in preferences before leaving, so the stored state matches
        // the login screen.
        AppPreference.saveData(getActivity(), false, "user_login");
        callIntentWithFlags(getActivity(), LoginActivity.class, true);
    }

    /**
     * With flags false the target is started as a plain intent; with true the current task is
     * cleared first.
     */
    public void callIntentWithFlags(Context c, Class<?> cls, boolean flags) {
        Intent intent = new Intent(c, cls);
        if (flags) {
            // setFlags replaces whatever addFlags set, so the intent ends up with exactly these
            // three flags: the old task is cleared and the target becomes its root, leaving
            // nothing to go back to.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    @Override
    public void onCustomerInfo() {

        CustomerInfoFragment customerInfoFragment = new CustomerInfoFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(
                customerInfoFragment, "Customer Info");

    }

    @Override
    public void onBilling() {
        ((NewHomeActivity) getActivity()).onBilling();

    }

    @Override
    public void onBillHour() {

    }

    @Override
    public void onCurrentService() {

        CurrentServicesFragment currentServicesFragment = new CurrentServicesFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(
                currentServicesFragment, "Current Services");
    }

    @Override
    public void onTools() {
        ToolsFragment toolsFragment = new ToolsFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(toolsFragment,
                "Tools");

    }

    @Override
    public void onWebResource() {
        WebResourcesFragment webResourcesFragment = new WebResourcesFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(
                webResourcesFragment, "Web Resources");

    }

    @Override
    public void onSupportTicket() {
        ((NewHomeActivity) getActivity()).onTickets();

    }

    @Override
    public void onRateUs() {

    }

    @Override
    public void onLogout() {
        // The menu choice only opens the confirmation; onLogoutUser runs from the dialog's
        // positive button.
        showLogoutDialog();

    }

}
