/*
 * Turns each tap on a home-screen navigation item into a call on DataListenerHome, one listener
 * method per item, with no checks or state of its own. Every tap made before setDataListenerHome
 * is called is ignored.
 */
package com.zenmelio.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.zenmelio.viewmodel.HomeViewModel;

public class HomeHandler {
    private Context mContext;
    private ProgressDialog mProgressDialog;
    private DataListenerHome dataListener;
    private HomeViewModel homeViewModel;

    public HomeHandler(Context context) {
        mContext = context;
    }

    public void setDataListenerHome(DataListenerHome dataListener) {
        this.dataListener = dataListener;
    }

    public void onClickDashboard(View view, HomeViewModel homeViewModel) {
        if (dataListener != null) {
            dataListener.onDashboard();
        }
    }

    public void onClickTickets(View view, HomeViewModel homeViewModel) {
        if (dataListener != null) {
            dataListener.onTickets();
        }
    }

    public void onClickBilling(View view, HomeViewModel homeViewModel) {
        if (dataListener != null) {
            dataListener.onBilling();
        }
    }

    public void onClickNotifications(View view, HomeViewModel homeViewModel) {
        if (dataListener != null) {
            dataListener.onNotification();
        }
    }

    public void onClickMenu(View view, HomeViewModel homeViewModel) {
        if (dataListener != null) {
            dataListener.onMenu();
        }
    }

    /**
     * Each method is called once per tap on its item. Neither the tapped view nor the
     * HomeViewModel is passed on, so the implementation must hold any data it needs.
     */
    public interface DataListenerHome {

        public void onDashboard();

        public void onTickets();

        public void onBilling();

        public void onNotification();

        public void onMenu();
    }
}
