/*
 * Forwards the mark-all tap on the notifications screen to
 * DataListenerNotificationHandler.onMarkAll. The handler does no marking itself, and the tap is
 * ignored until setDataListenerNotification has been called.
 */
package com.zenmelio.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.zenmelio.viewmodel.NotificationViewModel;

public class NotificationHandler {
    private Context mContext;
    private DataListenerNotificationHandler dataListener;

    private ProgressDialog mProgressDialog;

    public NotificationHandler(Context context) {
        mContext = context;
    }

    public void setDataListenerNotification(DataListenerNotificationHandler dataListener) {
        this.dataListener = dataListener;
    }

    public void onClickMarkAll(View view, NotificationViewModel notificationViewModel) {
        if (dataListener != null) {
            dataListener.onMarkAll();
        }
    }

    public interface DataListenerNotificationHandler {
        public void onMarkAll();
    }
}
