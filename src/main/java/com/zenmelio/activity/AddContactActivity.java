package com.zenmelio.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioActivity;

/**
 * Inflates the add-contact layout and keeps the activity as mContext. No views from that layout
 * are bound here.
 */
public class AddContactActivity extends ZenmelioActivity implements View.OnClickListener {
    private Context mContext;
    private final String TAG = AddContactActivity.class.getSimpleName();
    private final int UPDATE_UI = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Uses the two-argument onCreate of ZenmelioActivity, like the other screens.
        super.onCreate(savedInstanceState, this);
        setContentView(R.layout.activity_add_contact_layout);
        mContext = this;
    }

    /****
     * Initializing UI components
     ****/
    private void initUIComponents() {

    }

    /**
     * Click listener handler
     *
     * @param v : View
     ***/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }
}
