/*
 * Keeps the Context given to the constructor and clears it in destroy; it has no observable
 * fields, requests or listener.
 */
package com.zenmelio.viewmodel;

import android.content.Context;

public class SupportViewModel implements ViewModel {

    private static final String TAG = SupportViewModel.class.getSimpleName();
    private Context context;


    public SupportViewModel(Context context) {
        this.context = context;
    }


    @Override
    public void destroy() {
        context = null;
    }
}
