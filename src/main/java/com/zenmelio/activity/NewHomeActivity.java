/*
 * Runs the main screen with five bottom tabs: dashboard, tickets, billing, notifications and menu.
 * Each tab creates its fragment once, keeps it in a field and reuses it. A tab switch first clears
 * any back stack, then swaps the fragment into container_body and highlights one icon.
 * onReplaceFragment pushes deeper screens onto the back stack, and Back pops them before asking to
 * exit. The unread notification count is fetched on create and shown as a badge. A launch from a
 * push notification opens the notifications tab.
 */
package com.zenmelio.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.notificationcount.NotificationCountResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.base.ZenmelioActivity;
import com.zenmelio.base.ZenmelioApplication;
import com.zenmelio.fragment.BillingFragment;
import com.zenmelio.fragment.DashboardFragment;
import com.zenmelio.fragment.MenuFragment;
import com.zenmelio.fragment.NotificationFragment;
import com.zenmelio.fragment.SupportTicketFragment;
import com.zenmelio.handlers.HomeHandler;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppParams;
import com.zenmelio.utility.AppUtil;
import com.zenmelio.viewmodel.HomeViewModel;

import retrofit2.Call;

public class NewHomeActivity extends ZenmelioActivity implements HomeHandler.DataListenerHome, ServerConnectListener {

    private Context mContext;
    private Fragment fragment = null;

    private HomeViewModel homeViewModel;
    private ActivityHomeBinding activityHomeBinding;
    private HomeHandler homeHandler;
    private MenuFragment menuFragment;
    private DashboardFragment dashboardFragment;
    private SupportTicketFragment ticketFragment;
    private BillingFragment billingFragment;
    private NotificationFragment notificationFragment;

