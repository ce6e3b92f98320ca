/*
 * Reuses the support activity's layout inside another screen: it hides that layout's own toolbar
 * and wires two rows to external apps. The phone row opens the dialer with the support number
 * filled in. The email row opens a mail chooser addressed to whatever address the layout shows.
 */
package com.zenmelio.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.backroom.databinding.ActivitySupportLayoutBinding;

/**
 * Technical support inside the drawer home: the phone row dials support and the email row opens a
 * mail chooser, as on SupportActivity.
 */
public class SupportFragment extends Fragment {

    /**
     * Kept as a field so the email click listener can read the displayed address when it runs.
     */
    private ActivitySupportLayoutBinding supportLayoutBinding;

    public SupportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        supportLayoutBinding = ActivitySupportLayoutBinding.inflate(inflater, container, false);
        // The hosting activity shows its own toolbar and title.
        supportLayoutBinding.toolbar.setVisibility(View.GONE);

        supportLayoutBinding.rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSupport();
            }
        });
        supportLayoutBinding.rlEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from the view's text at click time, so changing the layout
                // text changes where mail goes.
                sendMail(supportLayoutBinding.tvEmailId.getText().toString());
            }
        });
        return supportLayoutBinding.getRoot();
    }

    private void sendMail(String emailID) {
        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email.
        i.setType("message/rfc822");
        // EXTRA_EMAIL expects an array of recipient addresses.
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{emailID});
        // If no app can take the intent, the exception is swallowed and the tap has no visible
        // effect.
        try {
            startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
        }
    }

    private void callSupport() {
        // ACTION_DIAL only opens the dialer with this number filled in; it places no call and
        // needs no call permission.
        String number = "tel:8005550100";
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        startActivity(callIntent);
    }
}
