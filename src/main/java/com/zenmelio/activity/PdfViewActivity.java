/*
 * Displays a web page in a WebView, taking the address and toolbar title from the launching
 * intent's "url" and "title" extras. onCreate reads the extras, builds the views and toolbar, then
 * loads the page while a progress bar tracks loading. Back navigation comes from the hardware key
 * or the toolbar home button. It steps back through the WebView history first and closes the
 * activity with RESULT_OK only when no history remains.
 */
package com.zenmelio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioActivity;

public class PdfViewActivity extends ZenmelioActivity implements View.OnClickListener{

	private WebView mWvHome;
	private ProgressBar mPbProgress;
	private Toolbar mToolbar;

	private String ACTIVITY_TITLE="";

	private String url="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so the title is set before initToolbar uses it; a missing
		// extra leaves the field null, since getStringExtra returns null.
		getData();

		super.onCreate(savedInstanceState, this);

		setContentView(R.layout.activity_webview);

		initComponents();
		
		initToolbar(mToolbar, ACTIVITY_TITLE);
		
		loadUrl();
	}

	public void initComponents() {
		mWvHome = (WebView) findViewById(R.id.wv_home);
		mPbProgress = (ProgressBar) findViewById(R.id.progress);
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
	}

	public void getData(){
		if(getIntent()!=null){
			ACTIVITY_TITLE=getIntent().getStringExtra("title");
			url=getIntent().getStringExtra("url");
		}
	}

	public void loadUrl() {
		mWvHome.setWebChromeClient(new WebChromeClient() {
			
			public void onProgressChanged(WebView view, int newProgress) {

				mPbProgress.setVisibility(View.VISIBLE);
				mPbProgress.setProgress(newProgress);
				// Progress runs from 0 to 100; at 100 the bar is reset to 0 and hidden, and the
				// next progress report makes it visible again.
				if (newProgress == 100) {
					mPbProgress.setProgress(0);
					mPbProgress.setVisibility(View.GONE);
				}

			};
		});

		mWvHome.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				view.loadUrl(url);
				return false;
			}

		});

		mWvHome.getSettings().setBuiltInZoomControls(true);
		mWvHome.getSettings().setSupportZoom(true);
		mWvHome.getSettings().setJavaScriptEnabled(true);
		mWvHome.getSettings().setPluginState(WebSettings.PluginState.ON);
		mWvHome.getSettings().setLoadWithOverviewMode(true);
		mWvHome.loadUrl(url);
	}

	public void webViewBack(){
		if (mWvHome.canGoBack()){
			mWvHome.goBack();
		} else {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		webViewBack();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				webViewBack();
				break;
		}
		return super.onOptionsItemSelected(item);
	}



	@Override
	public void onClick(View view) {
		switch (view.getId()){

		}
	}

}
