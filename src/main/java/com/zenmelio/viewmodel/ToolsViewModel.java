/*
 * Holds only a Context, which destroy releases; it keeps no requests or bindable state.
 */
package com.zenmelio.viewmodel;

import android.content.Context;

public class ToolsViewModel implements ViewModel {
    private static final String TAG = "MenuViewModel";
    private Context context;

    public ToolsViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {
        context = null;
    }
}
