/*
 * Holds the Context passed to the constructor until destroy clears it; it loads and exposes no
 * data.
 */
package com.zenmelio.viewmodel;

import android.content.Context;

public class MenuViewModel implements ViewModel {

    private static final String TAG = MenuViewModel.class.getSimpleName();
    private Context context;


    public MenuViewModel(Context context) {
        this.context = context;
    }


    @Override
    public void destroy() {
        context = null;
    }
}
