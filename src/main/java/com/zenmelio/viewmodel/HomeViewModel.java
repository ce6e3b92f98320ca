package com.zenmelio.viewmodel;

import android.content.Context;

/*
*  This viewmodel contains information for the data which will be used to configure the home
*  One viewmodel is responsible for the configuration of one screen and just passing that data to screen.
*  Layer business logic helps to reduce the complexity and makes more readable code.
*/
public class HomeViewModel implements ViewModel {

    private static final String TAG = HomeViewModel.class.getSimpleName();
    private Context context;


    /**
     * Holds only the context. destroy() clears it so this view model does not keep the screen's
     * context alive.
     */
    public HomeViewModel(Context context) {
        this.context = context;
    }


    @Override
    public void destroy() {
        context = null;
    }
}
