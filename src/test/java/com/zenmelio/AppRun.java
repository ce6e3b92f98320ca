/*
 * Drives one scripted session from splash to dashboard, building each next screen with Robolectric
 * from the intent the previous one started. It prints every visible non-empty text of each screen
 * reached. AppTestCase's setup runs first, so the screens talk to the local ApiServer with a fresh
 * event bus. The login name and password default to the account signIn() uses and can be replaced
 * through the run.user and run.password system properties.
 */
package com.zenmelio;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelio.activity.LoginActivity;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.activity.SplashActivity;
import com.zenmelio.backroom.databinding.ActivityLoginNewLayoutBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app here as Android would: the API stand-in, then SplashActivity under Robolectric,
 * printing what each screen it reaches shows. Run by the README's start command (not a test:
 * surefire runs it only when named).
 */
public class AppRun extends AppTestCase {

    @Test
    public void run() throws Exception {
        // Marks these permissions as granted before any screen starts, so checks for them succeed
        // without a prompt.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CALL_PHONE, Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // Moves the main looper's clock four seconds ahead so delayed work posted by the splash
        // runs; the next-started intent it leaves is what LoginActivity is built from.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(splash)).setup().get();
        show(login);

        ActivityLoginNewLayoutBinding b = binding(login);
        String user = System.getProperty("run.user", "alice");
        System.out.println("Signing in as " + user);
        b.etUsername.setText(user);
        b.etPassword.setText(System.getProperty("run.password", "alice-pass-1"));
        b.btnLogin.performClick();
        Intent next = nextStarted(login);
        final NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, next).setup().get();
        // The dashboard counts as loaded once any visible text contains a dollar sign. waitFor
        // polls for this while idling the looper, so HTTP replies can land.
        waitFor("the dashboard", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(home.getWindow().getDecorView(), new StringBuilder()).indexOf("$") >= 0;
            }
        });
        show(home);
    }

    private static void show(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        System.out.println(text(activity.getWindow().getDecorView(), new StringBuilder()));
    }

    /**
     * Appends, depth-first, the text of every visible TextView with non-empty text, two-space
     * indented and one per line. An invisible or gone view hides its whole subtree. Returns the
     * same builder so calls can nest.
     */
    private static StringBuilder text(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text(group.getChildAt(i), out);
            }
        }
        return out;
    }
}
