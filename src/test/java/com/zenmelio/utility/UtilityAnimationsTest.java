/*
 * Checks under Robolectric that topToDown with the ANIM_BOUNS type leaves an animation on the view
 * whose interpolator is a BounceInterpolator.
 */
package com.zenmelio.utility;

import android.view.View;
import android.view.animation.BounceInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilityAnimationsTest {

    @Test
    public void theBounceTypeSlidesInWithABounce() {
        View view = new View(RuntimeEnvironment.getApplication());
        UtilityAnimations.topToDown(RuntimeEnvironment.getApplication(), view, UtilityAnimations.ANIM_BOUNS, 0);
        // getAnimation gives null when no animation was set, so that case ends the test with an
        // exception rather than an assertion.
        assertTrue(view.getAnimation().getInterpolator() instanceof BounceInterpolator);
    }
}
