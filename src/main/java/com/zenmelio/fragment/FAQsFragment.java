/*
 * Fragment that inflates the shared text-page layout and puts the FAQs string resource into its
 * one TextView. It keeps no state.
 */
package com.zenmelio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelio.backroom.R;

/**
 * Shows the FAQs text.
 */
public class FAQsFragment extends Fragment {

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public FAQsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the fragment manager attach the view itself.
        View view = inflater.inflate(R.layout.fragment_text_page, container, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_page_text);
        textView.setText(R.string.faqs_text);
        return view;
    }
}
