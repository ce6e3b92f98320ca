/*
 * Drives the login screen under Robolectric by typing into the username and password fields
 * through the view binding and clicking the login button. It then checks what a login leaves
 * behind: the started home screen, the session keys in shared preferences, the user object cached
 * by ACache and the OneSignal user_id tag. A refused or incomplete pair must set an error on a
 * field, start nothing and leave user_login false. A reply parsed from JSON and passed to
 * onLoginResponse covers a success that carries no user info.
 */
package com.zenmelio.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.zenmelio.AppTestCase;
import com.zenmelio.api.response.newlogin.LoginResponse;
import com.zenmelio.api.response.newlogin.Userinfo;
import com.zenmelio.backroom.databinding.ActivityLoginNewLayoutBinding;
import com.zenmelio.utility.ACache;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    @Test
    public void theRightPairOpensHomeAndSavesTheSession() throws Exception {
        // Removes the tag first, so the final tag check can pass only if this login sets it again.
        OneSignal.deleteTag("user_id");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginNewLayoutBinding b = binding(login);
        b.etUsername.setText("ben");
        b.etPassword.setText("ben-pass-2");
        b.btnLogin.performClick();

        Intent home = nextStarted(login);
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The login flag, the access token and the username all have to be saved before home
        // opens, or a later start would not see the session.
        assertTrue(prefs().getBoolean("user_login", false));
        assertNotNull(prefs().getString("user_access_token", null));
        assertEquals("ben", prefs().getString("KEY_USER_NAME", null));
        // The cached user is stored under the key "user", and its cid is also expected as the
        // user_id push tag.
        Userinfo user = (Userinfo) ACache.get(login).getAsObject("user");
        assertEquals("1202", user.getCid());
        assertEquals("Ortiz", user.getLname());
        assertEquals("1202", oneSignalTags().optString("user_id"));
    }

    @Test
    public void missingOrWrongCredentialsAreRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final ActivityLoginNewLayoutBinding b = binding(login);
        // Only the password is filled, so the empty username must be refused on the spot with an
        // error on the username field.
        b.etPassword.setText("alice-pass-1");
        b.btnLogin.performClick();
        assertEquals("Enter valid username or email", String.valueOf(b.etUsername.getError()));

        b.etUsername.setText("alice");
        // The username is valid now, so the check moves on to the password and puts the error on
        // that field.
        b.etPassword.setText("");
        b.btnLogin.performClick();
        assertEquals("Enter password", String.valueOf(b.etPassword.getError()));

        // A well-formed but wrong password passes the local checks, and the refusal only arrives
        // with the server's reply; that is why the test waits instead of asserting at once.
        b.etPassword.setText("alice-pass-2");
        b.btnLogin.performClick();
        waitFor("the refusal", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "User name and password fail.".equals(String.valueOf(b.etUsername.getError()));
            }
        });
        // After a refusal nothing may start and the saved login flag must stay false.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().getBoolean("user_login", false));
    }

    @Test
    public void aSuccessfulReplyWithoutUserInfoStillOpensHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The JSON has only data.auth with a token and an expiry, and no user info, yet a
        // "success" status must be enough to open home and store the token "t-1".
        login.onLoginResponse(new Gson().fromJson(
                "{\"status\":\"success\",\"data\":{\"auth\":{\"token\":\"t-1\",\"expires\":1999999999}}}",
                LoginResponse.class));
        assertEquals(NewHomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("t-1", prefs().getString("user_access_token", null));
    }
}
