/*
 * Inflates the EFT form layout and binds it to a new AddEftViewModel built with the host activity.
 * The view model drives the form through data binding, and the fragment keeps no other state or
 * callbacks.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentAddEftBinding;
import com.zenmelio.viewmodel.AddEftViewModel;

/**
 * {@link Fragment} subclass which implements all the functions related
 * to Add Eft Fragment
 */
@SuppressLint("NewApi")
public class AddEftFragment extends Fragment {

    private FragmentAddEftBinding eftBinding;
    private AddEftViewModel eftViewModel;
    private View view;

    /**
     * Constructor
     */
    public AddEftFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with attach set to false; the fragment manager adds the returned root to the
        // container.
        eftBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_eft, container, false);
        eftViewModel = new AddEftViewModel(getActivity());
        eftBinding.setModel(eftViewModel);
        view = eftBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Nothing beyond the superclass step is done once the activity exists.
        super.onActivityCreated(savedInstanceState);
    }
}
