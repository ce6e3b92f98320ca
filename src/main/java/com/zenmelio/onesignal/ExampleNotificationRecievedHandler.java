/*
 * Chooses, for each received push, between a system notification and an in-app refresh. When the
 * home screen is active on tab 3, it broadcasts UPDATE_NOTIFICATION and returns. In every other
 * case, including no active activity, a push whose JSON is non-null is posted through
 * generateNotification. That helper picks the launch screen from the saved login flag and uses one
 * random nine-digit id from randInt as the request code, the intent extra and the notify id.
 */
package com.zenmelio.onesignal;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.zenmelio.activity.LoginActivity;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioApplication;
import com.zenmelio.listiners.observer.ChangeEvents;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppPreference;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import java.util.Random;

import org.json.JSONObject;

/**
 * Handler which receives push notifications and shows them or forwards them to the notification tab
 * 
 * **/
public class ExampleNotificationRecievedHandler implements OneSignal.NotificationReceivedHandler {
	  /**
	   * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same request
	   * code, and random request codes make such reuse rare.
	   */
	  private static final int INTENT_FLAG = PendingIntent.FLAG_UPDATE_CURRENT;

	public void notificationReceived(OSNotification notification) {
	ZenmelioApplication app = (ZenmelioApplication) ZenmelioApplication.getApplicationInstance();
	JSONObject data = notification.toJSONObject();
   
    // A null active activity means there is no screen to refresh, so any push with data becomes a
    // system notification.
    if (app.getActiveActivity() == null) {
    if (data != null) {
  	 // The empty title makes generateNotification use app_name.
  	 generateNotification(ZenmelioApplication.getAppContext(), "", notification.payload.body,data);
     }

} else {
	  
	if (app.getActiveActivity().getClass().getSimpleName().equalsIgnoreCase("NewHomeActivity"))
	 {
		NewHomeActivity activeActivity = (NewHomeActivity) app
				.getActiveActivity();
		
		// the notification tab is open, so refresh it instead of showing a notification
		if (NewHomeActivity.CURRENT_TAB == 3) {

			
			// Listeners get a null payload, and returning here skips the system notification.
			EventsListeners.getInstance().broadCastEvent( ListinerCategory.UPDATE_NOTIFICATION,ChangeEvents.UPDATE_NOTIFICATION, null);
			return;
	
		}
	 }
      
      // Reached for any other active screen, or for the home screen on a tab other than 3.
      if (data != null) {
      generateNotification(ZenmelioApplication.getAppContext(), "", notification.payload.body,data);
 		}
    }

}

private void generateNotification(Context context, String title, String message, JSONObject additionalData) {
int notId = randInt(100000000, 999999999);
		Intent i;
		// A false "user_login" preference opens LoginActivity; otherwise NewHomeActivity opens
		// with FROM_PUSH set to true.
		if (!AppPreference.getSavedData(ZenmelioApplication.getAppContext(), "user_login"))
		{
		i = new Intent(ZenmelioApplication.getAppContext(), LoginActivity.class );
		}
		else {
		i = new Intent(ZenmelioApplication.getAppContext(), NewHomeActivity.class );
		i.putExtra(AppBundleKeys.FROM_PUSH.getKey(), true);
		}
		// NEW_TASK is needed because the intent is started from outside an activity, and
		// CLEAR_TASK with it clears the existing task so the target screen becomes its root.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// The same id is passed to notify below, so this extra names the notification that was
		// tapped.
		i.putExtra(AppBundleKeys.NOTIFICATION_ID.getKey(), notId);
		PendingIntent contentIntent = PendingIntent.getActivity(ZenmelioApplication.getAppContext(), notId, i, INTENT_FLAG);
		NotificationManager mNotifM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// Both null and empty titles fall back to app_name.
		if (title == null || title.equalsIgnoreCase(""))
		{
			title = context.getResources().getString(R.string.app_name);
		}
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder mBuilder =
			      new NotificationCompat.Builder(context)
			      .setSmallIcon(R.drawable.ic_notification)
			      .setContentTitle(title)
			      .setContentText(message)
			      .setSound(uri)
			      .setContentIntent(contentIntent)
			      .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			      .addAction(0, "View", contentIntent)
			      .setAutoCancel(true);
			     
			      new NotificationCompat();
				mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
				
				mBuilder.setContentIntent(contentIntent);
			      
				mNotifM.notify(notId, mBuilder.build());
			
	}
public static int randInt(int min, int max) {
	    // Usually this can be a field rather than a method variable
	    Random rand = new Random();

	    // nextInt is normally exclusive of the top value,
	    // so add 1 to make it inclusive
	    return rand.nextInt((max - min) + 1) + min;
	}
}
