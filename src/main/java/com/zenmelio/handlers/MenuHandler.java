/*
 * Maps each menu-entry tap to a matching DataListenerMenu method and passes no data from the view
 * or MenuViewModel. The handler keeps no state besides the listener, so all behaviour, including
 * logout, lives in the listener implementation. Taps made before setDataListenerMenu is called are
 * ignored.
 */
package com.zenmelio.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.zenmelio.viewmodel.MenuViewModel;

public class MenuHandler {
    private Context mContext;
    private DataListenerMenu dataListener;

    private ProgressDialog mProgressDialog;

    public MenuHandler(Context context) {
        mContext = context;
    }

    public void setDataListenerMenu(DataListenerMenu dataListener) {
        this.dataListener = dataListener;
    }

    public void onClickCustomerInfo(View view, MenuViewModel menuViewModel) {
        if (dataListener != null) {
            dataListener.onCustomerInfo();
        }
    }

    public void onClickBilling(View view, MenuViewModel menuViewModel) {
        if (dataListener != null) {
            dataListener.onBilling();
        }
    }

    /**
     * The bill hours entry goes to onBillHour, a separate callback from the onBilling used by the
     * billing entry.
     */
    public void onClickBillHours(View view, MenuViewModel menuViewModel) {
        if (dataListener != null) {
            dataListener.onBillHour();
        }
    }

    public void onClickCurrentService(View view, MenuViewModel menuViewModel) {
        if (dataListener != null) {
            dataListener.onCurrentService();
        }
    }

    public void onClickTools(View view, MenuViewModel menuViewModel) {
        if (dataListener != null) {
            dataListener.onTools();
        }
    }

    public void onClickWebResource(View view, MenuViewModel menuViewModel) {
        if (dataListener != null) {
            dataListener.onWebResource();
        }
    }

    public void onClickSupportTicket(View view, MenuViewModel menuViewModel) {
        if (dataListener != null) {
            dataListener.onSupportTicket();
        }
    }

    public void onClickRateUs(View view, MenuViewModel menuViewModel) {
        if (dataListener != null) {
            dataListener.onRateUs();
        }
    }

    /**
     * Only notifies the listener; any session clearing or navigation after logout is left to it.
     */
    public void onClickLogout(View view, MenuViewModel menuViewModel) {
        if (dataListener != null) {
            dataListener.onLogout();
        }
    }

    /**
     * Nine callbacks, one for each onClick method above and in the same order.
     */
    public interface DataListenerMenu {
        public void onCustomerInfo();

        public void onBilling();

        public void onBillHour();

        public void onCurrentService();

        public void onTools();

        public void onWebResource();

        public void onSupportTicket();

        public void onRateUs();

        public void onLogout();
    }
}
