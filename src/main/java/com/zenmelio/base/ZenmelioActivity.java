/*
 * Base activity for the app's screens: a subclass calls the two-argument onCreate, then
 * initToolbar with its own Toolbar once the layout is set. After that, updateHeaderText can
 * retitle the bar, and the framework's home (up) item is handled by onOptionsItemSelected, which
 * calls onLeftBtnPressed so subclasses can change what up does.
 */
package com.zenmelio.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Base of the app's screens: each brings its own Toolbar, whose up button goes to onLeftBtnPressed.
 */
public class ZenmelioActivity extends AppCompatActivity {

    protected Context mContext;

    /**
     * This overloads onCreate(Bundle) rather than overriding it, so mContext is set only when a
     * subclass calls this version itself.
     */
    protected void onCreate(Bundle savedInstanceState, Activity currentActivity) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Call this after the layout holding the Toolbar is set. getSupportActionBar is non-null right
     * after setSupportActionBar, so no null check is needed here.
     */
    public void initToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    public void updateHeaderText(String title) {
        // Does nothing before initToolbar has run.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    // Back button of the toolbar
    public void onLeftBtnPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the up item, so the framework does no further handling of it.
        if (item.getItemId() == android.R.id.home) {
            onLeftBtnPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
