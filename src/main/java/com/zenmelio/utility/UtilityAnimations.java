package com.zenmelio.utility;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ListView;

import com.zenmelio.backroom.R;

/**
 * The method of this are the utility for Animations which will used by whole
 * application.
 */

public class UtilityAnimations {

	/**
	 * Durations are in milliseconds. A duration of 0 passed to the methods below means
	 * DURATION_MEDIAM, which is 500.
	 */
	public static final int DURATION_VERY_SMALL = 100;
	public static final int DURATION_SMALL = 300;
	public static final int DURATION_MEDIAM = 500;
	public static final int DURATION_LARGE = 1000;
	public static final int DURATION_MEDIAM_MAX = 750;
	public static final int DURATION_VERY_LARGE = 2500;

	/**
	 * These values are passed as animType and picked by getInterpolator's switch.
	 */
	public static final int ANIM_SPEED_UP = 1;
	public static final int ANIM_SPEED_DOWN = 2;
	public static final int ANIM_SPEED_UP_SPEED_DOWN = 3;
	public static final int ANIM_LITTLE_BACKWARD = 4;
	public static final int ANIM_LITTLE_FORWARD = 5;
	public static final int ANIM_LITTLE_BACKWARD_FORWARD = 6;
	public static final int ANIM_BOUNS = 7;
	public static final int ANIM_NO = 0;

