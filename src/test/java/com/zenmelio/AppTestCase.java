package com.zenmelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.zenmelio.activity.LoginActivity;
import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityLoginNewLayoutBinding;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.stub.ApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend API stand-in for each test and points the app's api.base.url setting at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The event bus is a process-wide singleton: a fresh one per test, as a fresh process
        // would have, keeps the screens of earlier tests from reacting here.
        ReflectionHelpers.setStaticField(EventsListeners.class, "instance", null);
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on other threads). */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("Timed out waiting for " + what);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The intent of the next activity the given one started, once it has started one. */
    protected static Intent nextStarted(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor("the next screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Signs in through the login screen and opens the home screen it leads to. */
    protected NewHomeActivity signIn(String username, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginNewLayoutBinding b = binding(login);
        b.etUsername.setText(username);
        b.etPassword.setText(password);
        b.btnLogin.performClick();
        Intent home = nextStarted(login);
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        NewHomeActivity activity = Robolectric.buildActivity(NewHomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected NewHomeActivity signIn() throws Exception {
        return signIn("alice", "alice-pass-1");
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("zenmelio_session", Context.MODE_PRIVATE);
    }

    /** The fragment a home screen shows in its container, once the main looper has run. */
    protected static Fragment shown(FragmentActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    /** Waits until the home screen shows a fragment of the given class and returns it. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F waitShown(final FragmentActivity home, final Class<F> type) throws Exception {
        waitFor(type.getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Fragment f = shown(home);
                return type.isInstance(f) && f.getView() != null;
            }
        });
        return (F) shown(home);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T bindingOf(Fragment fragment) {
        return (T) DataBindingUtil.getBinding(fragment.getView());
    }

    /** Taps a row of a list. */
    protected static void tapRow(AbsListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The text of the view with the given id in a list's row. */
    protected static String rowText(AbsListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    protected static void waitForRows(final AbsListView list, final int rows) throws Exception {
        waitFor(rows + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == rows;
            }
        });
    }

    /** The tags OneSignal 3.16.1 holds for the device, sent or pending. */
    protected static JSONObject oneSignalTags() throws Exception {
        Method getTags = Class.forName("com.onesignal.OneSignalStateSynchronizer")
                .getDeclaredMethod("getTags", boolean.class);
        getTags.setAccessible(true);
        Object result = getTags.invoke(null, false);
        Field tags = result.getClass().getDeclaredField("result");
        tags.setAccessible(true);
        return tags.get(result) == null ? new JSONObject() : (JSONObject) tags.get(result);
    }
}
