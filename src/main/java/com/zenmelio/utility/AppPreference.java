/*
 * Static helpers that read and write boolean and String values in one private SharedPreferences
 * file. The key is passed last on writes and alone on reads.
 */
package com.zenmelio.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values saved in the app's SharedPreferences file (AppConstants.Prefs.SESSION_NAME).
 */
public class AppPreference {

    /**
     * Every helper opens the same file name, so all values share one namespace. A boolean and a
     * String under the same key will collide.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(AppConstants.Prefs.SESSION_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, boolean value, String key) {
        // apply commits to disk asynchronously, but a read right after sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getSavedData(Context context, String key) {
        // A key that was never saved reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static void saveValue(Context context, String value, String key) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null when nothing is saved under the key.
     */
    public static String getValue(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}
