/*
 * Base fragment that puts a custom action-bar header (title text, title image, left and right
 * buttons) on the host activity and offers helpers to change it. Subclasses call one of the
 * onCreate overloads, which runs initGUIComponents to look up the header views and wire the
 * buttons to onLeftBtnPressed and onRightBtnPressed. These route to endScreen and startNewPost,
 * both empty here and meant to be overridden. If header setup throws, the fields it had not yet
 * reached stay null, and the helpers check for null so they do nothing for those views.
 */
package com.zenmelio.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelio.backroom.R;
import com.zenmelio.utility.DebugHelper;
import com.zenmelio.utils.Utility;

public class ZenmelioFragment extends Fragment
{
	private ImageView mImgTitle;
	private ImageView mImgRight;
	private ImageView mImgLeft;
	private TextView mTxtTittle;
	private ActionBar bar;

	/**
	 * Holds the runtime class name, so each subclass gets its own tag.
	 */
	protected String TAG = getClass().getName();
	protected Context mContext;

	protected void onCreate(Bundle savedInstanceState, Activity currentActivity)
	{
		super.onCreate(savedInstanceState);
		
		initGUIComponents();
	}
	
	protected void onCreate(Bundle savedInstanceState, Activity currentActivity, final String activityTitle)
	{
		super.onCreate(savedInstanceState);

		initGUIComponents();
		updateHeaderText(activityTitle);
	}

	private void initGUIComponents()
	{
		// Taken from the host activity, and later passed to Utility for the title font.
		mContext = this.getActivity();

		try
		{
			// The cast fails unless the host is an AppCompatActivity, and the support action bar
			// is null when the theme has none. Either case lands in the catch, leaving the header
			// fields null. Every update method below checks for null before using them.
			bar = ((AppCompatActivity) getActivity()).getSupportActionBar();

			// Custom display has to be enabled for the layout set next to appear in the bar.
			bar.setDisplayShowCustomEnabled(true);
			bar.setCustomView(R.layout.abs_custom_header);

			// A missing id makes findViewById return null, so the setOnClickListener call below
			// throws into the catch and skips the font step.
			mTxtTittle = (TextView) bar.getCustomView().findViewById(R.id.ui_header_txt_title);
			mImgRight = (ImageView) bar.getCustomView().findViewById(R.id.ui_header_btn_right);
			mImgLeft = (ImageView) bar.getCustomView().findViewById(R.id.ui_header_btn_left);
			mImgTitle = (ImageView) bar.getCustomView().findViewById(R.id.ui_header_img_title);

			// events
			mImgRight.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					// The listeners call the overridable methods, so a subclass's override decides
					// what a header tap does.
					onRightBtnPressed();
				}
			});
			mImgLeft.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					onLeftBtnPressed();
				}
			});

			// Hv font

			 Utility.getInstance().setHVFont(mContext, mTxtTittle);

		}
		catch (Exception e)
		{
			DebugHelper.printException(e);
		}
	}
	
	/**
	 * Empty here, so the left button does nothing unless a subclass overrides this. The activity
	 * base class finishes instead.
	 */
	protected void endScreen(){
		
	}
	
	public void onLeftBtnPressed()
	{
		endScreen();
	}

	public void onRightBtnPressed()
	{
		startNewPost();
	}

	// For updating header images and text
	public void updateLeftBtnImg(int resourceID)
	{
		if (mImgLeft != null)
		{
			mImgLeft.setImageResource(resourceID);
			mImgLeft.setVisibility(View.VISIBLE);
		}
	}

	public void updateRightBtnImg(int resourceID)
	{
		if (mImgRight != null)
		{
			mImgRight.setImageResource(resourceID);
			mImgRight.setVisibility(View.VISIBLE);
		}
	}

	public void updateHeaderText(final String title)
	{
		if (mTxtTittle != null)
		{
			// Concatenating with "" turns a null title into the text "null" instead of throwing.
			mTxtTittle.setText("" + title);
			mTxtTittle.setVisibility(View.VISIBLE);
		}

		/* For Hiding title image */
		if (mImgTitle != null)
		{
			// The title text and the title image are kept mutually exclusive: showing one hides
			// the other.
			mImgTitle.setVisibility(View.GONE);
		}
	}

	public void updateHeaderImage(int resourceId)
	{
		/* For hiding title case */
		if (mTxtTittle != null)
		{
			mTxtTittle.setVisibility(View.GONE);
		}

		if (mImgTitle != null)
		{
			mImgTitle.setImageResource(resourceId);
			mImgTitle.setVisibility(View.VISIBLE);
		}
	}
	
	 public void updateHeaderAsDefultImage() {
		 // Shows the launcher icon as the title image, which hides the title text.
		 updateHeaderImage(R.drawable.ic_launcher);
	 }

	/************** Screen Handlers *******************/
	public void startNewPost()
	{
	}

	public void startListingScreen()
	{
	}

	/****************** Actionbar Helpers ***********************/
	public void showHideHeader(boolean bShow)
	{
		if (bar != null)
		{
			if (bShow == true)
			{
				bar.show();
			}
			else
			{
				bar.hide();
			}
		}
	}

	public void hideLeft(boolean hide)
	{
		if (mImgLeft != null)
		{
			// GONE rather than INVISIBLE, so the hidden button gives up its space in the header.
			mImgLeft.setVisibility(hide ? View.GONE : View.VISIBLE);
		}
	}

	public void hideRight(boolean hide)
	{
		if (mImgRight != null)
		{
			mImgRight.setVisibility(hide ? View.GONE : View.VISIBLE);
		}
	}
}
