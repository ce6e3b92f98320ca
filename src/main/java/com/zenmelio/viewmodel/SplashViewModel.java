package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

/*
*  This viewmodel contains information for the data which will be used to configure the splash screen
*  One viewmodel is responsible for the configuration of one screen and just passing that data to screen.
*  Layer business logic helps to reduce the complexity and makes more readable code.
*/
public class SplashViewModel implements ViewModel {

    private static final String TAG = SplashViewModel.class.getSimpleName();
    /**
     * Visibility of the splash root view, starting as VISIBLE. Being an ObservableInt, it lets the
     * bound layout update whenever it is set.
     */
    public ObservableInt rootLayout;
    private Context context;


    public SplashViewModel(Context context) {
        this.context = context;
        rootLayout = new ObservableInt(View.VISIBLE);
    }


    @Override
    public void destroy() {
        context = null;
    }
}
