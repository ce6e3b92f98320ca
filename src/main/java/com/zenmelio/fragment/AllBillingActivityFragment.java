/*
 * Shows a list of billing activity entries passed in through the fragment arguments. getData hands
 * the list to AllBillingActivityViewModel, which returns the entries through onActivityAdapter.
 * That callback refills the adapter's backing list in place and refreshes the view. Failures come
 * back through onFailure and are shown as a Snackbar with the response message.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zenmelio.adapter.RecentActivityAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentViewAllBillingActivityBinding;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.viewmodel.AllBillingActivityViewModel;

import java.util.ArrayList;

/**
 * {@link Fragment} subclass which implements all the functions related
 * to Billing Activity Fragment
 */
@SuppressLint("NewApi")
public class AllBillingActivityFragment extends Fragment implements AllBillingActivityViewModel.DataListenerAllBillingActivity,
        AdapterView.OnItemClickListener {
    private FragmentViewAllBillingActivityBinding viewAllBillingActivityBinding;
    private AllBillingActivityViewModel allBillingActivityViewModel;
    private RecentActivityAdapter mAdapter;
    /**
     * Backing list given to mAdapter at setup; it stays the same object and is refilled, not
     * replaced.
     */
    private ArrayList<Object> mData;
    private View view;

    /**
     * Constructor
     */
    public AllBillingActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        viewAllBillingActivityBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_all_billing_activity, container, false);
        allBillingActivityViewModel = new AllBillingActivityViewModel(getActivity());
        allBillingActivityViewModel.setDataListenerActivity(this);
        viewAllBillingActivityBinding.setModel(allBillingActivityViewModel);
        view = viewAllBillingActivityBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener and the list are set up before getData, so mData and mAdapter exist if
        // loadActivity reports back right away.
        viewAllBillingActivityBinding.lvActivity.setOnItemClickListener(this);
        // Setup the list
        setupActivityListView();
        // Load the data passed in the arguments
        getData();
    }

    /**
     * Read the billing activity list from the fragment arguments
     */
    public void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The Serializable is cast without a check; a missing key passes null.
            allBillingActivityViewModel.loadActivity((ArrayList<Object>) bundle.getSerializable(AppBundleKeys.BILLING_ACTIVITY.getKey()));
        } else {
            // Without arguments the view model is still called, with a null list.
            allBillingActivityViewModel.loadActivity(null);
        }
    }

    /**
     * Intialize the list view.
     */
    private void setupActivityListView() {
        mData = new ArrayList<>();
        mAdapter = new RecentActivityAdapter(getActivity(), mData);
        viewAllBillingActivityBinding.lvActivity.setAdapter(mAdapter);
    }

    @Override
    public void onFailure(ServerResponse response) {
        Snackbar.make(viewAllBillingActivityBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityAdapter(ArrayList<Object> mDataActivity) {
        // The adapter is null only if this callback comes before onActivityCreated.
        if (mAdapter == null) {
            setupActivityListView();
        }
        // clear then addAll copies the entries into mData, so later adds or removals on
        // mDataActivity do not reach the adapter's list.
        mData.clear();
        mData.addAll(mDataActivity);
        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mData != null && mData.size() > position) {
        }
    }
}
