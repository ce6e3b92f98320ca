/*
 * Checks the dp-to-pixel conversion at xhdpi, where one dp is two pixels.
 */
package com.zenmelio.utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class UtilityLayoutTest {

    @Test
    public void aDimensionResourceOf48DpIs96PxAtXhdpi() {
        // The test takes app_icon_size as 48dp, so 48 × 2 = 96, compared with zero tolerance.
        assertEquals(96f, UtilityLayout.convertDpToPixel(android.R.dimen.app_icon_size), 0f);
    }
}
