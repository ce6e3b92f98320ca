/*
 * Base AppCompatActivity that replaces the support action bar's content with a custom top bar
 * holding a title text, and offers helpers to set the title and show or hide the bar. The onCreate
 * overloads run initGUIComponents and may set the title. onLeftBtnPressed routes to endScreen,
 * which finishes the activity. If the bar is missing, the exception is logged and the helpers do
 * nothing because of their null checks.
 */
package com.zenmelio.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.backroom.R;
import com.zenmelio.utility.DebugHelper;

public class ZenmelioFragmentActivity extends AppCompatActivity
{
	private ActionBar bar;
	private TextView mTxtTittle;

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
		mContext = this;
		try
		{
			// getSupportActionBar returns null when the theme has no action bar. The call below
			// then throws into the catch, leaving mTxtTittle null.
			bar = getSupportActionBar();
			bar.setDisplayShowCustomEnabled(true);
			bar.setCustomView(R.layout.abs_default_topbar);

			// Texts and images
			mTxtTittle = (TextView) bar.getCustomView().findViewById(R.id.ui_header_txt_title);
		}
		catch (Exception e)
		{
			DebugHelper.printException(e);
		}
	}

	protected void endScreen()
	{
		// Unlike the fragment base, ending the screen here closes the activity.
		finish();
	}

	// Back button pressing
	public void onLeftBtnPressed()
	{
		endScreen();
	}

	// For updating header images and text
	public void updateHeaderText(final String title)
	{
		if (mTxtTittle != null)
		{
			// A null title is shown as the text "null".
			mTxtTittle.setText("" + title);
			mTxtTittle.setVisibility(View.VISIBLE);
		}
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

	@Override
	public void onBackPressed()
	{
		// Uses the default back handling, not endScreen, so an override of endScreen does not run
		// on the back key.
		super.onBackPressed();
	}

}
