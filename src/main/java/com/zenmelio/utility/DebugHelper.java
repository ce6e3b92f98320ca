/*
 * Thin wrappers over Log.e that send exceptions and errors to logcat at error level, most of them
 * under one fixed tag.
 */
package com.zenmelio.utility;

import android.util.Log;

public class DebugHelper {

    private static final String TAG = "Zenmelio";

    public static void printException(Throwable throwable) {
        Log.e(TAG, "Exception", throwable);
    }

    public static void printError(Error error) {
        Log.e(TAG, "Error", error);
    }

    /**
     * Uses the caller's tag instead of the shared one.
     */
    public static void trackException(String tag, Exception exception) {
        Log.e(tag, "Tracked exception", exception);
    }
}
