package com.zenmelio.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import com.zenmelio.base.ZenmelioApplication;

/**
 * The method of this are the utility for managing the layouts which will used
 * by all classes of application. This UtilityLayouts have methods of convert
 * the DiP to Pixel and also vice versa.
 */

public abstract class UtilityLayout {


	/**
	 * This method is to convert the DP to Pixels.
	 * 
	 * @param dp
	 * @param context
	 * @return pixel
	 */
	public static float convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// The 160f keeps the division in float; with an int, 240 dpi would give 1 instead of 1.5.
		// At 480 dpi, 10 dp gives 30 px.
		return dp * (metrics.densityDpi / 160f);
	}

	/**
	 * this method is to convert the Pixels to Dp.
	 * 
	 * @param px
	 * @param context
	 * @return dp
	 */
	public static float convertPixelsToDp(float px, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// At 480 dpi, 30 px gives 10 dp.
		return px / (metrics.densityDpi / 160f);
	}

	/**
	 * This method is to convert the DP to Pixels.
	 * 
	 * @param dpResId
	 *            dimension resource id
	 * @return pixel
	 */
	public static float convertDpToPixel(int dpResId) {
		Resources resources = ZenmelioApplication.getAppContext().getResources();
		// getDimension already returns the value scaled to the screen's density.
		return resources.getDimension(dpResId);
	}

	/**
	 * this method is to convert the Pixels to Dp.
	 * 
	 * @param px
	 * @return dp
	 */
	public static float convertPixelsToDp(int px) {
		Resources resources = ZenmelioApplication.getAppContext().getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		return px / (metrics.densityDpi / 160f);
	}

	
	/**
	 * imgeWidthInPixel + margin must not be 0, or the integer division throws ArithmeticException.
	 */
	public static int getNumberOfColumns(View gridView, Context context,int imgeWidthInPixel,int margin){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		int[] temp = new int[2];
		gridView.getLocationOnScreen(temp);
		int[] temp1 = new int[2];
		gridView.getLocationInWindow(temp1);
		Point sLocation =  new Point(temp[0],temp[1]);
		// Only the width to the right of the view's left edge counts. A view placed off screen to
		// the right makes this negative.
		int availableWidth = metrics.widthPixels - sLocation.x;
		// Integer division rounds down. Example: (1080 − 40) / (200 + 10) = 4 columns.
		return availableWidth / (imgeWidthInPixel + margin);
	}
	
	
	public static int getNumberOfRows(View gridView, Context context,int imgeHeightInPixel,int margin){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		
		int[] temp = new int[2];
		gridView.getLocationOnScreen(temp);
		Point sLocation =  new Point(temp[0],temp[1]);
		
		// Only the height below the view's top edge on screen is counted.
		int availableHeight = metrics.heightPixels - sLocation.y;
		int imageHeight = imgeHeightInPixel + margin;
		// Example: (1920 − 300) / (250 + 20) = 6 rows. A sum of 0 throws ArithmeticException.
		return availableHeight / imageHeight;
	}
}
