/*
 * Checks that the price watcher turns typed digits into a dollar amount with thousands separators
 * after a second of main-looper time. It also checks that a later pause leaves the text alone and
 * does not move the cursor.
 */
package com.zenmelio.widget;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomTextWatcherTest {

    @Test
    public void aPriceIsFormattedOnceAfterThePauseAndThenLeftAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText price = new EditText(activity);
        activity.setContentView(price);
        price.addTextChangedListener(new CustomTextWatcher.CustomPriceTextWatcher(price));
        price.setText("1234567");
        // Advancing the paused main looper by one second runs every post that falls due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("$1,234,567", price.getText().toString());

        // The user moves the cursor and pauses.
        price.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The test takes the cursor still sitting at 2 after five seconds as proof that no further
        // formatting pass rewrote the text.
        assertEquals(2, price.getSelectionStart());
    }
}
