/*
 * Shows the technical-support screen from a data-bound layout holding a SupportViewModel. Tapping
 * the phone row opens the dialer, and tapping the email row starts a mail chooser addressed to the
 * email shown on screen.
 */
package com.zenmelio.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivitySupportLayoutBinding;
import com.zenmelio.base.ZenmelioActivity;
import com.zenmelio.viewmodel.SupportViewModel;

/**
 * Class For Showing Technical Support Information
 */
public class SupportActivity extends ZenmelioActivity {
    private ActivitySupportLayoutBinding activitySupportLayoutBinding;

    private SupportViewModel supportViewModel;

    private String ACTIVITY_TITLE="Technical Support";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState,this);
        mContext = this;
        initActivity();
        initToolbar(activitySupportLayoutBinding.toolbar,ACTIVITY_TITLE);
    }

    public void initActivity() {
        activitySupportLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_support_layout);
        supportViewModel = new SupportViewModel(this);
        activitySupportLayoutBinding.setSupportModel(supportViewModel);
        activitySupportLayoutBinding.rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialSupport();
            }
        });
        activitySupportLayoutBinding.rlEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read from the displayed text at click time, so it follows
                // whatever the layout currently shows.
                sendMail(activitySupportLayoutBinding.tvEmailId.getText().toString());
            }
        });


    }



    void sendMail(String emailID){
        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps declaring that type, and EXTRA_EMAIL
        // takes an array of recipients.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL  , new String[]{emailID});
        // ActivityNotFoundException is caught so the screen stays open when no app can take the
        // intent.
        try {
            startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
        }
    }


    /**
     * Opens the dialer with the support number
     */
    public void dialSupport() {
        String number = "tel:8005550100";
        // ACTION_DIAL only fills the number into the dialer and the user places the call, so no
        // call permission is needed here.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        startActivity(callIntent);
    }

}
