/*
 * Returning true from onNotificationProcessing tells the push library the app handled each push,
 * so the library displays nothing itself.
 */
package com.zenmelio.reciever;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

public class OneSignalBroadcastReceiver extends NotificationExtenderService {

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        return true;
    }
}
