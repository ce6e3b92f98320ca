/*
 * Separates single from double clicks: a first click on a view starts a timer, and another click
 * on that view before the timer fires marks a double. When restTask runs it calls the matching
 * callback and resets the shared count and view id; a click on another view settles the pending
 * one first.
 */
package com.zenmelio.listiners;

import android.os.Handler;
import android.view.View;

public abstract class DoubleTapLitiner implements View.OnClickListener {

    int CLICK_COUNT = 0, CLICKED_VIEW_ID = -1;
    final int DEALY_FOR_DOBLE_TAP = 250;

    View clickedView = null;
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the listener must be built
     * on a thread that has one.
     */
    Handler handler = new Handler();

    Runnable restTask = new Runnable() {
        @Override
        public void run() {
            if (CLICK_COUNT == 1) {
                onSingleClick(clickedView);
            } else if (CLICK_COUNT >= 2) {
                onDoubleClick(clickedView);

            }
            CLICK_COUNT = 0;
            CLICKED_VIEW_ID = -1;
        }
    };

    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);

    @Override
    public void onClick(View v) {
        // A pending tap on another view is decided now, so that tap is not lost.
        if (CLICKED_VIEW_ID != -1 && CLICKED_VIEW_ID != v.getId()) {
            handler.removeCallbacks(restTask);
            restTask.run();
        }
        clickedView = v;
        if (CLICKED_VIEW_ID == -1 || CLICKED_VIEW_ID != v.getId()) {
            CLICKED_VIEW_ID = v.getId();
            CLICK_COUNT = 1;
            // The window is 250 + 100 = 350 ms from the first tap; repeat taps on the same view
            // don't restart it.
            handler.postDelayed(restTask, DEALY_FOR_DOBLE_TAP + 100);
        } else if (CLICKED_VIEW_ID != -1 && CLICKED_VIEW_ID == v.getId()) {
            CLICK_COUNT = 2;
        }
    }
}
