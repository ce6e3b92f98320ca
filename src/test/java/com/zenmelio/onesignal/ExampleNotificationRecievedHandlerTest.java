/*
 * Feeds pushes straight into the received handler the app registered with OneSignal, then checks
 * what reaches the notification manager and where a tap leads. push reads the handler from the
 * SDK's init builder by reflection and calls it with a bare payload. posted and assertPosted read
 * the active notifications from the Robolectric shadow and check their count, text and title. One
 * test shows a push is posted with no screen open or on the dashboard, while with the
 * Notifications tab showing the list is fetched again and the count stays at two. The other checks
 * that a tap opens login when signed out and the home screen's Notifications tab when signed in.
 */
package com.zenmelio.onesignal;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.zenmelio.AppTestCase;
import com.zenmelio.activity.LoginActivity;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.FragmentNotificationsBinding;
import com.zenmelio.fragment.NotificationFragment;
import com.zenmelio.network.RestClient;
import com.zenmelio.utility.AppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push as the OneSignal SDK hands it to the received handler that ZenmelioApplication registers. */
public class ExampleNotificationRecievedHandlerTest extends AppTestCase {

    /**
     * Compared with a row header's text color to tell when the list shows its notifications as
     * read.
     */
    private static final int READ = 0xCCFFFFFF;

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** What the SDK does on a push: it calls the received handler given to OneSignal.startInit. */
    private void push(String body) throws Exception {
        // The handler sits in a private field of OneSignal.Builder, so it is read by reflection
        // from the current or new init builder.
        Field field = OneSignal.Builder.class.getDeclaredField("mNotificationReceivedHandler");
        field.setAccessible(true);
        OneSignal.NotificationReceivedHandler handler =
                (OneSignal.NotificationReceivedHandler) field.get(OneSignal.getCurrentOrNewInitBuilder());
        OSNotification notification = new OSNotification();
        notification.payload = new OSNotificationPayload();
        notification.payload.body = body;
        // Extended by the app's NotificationExtenderService, which displays nothing itself.
        notification.displayType = OSNotification.DisplayType.None;
        handler.notificationReceived(notification);
    }

    private StatusBarNotification[] posted() {
        return shadowOf(manager).getActiveNotifications();
    }

    private void assertPosted(int count, String text) {
        StatusBarNotification[] all = posted();
        assertEquals(count, all.length);
        boolean found = false;
        for (StatusBarNotification n : all) {
            // Every posted notification must have the app name as its title, and at least one must
            // carry the given text.
            found |= text.equals(String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)));
            assertEquals(app.getString(R.string.app_name),
                    String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        assertTrue(found);
    }

    private Intent tap(StatusBarNotification n) {
        // Reads the intent saved in the shadow of the notification's PendingIntent, which is what
        // a tap would launch.
        return shadowOf(n.getNotification().contentIntent).getSavedIntent();
    }

    @Test
    public void aPushPostsANotificationUnlessTheNotificationsTabIsInFront() throws Exception {
        // No screen in front.
        push("Ticket #3001 updated");
        assertPosted(1, "Ticket #3001 updated");

        // Home on the dashboard tab.
        NewHomeActivity home = signIn();
        push("Payment received");
        assertPosted(2, "Payment received");

        // Home on the Notifications tab: no notification, the list is fetched again.
        ActivityHomeBinding hb = binding(home);
        hb.llNotification.performClick();
        // The tab's list counts as ready once it shows 20 rows.
        waitFor("the list", () -> list(home) != null && list(home).getAdapter().getCount() == 20);
        // Meanwhile everything was read elsewhere, e.g. on another device.
        assertTrue(new RestClient().getApiService().notificationView(AppUtil.getTokenHeader(home), "all")
                .execute().body().getStatus().equalsIgnoreCase("success"));
        // The count check below shows this push adds no notification. The first header turning to
        // the READ color shows the list was fetched again and picked up the read state.
        push("Invoice due soon");
        waitFor("the reloaded list", () -> {
            TextView unread = list(home).getAdapter().getView(0, null, list(home)).findViewById(R.id.tv_header);
            return unread.getCurrentTextColor() == READ;
        });
        assertEquals(2, posted().length);
    }

    private static ListView list(NewHomeActivity home) {
        Fragment f = shown(home);
        // Returns null while another fragment is shown or the notifications view does not exist
        // yet, so callers can poll on it.
        if (!(f instanceof NotificationFragment) || f.getView() == null) {
            return null;
        }
        return ((FragmentNotificationsBinding) bindingOf(f)).lvNotification;
    }

    @Test
    public void tappingTheNotificationOpensLoginOrTheNotificationsTab() throws Exception {
        // Signed out.
        push("New ticket #3006");
        Intent signedOut = tap(posted()[0]);
        assertEquals(LoginActivity.class.getName(), signedOut.getComponent().getClassName());
        // Clears the first notification, so that posted()[0] later is the one pushed while signed
        // in.
        manager.cancelAll();

        // Signed in, with the app in the background.
        NewHomeActivity first = signIn();
        // Pausing the home activity puts the app in the background, so the push is posted as a
        // notification.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(first);
        push("New ticket #3006");
        StatusBarNotification n = posted()[0];
        Intent signedIn = tap(n);
        assertEquals(NewHomeActivity.class.getName(), signedIn.getComponent().getClassName());
        // Starting home with the tapped intent selects the Notifications tab (index 3) and its
        // icon, and leaves no notification posted.
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, signedIn).setup().get();
        waitFor("the Notifications tab", () -> list(home) != null);
        assertEquals(3, NewHomeActivity.CURRENT_TAB);
        assertTrue(((ActivityHomeBinding) binding(home)).ivNotification.isSelected());
        assertEquals(0, posted().length);
    }
}
