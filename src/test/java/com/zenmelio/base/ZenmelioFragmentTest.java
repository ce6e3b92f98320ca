/*
 * Checks, under Robolectric, that the two header buttons a ZenmelioFragment places in the action
 * bar's custom view are shown independently: updating one button's image makes that button
 * visible, and the other stays or becomes gone.
 */
package com.zenmelio.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zenmelio.backroom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZenmelioFragmentTest {

    /** A screen that sets up its header in onCreate, as a subclass does. */
    public static class HeaderFragment extends ZenmelioFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Passes the host activity to the two-argument onCreate; the test later reads both
            // buttons from the bar's custom view, so it relies on this call having set up that
            // view.
            onCreate(savedInstanceState, getActivity());
        }
    }

    @Test
    public void eachHeaderButtonUpdateShowsItsOwnButton() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because the activity needs an AppCompat action bar whose
        // custom view the test reads afterwards.
        screen.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        AppCompatActivity activity = screen.setup().get();
        HeaderFragment header = new HeaderFragment();
        // commitNow runs the fragment's onCreate at once, so the header already exists when the
        // bar is read on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(header, "header").commitNow();
        View bar = activity.getSupportActionBar().getCustomView();
        View left = bar.findViewById(R.id.ui_header_btn_left);
        View right = bar.findViewById(R.id.ui_header_btn_right);

        header.updateLeftBtnImg(R.drawable.ic_launcher);
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.GONE, right.getVisibility());

        // The left button is hidden first so the second pair of checks shows that updating the
        // right image does not bring the left one back.
        header.hideLeft(true);
        header.updateRightBtnImg(R.drawable.ic_launcher);
        assertEquals(View.GONE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
    }
}