	/**
	 * This method is to show the animation of top to down.
	 * 
	 * @param mContext
	 * @param view
	 * @param animType
	 * @param timeduration
	 *            * if timeduration has 0, than use of default time duration of
	 *            this method.
	 */
	public static void topToDown(Context mContext, View view, int animType,
			int timeduration) {
		// An animType of 0 takes the overload that sets no interpolator.
		if (animType == ANIM_NO) {
			topToDown(mContext, view, timeduration);
		} else {
			// Starts one full view height above its place and moves down to it.
			TranslateAnimation trAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
							0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
							Animation.RELATIVE_TO_SELF, -1.0f,
							Animation.RELATIVE_TO_SELF, 0.0f);

			trAnimation.setDuration(
					timeduration != 0 ? timeduration : DURATION_MEDIAM);
			trAnimation.setInterpolator(getInterpolator(mContext, animType));

			view.startAnimation(trAnimation);
		}
	}

	/**
	 * This method is to show the animation of trandsparent to visible
	 * 
	 * @param mContext
	 * @param view
	 * @param timeduration
	 */
	public static void transparentToVisible(Context mContext, View view,
			int timeduration) {
		AlphaAnimation ALanimation = new AlphaAnimation(0.0f, 1.0f);
		ALanimation.setDuration(timeduration != 0 ? timeduration
				: DURATION_MEDIAM);

		view.startAnimation(ALanimation);
	}

	public static void transparentToVisible(Context mContext, View view) {
		transparentToVisible(mContext, view, DURATION_MEDIAM);
	}

	/**
	 * This method is to show the animation of visible to transparent
	 * 
	 * @param mContext
	 * @param view
	 * @param timeduration
	 */
	public static void visibleToTransparent(Context mContext, View view,
			int timeduration) {
		AlphaAnimation ALanimation = new AlphaAnimation(1.0f, 0.0f);
		ALanimation.setDuration(
				timeduration != 0 ? timeduration : DURATION_MEDIAM);
		view.startAnimation(ALanimation);
	}

	public static void visibleToTransparent(Context mContext, View view,
			int timeduration, Animation.AnimationListener listiner) {
		AlphaAnimation ALanimation = new AlphaAnimation(1.0f, 0.0f);
		ALanimation.setAnimationListener(listiner);
		ALanimation.setDuration(
				timeduration != 0 ? timeduration : DURATION_MEDIAM);
		// Waits 100 + 50 = 150 ms before fading, and the listener hears the start and end of the
		// fade.
		ALanimation.setStartOffset(DURATION_VERY_SMALL
				+ DURATION_VERY_SMALL / 2);
		view.startAnimation(ALanimation);
	}

	public static void visibleToTransparent(Context mContext, View view) {
		visibleToTransparent(mContext, view, DURATION_MEDIAM);
	}

	public static void VisibleToTransparent(Context mContext, View view,
			int animType, int timeduration) {
		// Neither branch sets an interpolator, so animType only picks which call builds the fade.
		if (animType == ANIM_NO) {
			visibleToTransparent(mContext, view, timeduration);
		} else {
			AlphaAnimation ALanimation = new AlphaAnimation(1.0f, 0.0f);
			ALanimation.setDuration(timeduration != 0 ? timeduration
					: DURATION_MEDIAM);
			view.startAnimation(ALanimation);
		}
	}

	/**
	 * This method is to show the animation of top to down.
	 * 
	 * @param mContext
	 * @param view
	 */
	public static void topToDown(Context mContext, View view) {
		topToDown(mContext, view, DURATION_MEDIAM);
	}

	public static void topToDown(Context mContext, View view, int timeduration) {
		TranslateAnimation trAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
						0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, -1.0f,
						Animation.RELATIVE_TO_SELF, 0.0f);

		trAnimation
				.setDuration(timeduration != 0 ? timeduration : DURATION_MEDIAM);
		view.startAnimation(trAnimation);
	}

	/**
	 * This method is to show the animation of RightToLeft
	 * 
	 * @param mContext
	 * @param view
	 * @param animType
	 * @param timeduration
	 *            * if timeduration has 0, than use of default time duration of
	 *            this method.
	 */
	public static void rightToLeft(Context mContext, View view, int animType,
			int timeduration) {
		if (animType == ANIM_NO) {
			rightToLeft(mContext, view, timeduration);
		} else {
			// The X start is relative to the parent, so the view enters from one full parent width
			// to the right.
			TranslateAnimation trAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
							1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
							Animation.RELATIVE_TO_SELF, 0.0f,
							Animation.RELATIVE_TO_SELF, 0.0f);

			trAnimation.setDuration(
					timeduration != 0 ? timeduration : DURATION_MEDIAM);
			trAnimation.setInterpolator(getInterpolator(mContext, animType));

			view.startAnimation(trAnimation);
		}
	}

	public static void rightToLeft(Context mContext, View view, int timeduration) {
		TranslateAnimation trAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
						1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f);

		trAnimation
				.setDuration(timeduration != 0 ? timeduration : DURATION_MEDIAM);
		view.startAnimation(trAnimation);
	}

	/**
	 * This method is to show the animation of bottomToUp
	 * 
	 * @param mContext
	 * @param view
	 * @param animType
	 * @param timeduration
	 *            * if timeduration has 0, than use of default time duration of
	 *            this method.
	 */
	public static void bottomToUp(Context mContext, View view, int animType,
			int timeduration) {
		if (animType == ANIM_NO) {
			bottomToUp(mContext, view, timeduration);
		} else {
			// Starts one full view height below its place and moves up to it.
			TranslateAnimation trAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
							0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
							Animation.RELATIVE_TO_SELF, 1.0f,
							Animation.RELATIVE_TO_SELF, 0.0f);
			trAnimation.setDuration(
					timeduration != 0 ? timeduration : DURATION_MEDIAM);
			trAnimation.setInterpolator(getInterpolator(mContext, animType));

			view.startAnimation(trAnimation);
		}
	}

	public static void bottomToUp(Context mContext, View view) {
		bottomToUp(mContext, view, DURATION_MEDIAM);
	}

	public static void bottomToUp(Context mContext, View view, int timeduration) {
		TranslateAnimation trAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
						0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 1.0f,
						Animation.RELATIVE_TO_SELF, 0.0f);
		trAnimation
				.setDuration(timeduration != 0 ? timeduration : DURATION_MEDIAM);
		view.startAnimation(trAnimation);
	}

	/**
	 * This method is to get the Animation's Interpolator on basis of parameter.
	 * 
	 * @param mContext
	 * @param animType
	 * @return Interpolator if no one get the type then return null.
	 */
	public static android.view.animation.Interpolator getInterpolator(
			Context mContext, int animType) {

		android.view.animation.Interpolator Interpolator = null;
		// ANIM_NO and types outside 1 to 7 leave the result null.
		switch (animType) {
		case ANIM_SPEED_UP:
			Interpolator = AnimationUtils.loadInterpolator(
					mContext, android.R.anim.accelerate_interpolator);
			break;
		case ANIM_SPEED_DOWN:
			Interpolator = AnimationUtils.loadInterpolator(
					mContext, android.R.anim.decelerate_interpolator);
			break;
		case ANIM_SPEED_UP_SPEED_DOWN:
			Interpolator = AnimationUtils.loadInterpolator(
					mContext, android.R.anim.accelerate_decelerate_interpolator);
			break;
		case ANIM_LITTLE_BACKWARD:
			Interpolator = AnimationUtils.loadInterpolator(
					mContext, android.R.anim.anticipate_interpolator);
			break;
		case ANIM_LITTLE_FORWARD:
			Interpolator = AnimationUtils.loadInterpolator(
					mContext, android.R.anim.overshoot_interpolator);
			break;
		case ANIM_LITTLE_BACKWARD_FORWARD:
			Interpolator = AnimationUtils.loadInterpolator(
					mContext, android.R.anim.anticipate_overshoot_interpolator);
			break;
		case ANIM_BOUNS:
			Interpolator = AnimationUtils.loadInterpolator(
					mContext, android.R.anim.bounce_interpolator);
			break;
		}
		return Interpolator;
	}

	/**
	 * This method shakes the view using the shake animation resource.
	 * 
	 * @param context
	 * @param view
	 */
	public static void shakeView(Context context, View view) {
		Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
		view.startAnimation(shake);
	}

	/**
	 * This method builds a layout animation that fades items in and moves them
	 * from Up to Down.
	 * 
	 * @return the layout animation controller
	 */
	private static LayoutAnimationController makeAnimationControllerUpToDown() {
		// With false, each child keeps its own interpolator instead of sharing one from the set.
		AnimationSet set = new AnimationSet(false);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(DURATION_VERY_SMALL);
		set.addAnimation(animation);

		animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
				Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(DURATION_SMALL);
		set.addAnimation(animation);

		// An AnimationSet lasts as long as its longest child (300 ms), so each item starts 0.25 ×
		// 300 = 75 ms after the one before.
		return new LayoutAnimationController(set, 0.25f);
	}

	/**
	 * This method builds a layout animation that fades items in and slides
	 * them in from the right edge of the parent.
	 * 
	 * @return the layout animation controller
	 */
	private static LayoutAnimationController makeAnimationControllerIN() {
		AnimationSet set = new AnimationSet(false);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(DURATION_VERY_SMALL);
		set.addAnimation(animation);

		// Items start one parent width to the right and fade in over the first 100 ms of the 500
		// ms slide.
		animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(DURATION_MEDIAM);
		set.addAnimation(animation);

		// The stagger is 0.25 × 500 = 125 ms between items.
		return new LayoutAnimationController(set, 0.25f);
	}

	/**
	 * View will animate when ever data will include in gridView.
	 * 
	 * @param gridView
	 */
	public static void gridViewItemsIn(GridView gridView) {
		// The animation runs the next time the grid lays out its children.
		gridView.setLayoutAnimation(makeAnimationControllerIN());
	}

	/**
	 * View will animate when ever data will include in listView.
	 * 
	 * @param listView
	 */
	public static void listItemsIn(ListView listView) {
		listView.setLayoutAnimation(makeAnimationControllerUpToDown());
	}

	/**
	 * This method animates the listView items from Up to Down.
	 * 
	 * @param listView
	 */
	public static void listItemsUpToDown(ListView listView) {
		// This is the same as listItemsIn except the slide lasts 500 ms, giving a 125 ms stagger.
		AnimationSet set = new AnimationSet(false);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(DURATION_VERY_SMALL);
		set.addAnimation(animation);

		animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
				Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(DURATION_MEDIAM);
		set.addAnimation(animation);

		LayoutAnimationController controller = new LayoutAnimationController(set, 0.25f);
		listView.setLayoutAnimation(controller);
	}

	/**
	 * It will set the Zoom In.
	 * 
	 * @param view
	 *            View on which ScaleAnimation will occur.
	 */
	public static void applyScaleAnimation(View view) {
		// Scales to 1.5 times around the view's centre. Fill-after is not set, so the view goes
		// back to its normal size when the animation ends.
		ScaleAnimation anim = new ScaleAnimation(
				1.0f, 1.5f, 1.0f, 1.5f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(DURATION_SMALL);
		view.startAnimation(anim);
	}
}
