/*
 * Routes taps on the dashboard screen. A support tap opens SupportActivity directly. Billing
 * history, new ticket and view-all-services taps are forwarded to the OnClickDashboard set with
 * setOnClickDashboard, so with no listener those three taps do nothing.
 */
package com.zenmelio.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenmelio.activity.SupportActivity;
import com.zenmelio.viewmodel.DashboardViewModel;

import java.util.ArrayList;

public class DashboardHandler {
    private Context mContext;
    private ProgressDialog mProgressDialog;
    private OnClickDashboard onClickDashboard;

    public DashboardHandler(Context context) {
        mContext = context;
    }

    public void setOnClickDashboard(OnClickDashboard onClickDashboard) {
        this.onClickDashboard = onClickDashboard;
    }

    public void onClickSupport(View view, DashboardViewModel dashboardViewModel) {
        Intent intent = new Intent(mContext, SupportActivity.class);
        // Starts the activity from mContext as given; no listener is involved in this path.
        mContext.startActivity(intent);
    }

    public void onClickViewBillingHistory(View view, DashboardViewModel dashboardViewModel) {
        if (onClickDashboard != null) {
            onClickDashboard.onBillingHistory();
        }
    }

    public void onClickNewTicket(View view, DashboardViewModel dashboardViewModel) {
        if (onClickDashboard != null) {
            onClickDashboard.onNewTicket();
        }
    }

    public void onClickViewAllServices(View view, DashboardViewModel dashboardViewModel) {
        // Forwards only when the view model holds at least one service. A null or empty list makes
        // the tap do nothing, with no error reported.
        if (onClickDashboard != null && dashboardViewModel.getmDataServices() != null && dashboardViewModel.getmDataServices().size() > 0) {
            onClickDashboard.onViewAllServices(dashboardViewModel.getmDataServices());
        }
    }

    public interface OnClickDashboard {

        public void onBillingHistory();

        public void onNewTicket();

        public void onViewAllServices(ArrayList<Object> mDataService);
    }
}
