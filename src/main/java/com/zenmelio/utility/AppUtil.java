/*
 * Static helpers for screens and requests: building the bearer auth header from the saved access
 * token, hiding the soft keyboard, checking email format, showing a one-button message dialog and
 * reformatting server timestamps. All of them are stateless.
 */
package com.zenmelio.utility;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AppUtil {

    /**
     * The auth header of every call that needs a session: "Authorization: Bearer <saved token>".
     */
    public static Map<String, String> getTokenHeader(Context context) {
        Map<String, String> headers = new HashMap<>();
        String token = AppPreference.getValue(context, AppConstants.KEY_USER_ACCESS_TOKEN);
        // With no saved token the header is still sent, with the value "Bearer " and nothing after
        // it.
        headers.put("Authorization", "Bearer " + (token == null ? "" : token));
        return headers;
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window to hide the keyboard from, so nothing is done.
        if (view != null) {
            hideKeyBoard(activity, view);
        }
    }

    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isEmailValid(String email) {
        // The whole string must match the platform email pattern. A null email makes the matcher
        // throw.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void showDialogMessage(Context context, String message) {
        // The context must be an Activity, because a dialog needs an activity window to show in.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Turns a server date ("yyyy-MM-dd HH:mm:ss") into AppConstants.DATE_FOR_PULL; returns the
     * input unchanged when it can't be read.
     */
    public static String getTimeStampInDate(String timeStamp) {
        try {
            // The formatters are built per call because SimpleDateFormat is not thread-safe.
            SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            return new SimpleDateFormat(AppConstants.DATE_FOR_PULL, Locale.US).format(server.parse(timeStamp));
        } catch (ParseException | NullPointerException e) {
            return timeStamp;
        }
    }
}
