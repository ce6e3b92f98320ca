/*
 * Follows app start from the splash screen, which requests three permissions and moves on only
 * after a delay. It also routes a saved login by the expiry stored under KEY_USER_TOKEN_EXPIRE, in
 * epoch seconds like now(). A live token goes through login to the dashboard, a near-expiry one is
 * refreshed, and an expired one signs in again with the saved username and password. A missing
 * expiry, a refused re-sign-in or a stopped server ends on the login screen with user_login
 * cleared. The permission tests grant permissions on the shadow application and pass results to
 * onRequestPermissionsResult directly, keeping both views in agreement.
 */
package com.zenmelio.activity;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zenmelio.AppTestCase;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentDashboardBinding;
import com.zenmelio.fragment.DashboardFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {

    /**
     * The order matters: one test compares this array with the splash's request and picks entries
     * 0, 1 and 2 by index.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CALL_PHONE,
            Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Stored as a string of epoch seconds, the same unit now() returns.
     */
    private static final String EXPIRE = "KEY_USER_TOKEN_EXPIRE";

    @Test
    public void firstRunLeadsToLoginOnceThePermissionsAreGranted() throws Exception {
        grantAll();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper four seconds of virtual time lets the splash's delayed step
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedLoginWithALiveTokenLeadsToTheDashboard() throws Exception {
        signInAfterAFirstRun();
        // Sixty thousand seconds ahead is far from the 1000-second case below that forces a
        // refresh, so the value must come back unchanged.
        long expiry = now() + 60000;
        prefs().edit().putString(EXPIRE, "" + expiry).commit();
        NewHomeActivity home = homeFrom(splashAfterFade());
        assertEquals("" + expiry, prefs().getString(EXPIRE, null));
        assertDashboardGreets(home, " Alice!");
    }

    @Test
    public void tokenNearExpiryIsRefreshedBeforeHome() throws Exception {
        signInAfterAFirstRun();
        String token = prefs().getString("user_access_token", null);
        // Only 1000 seconds left counts as near expiry. The refresh keeps the same access token
        // and only moves the stored expiry later than 24 hours from now.
        prefs().edit().putString(EXPIRE, "" + (now() + 1000)).commit();
        homeFrom(splash());
        // The stand-in's token lived 24 h; the forced refresh adds 720 minutes to it.
        assertTrue(Long.parseLong(prefs().getString(EXPIRE, "0")) > now() + 24 * 3600);
        assertEquals(token, prefs().getString("user_access_token", null));
    }

    @Test
    public void expiredTokenSignsInAgainWithTheSavedUsernameAndPassword() throws Exception {
        signInAfterAFirstRun();
        String token = prefs().getString("user_access_token", null);
        // Expired ten seconds ago. KEY_USER_F_NAME is removed so that the check below shows the
        // new sign-in stores the first name again.
        prefs().edit().putString(EXPIRE, "" + (now() - 10)).remove("KEY_USER_F_NAME").commit();
        NewHomeActivity home = homeFrom(splash());
        // A real sign-in issues a different token with an expiry in the future.
        assertNotEquals(token, prefs().getString("user_access_token", null));
        assertTrue(Long.parseLong(prefs().getString(EXPIRE, "0")) > now());
        assertEquals("alice", prefs().getString("KEY_USER_NAME", null));
        assertEquals("Alice", prefs().getString("KEY_USER_F_NAME", null));
        assertDashboardGreets(home, " Alice!");
    }

    @Test
    public void savedLoginWithoutExpiryLeadsToTheLoginScreen() throws Exception {
        signInAfterAFirstRun();
        // A saved login with no expiry value at all is treated as signed out.
        prefs().edit().remove(EXPIRE).commit();
        assertTheLoginScreenStays(splashAfterFade());
    }

    @Test
    public void aRefusedOrFailedSignInAgainLeadsToTheLoginScreen() throws Exception {
        signInAfterAFirstRun();
        // First case: the token has expired and the saved password no longer matches, so the
        // sign-in with the saved details is refused.
        prefs().edit().putString(EXPIRE, "" + (now() - 10)).putString("KEY_USER_PASSWORD", "changed").commit();
        assertTheLoginScreenStays(splash());

        // Second case: user_login is set back because the first failure cleared it, and the
        // near-expiry token is one the server does not know, so the refresh fails.
        prefs().edit().putBoolean("user_login", true).putString(EXPIRE, "" + (now() + 1000))
                .putString("user_access_token", "unknown").commit();
        assertTheLoginScreenStays(splash());

        // Third case: with the server stopped, every request fails, and the splash must still fall
        // back to login.
        prefs().edit().putBoolean("user_login", true).commit();
        server.stop();
        assertTheLoginScreenStays(splash());
    }

    /**
     * Checks that the splash started login, that it cleared user_login, and that the login screen,
     * once built and idled, does not forward on to home.
     */
    private static void assertTheLoginScreenStays(SplashActivity splash) throws Exception {
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs().getBoolean("user_login", true));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionShowsTheSettingsDialogAndTheReturnChecksAgain() throws Exception {
        SplashActivity splash = splashAfterFade();
        // All three permissions are asked for in one request.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        int denied = PackageManager.PERMISSION_DENIED;
        int granted = PackageManager.PERMISSION_GRANTED;
        // GET_ACCOUNTS stays ungranted on the shadow application, so it matches the denial
        // reported below.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(PERMISSIONS[0], PERMISSIONS[2]);
        splash.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{granted, denied, granted});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The settings dialog names only the permission still denied.
        assertTrue(message, message.contains(Manifest.permission.GET_ACCOUNTS));
        assertFalse(message, message.contains(Manifest.permission.CALL_PHONE));
        // The splash must not go on to login while a permission is missing.
        assertFalse(startedLogin(splash));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        // The started-for-result queue can still hold the earlier permission request, so entries
        // are skipped until the app-details settings intent turns up.
        while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(splash).getNextStartedActivityForResult().intent; // past the permission request
        }
        // The last permission is granted before coming back; receiveResult then makes the splash
        // check again and start login.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[1]);
        shadowOf(splash).receiveResult(settings, 0, null);
        assertTrue(startedLogin(splash));
    }

    @Test
    public void permissionsGrantedWhenAskedLeadToTheLoginScreen() throws Exception {
        SplashActivity splash = splashAfterFade();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        grantAll();
        int g = PackageManager.PERMISSION_GRANTED;
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{g, g, g});
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A user who launched the app once, granted the permissions and signed in. */
    private void signInAfterAFirstRun() throws Exception {
        grantAll();
        // Takes the splash's login intent off the started-activity queue, and signIn() then sets
        // up the saved session.
        nextStarted(splashAfterFade());
        signIn();
    }

    private static void grantAll() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /** Whether the splash has started the login screen (it may also have started a permission request). */
    private static boolean startedLogin(SplashActivity splash) {
        // Idles first so posted navigation has run, then drains every started intent, because a
        // permission request can come before the login intent.
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && LoginActivity.class.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }


    private static long now() {
        // Epoch seconds; for example, 1,700,000,000,500 ms becomes 1,700,000,000.
        return System.currentTimeMillis() / 1000;
    }

    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static SplashActivity splashAfterFade() {
        SplashActivity splash = splash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return splash;
    }

    /** Follows the splash through the login screen, which forwards a saved login to home. */
    private static NewHomeActivity homeFrom(SplashActivity splash) throws Exception {
        // Even with a saved session the splash starts login first, and login forwards straight on
        // to home.
        Intent login = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        Intent home = nextStarted(loginActivity);
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(NewHomeActivity.class, home).setup().get();
    }

    private static void assertDashboardGreets(final NewHomeActivity home, String greeting) throws Exception {
        // The shown fragment goes into the failure message, so a wrong screen can be identified.
        Fragment shown = shown(home);
        assertTrue(String.valueOf(shown), shown instanceof DashboardFragment);
        FragmentDashboardBinding b = bindingOf(shown);
        assertEquals(greeting, b.tvName.getText().toString());
    }
}
