package com.zenmelio.utility;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class UtilityImageLoader {

	/**
	 * This is shared by every call and is rebuilt on each showImageWithProgressBar call.
	 */
	public static DisplayImageOptions mOptions;

	/**
	 * this method is to show the image and hide the progress bar once it is
	 * loaded
	 * 
	 * @param mIvImage
	 * @param url
	 * @param progressBar
	 * @param data
	 */
	public static void showImageWithProgressBar(ImageView mIvImage,
			String url, final LinearLayout progressBar,
			final LinearLayout data) {
		// The options must be built before displayImage reads mOptions.
		setOptionsWithOutLoader();
		ImageLoader.getInstance().displayImage(url, mIvImage, mOptions,
				new SimpleImageLoadingListener() {

					@Override public void onLoadingStarted(String imageUri, View view) {
					};

					@Override public void onLoadingFailed(String imageUri,
							View view, FailReason failReason) {
						// On failure the image view and the progress layout are hidden. The data
						// layout stays as it is.
						super.onLoadingFailed(imageUri, view, failReason);
						 view.setVisibility(View.GONE);
						if (progressBar != null) {
							progressBar.setVisibility(View.GONE);
						}
					};

					@Override public void onLoadingComplete(String imageUri,
							View view, Bitmap loadedImage) {
						view.setVisibility(View.VISIBLE);
						view.setBackgroundResource(0);
						// Both layouts may be null, and each is changed only when given.
						if (progressBar != null) {
							progressBar.setVisibility(View.GONE);
						}
						if (data != null) {
							data.setVisibility(View.VISIBLE);
						}

					}
				});
	}

	/**
	 * this method is to set the options of image loader
	 */
	private static DisplayImageOptions setOptionsWithOutLoader() {
		// resetViewBeforeLoading clears the view before each load, so a recycled view does not
		// show its previous image.
		mOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true)
				.resetViewBeforeLoading(true).build();
		return mOptions;
	}
}
