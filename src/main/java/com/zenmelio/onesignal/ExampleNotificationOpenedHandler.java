/*
 * Receives the push library's callback when a notification is opened, and that callback only
 * converts the open result to JSON. A private helper posts a local notification with default
 * sound, vibration and auto-cancel. It uses one random id from randInt as both the PendingIntent
 * request code and the notify id, so separate notifications neither share a PendingIntent nor
 * replace each other.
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

import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioApplication;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.util.Random;

import org.json.JSONObject;

/**
 * Handler called when a push notification is opened
 * 
 * **/
public class ExampleNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
   private static final int INTENT_FLAG = PendingIntent.FLAG_UPDATE_CURRENT;
   
	public void notificationOpened(OSNotificationOpenResult result) {
		JSONObject data = result.toJSONObject();
	}
	private void generateNotification(Context context, String title, String message, JSONObject additionalData) {
		// The bounds give nine-digit ids, from 100000000 to 999999999.
		int notId = randInt(100000000, 999999999);
		Intent i =new Intent();
		PendingIntent contentIntent = PendingIntent.getActivity(ZenmelioApplication.getAppContext(), notId, i, INTENT_FLAG);

		NotificationManager mNotifM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Only null falls back to app_name; an empty title is kept as it is.
		if (title == null) {
			title = context.getResources().getString(R.string.app_name);
		}
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder mBuilder =
			      new NotificationCompat.Builder(context)
			      .setSmallIcon(R.drawable.ic_launcher)
			      .setContentTitle(title)
			      .setContentText(message)
			      .setSound(uri)
			      .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			      .addAction(0, "View", contentIntent)
			      .setAutoCancel(true);
			     
			      new NotificationCompat();
				// Adds only the default vibration, because the sound comes from the uri already
				// set on the builder.
				mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
				
				mBuilder.setContentIntent(contentIntent);
			      
				mNotifM.notify(notId, mBuilder.build());
			
	}
	/**
	 * Requires min <= max with max - min + 1 inside int range, or nextInt throws
	 * IllegalArgumentException; for (100000000, 999999999) the bound is 900000000.
	 */
	public static int randInt(int min, int max) {
	    // Usually this can be a field rather than a method variable
	    Random rand = new Random();

	    // nextInt is normally exclusive of the top value,
	    // so add 1 to make it inclusive
	    return rand.nextInt((max - min) + 1) + min;
	}

	
}