    /**
     * Holds the index of the tab last opened (0 dashboard, 1 tickets, 2 billing, 3 notifications,
     * 4 menu). Being static, it stays readable from other classes and survives a new instance of
     * this activity.
     */
    public static int CURRENT_TAB = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);

        mContext = this;
        // The binding must exist before the count callback and getData touch its views.
        initActivity();
        // The request is queued asynchronously; the badge updates later through onSuccess.
        getNotificationCount();
        getData();
    }

    public void initActivity() {
        activityHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        homeViewModel = new HomeViewModel(this);
        homeHandler = new HomeHandler(this);
        homeHandler.setDataListenerHome(this);
        activityHomeBinding.setModel(homeViewModel);
        activityHomeBinding.setHandler(homeHandler);
    }

    public void getData(){
        if(getIntent() != null){
            boolean fromPush = getIntent().getBooleanExtra(AppBundleKeys.FROM_PUSH.getKey(), false);
            // Example: an intent with FROM_PUSH true and NOTIFICATION_ID 7 removes notification 7
            // from the tray and opens tab 3. Without the id extra, notification 0 is cancelled.
            if(fromPush){
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(getIntent().getIntExtra(
                        AppBundleKeys.NOTIFICATION_ID.getKey(), 0));
                onNotification();
            } else {
                onDashboard();

            }
        }
    }

    private void showExitDialog() {
        // Same confirm-then-leave dialog as HomeScreenActivity's: it cannot be cancelled by
        // tapping outside, and only Yes acts.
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
                                  end();
                              }

                              @Override
                              public void onNegative(MaterialDialog dialog) {

                              }
                          }
                ).show();
    }

    private void end() {
        // Sends the app to the background via the launcher home screen, then finishes this
        // activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Shared by the five tab methods, which set `fragment` before calling it.
     */
    public void onFragmentSelected() {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Popping with a null name and INCLUSIVE discards every entry added by
            // onReplaceFragment. A tab switch therefore starts at the tab's root screen, and Back
            // no longer returns to the old tab's inner screens.
            fragmentManager.popBackStack (null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container_body, fragment);
            // This replace is not added to the back stack, so tab roots never stack on each other.
            fragmentTransaction.commit();
        }
    }

    /**
     * The parameter shadows the `fragment` field, so later tab switches are not affected. Tag
     * serves as both the fragment tag and the back stack entry name.
     */
    public void onReplaceFragment(Fragment fragment, String Tag) {

        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container_body, fragment, Tag);
            fragmentTransaction.addToBackStack(Tag);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: open tickets, push a detail screen (count 1); the first Back returns to the
        // tickets list, and the second Back shows the exit dialog.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onDashboard() {
        CURRENT_TAB = 0;
        // The fragment is created only on the first visit. Later visits put the same instance
        // back, so it keeps whatever state it holds itself.
        if (dashboardFragment == null) {
            dashboardFragment = new DashboardFragment();
        }
        fragment = dashboardFragment;
        onFragmentSelected();
        // Exactly one icon is marked selected, so the bar always shows the current tab.
        activityHomeBinding.ivDashboard.setSelected(true);
        activityHomeBinding.ivTickets.setSelected(false);
        activityHomeBinding.ivBilling.setSelected(false);
        activityHomeBinding.ivNotification.setSelected(false);
        activityHomeBinding.ivMenu.setSelected(false);
    }

    @Override
    public void onTickets() {
        CURRENT_TAB = 1;
        // Created lazily and then cached like the dashboard tab.
        if (ticketFragment == null) {
            ticketFragment = new SupportTicketFragment();
        }
        fragment = ticketFragment;
        onFragmentSelected();
        activityHomeBinding.ivDashboard.setSelected(false);
        activityHomeBinding.ivTickets.setSelected(true);
        activityHomeBinding.ivBilling.setSelected(false);
        activityHomeBinding.ivNotification.setSelected(false);
        activityHomeBinding.ivMenu.setSelected(false);
    }

    @Override
    public void onBilling() {
        CURRENT_TAB = 2;

        // Created lazily and then cached like the dashboard tab.
        if (billingFragment == null) {
            billingFragment = new BillingFragment();
        }
        fragment = billingFragment;
        onFragmentSelected();
        activityHomeBinding.ivDashboard.setSelected(false);
        activityHomeBinding.ivTickets.setSelected(false);
        activityHomeBinding.ivBilling.setSelected(true);
        activityHomeBinding.ivNotification.setSelected(false);
        activityHomeBinding.ivMenu.setSelected(false);
    }

    @Override
    public void onNotification() {
        CURRENT_TAB = 3;
        // Also reached from getData when the activity was opened from a push notification.
        if (notificationFragment == null) {
            notificationFragment = new NotificationFragment();
        }
        fragment = notificationFragment;
        onFragmentSelected();
        activityHomeBinding.ivDashboard.setSelected(false);
        activityHomeBinding.ivTickets.setSelected(false);
        activityHomeBinding.ivBilling.setSelected(false);
        activityHomeBinding.ivNotification.setSelected(true);
        activityHomeBinding.ivMenu.setSelected(false);
    }

    @Override
    public void onMenu() {
        CURRENT_TAB = 4;

        // Created lazily and then cached like the dashboard tab.
        if (menuFragment == null) {
            menuFragment = new MenuFragment();
        }
        fragment = menuFragment;
        onFragmentSelected();
        activityHomeBinding.ivDashboard.setSelected(false);
        activityHomeBinding.ivTickets.setSelected(false);
        activityHomeBinding.ivBilling.setSelected(false);
        activityHomeBinding.ivNotification.setSelected(false);
        activityHomeBinding.ivMenu.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dashboard and tickets tabs kept here stay registered while another tab or screen
        // shows, so their lists reload on ticket changes; they stop listening with this screen.
        EventsListeners.getInstance().unRegisterListener(dashboardFragment, ListinerCategory.UPDATE_TICKET_DASHBOARD);
        EventsListeners.getInstance().unRegisterListener(ticketFragment, ListinerCategory.UPDATE_TICKET_DETAIL);
    }

    public void updateCount(int count){
        // Zero or a negative count hides the badge; for example, 5 shows the text "5".
        if(count > 0){
            activityHomeBinding.tvCount.setVisibility(View.VISIBLE);
            activityHomeBinding.tvCount.setText(""+count);
        } else {
            activityHomeBinding.tvCount.setVisibility(View.GONE);
        }
    }

    // API's
    //=============================================================================================

    private void getNotificationCount() {
        ApiService service = new RestClient().getApiService();
        // The request carries the auth header that AppUtil builds from this context.
        Call<NotificationCountResponse> call = service.getNotificationsCount(AppUtil.getTokenHeader(this));
        // RestCallback carries the request code, so onSuccess can tell this reply apart from
        // others sent to the same listener.
        call.enqueue(new RestCallback<NotificationCountResponse>(this, ServerRequestCodes.NOTIFICATION_COUNT_REQUEST_CODE, this));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        if (response.getRequestCode() == ServerRequestCodes.NOTIFICATION_COUNT_REQUEST_CODE) {
            NotificationCountResponse requestResponse = (NotificationCountResponse) response;
            // Only a "success" status (any case) updates the badge; other replies leave it as it
            // is.
            if (requestResponse.getStatus().equalsIgnoreCase("success")) {
                updateCount(requestResponse.getData());
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {

    }
}
