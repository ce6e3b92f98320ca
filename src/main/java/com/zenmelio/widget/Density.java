/*
 * Converts dp values to whole pixels using the context's display metrics.
 */
package com.zenmelio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

class Density {

    /**
     * Converting dp to pixel
     */
    public static int dp2px(Context context, float dp) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, r.getDisplayMetrics());
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, giving 5 px.
        return Math.round(px);
    }
}
