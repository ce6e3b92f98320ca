package com.zenmelio.reciever;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.onesignal.NotificationExtenderService;
import com.zenmelio.AppTestCase;
import com.zenmelio.backroom.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The extender service as the OneSignal 3.16.1 SDK uses it: found through the manifest, handed the
 * push's payload, and left to decide whether the SDK displays it.
 */
public class OneSignalBroadcastReceiverTest extends AppTestCase {

    @Test
    public void theRegisteredExtenderSuppressesTheSdkDisplayAndTheAppPostsItsOwn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // How the SDK finds the extender (by action com.onesignal.NotificationExtender).
        Method find = NotificationExtenderService.class.getDeclaredMethod("getIntent", Context.class);
        find.setAccessible(true);
        Intent intent = (Intent) find.invoke(null, app);
        assertEquals(OneSignalBroadcastReceiver.class.getName(), intent.getComponent().getClassName());

        // What the SDK puts in it for a push, then the work it runs.
        JSONObject payload = new JSONObject()
                .put("alert", "Ticket #3001 updated")
                .put("custom", new JSONObject().put("i", "8d5c4f6e-0000-4000-8000-000000000001").toString());
        intent.putExtra("json_payload", payload.toString());
        intent.putExtra("timestamp", System.currentTimeMillis() / 1000);
        OneSignalBroadcastReceiver service = Robolectric.buildService(OneSignalBroadcastReceiver.class, intent).create().get();
        Method work = NotificationExtenderService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, intent);

        // Only the app's notification (its name as title) is shown, none of the SDK's.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] posted = shadowOf(manager).getActiveNotifications();
        assertEquals(1, posted.length);
        Notification n = posted[0].getNotification();
        assertEquals(app.getString(R.string.app_name), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Ticket #3001 updated", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
