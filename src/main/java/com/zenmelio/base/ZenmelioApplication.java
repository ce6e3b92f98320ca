/*
 * Application object that stores itself in a static field so any code can reach the app context,
 * resources and instance without holding a Context. It registers itself for activity lifecycle
 * callbacks and uses only resume and pause to track which activity is in front. At startup it also
 * prepares the image loader and the push notification client, so both are ready before any screen
 * uses them.
 */
package com.zenmelio.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.onesignal.OneSignal;
import com.zenmelio.onesignal.ExampleNotificationOpenedHandler;
import com.zenmelio.onesignal.ExampleNotificationRecievedHandler;

/**
 * The application: gives the app's context and resources, knows the activity in the foreground,
 * starts OneSignal with the app's two push handlers and initialises the image loader.
 */
public class ZenmelioApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate. The static accessors throw NullPointerException if called before
     * Application.onCreate has run.
     */
    private static ZenmelioApplication instance;

    private Activity activeActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered first, so the first activity's resume is already seen.
        registerActivityLifecycleCallbacks(this);
        // Universal Image Loader must be initialised before any display call, which is why it is
        // set up here at process start.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new ExampleNotificationOpenedHandler())
                .setNotificationReceivedHandler(new ExampleNotificationRecievedHandler())
                .init();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    public static Application getApplicationInstance() {
        return instance;
    }

    /**
     * The activity in the foreground, or null when none is.
     */
    public Activity getActiveActivity() {
        return activeActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The newest resumed activity always replaces the previous one.
        activeActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is still the recorded one. If B's resume is seen
        // before A's late pause, A's pause leaves B in place.
        if (activeActivity == activity) {
            activeActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
