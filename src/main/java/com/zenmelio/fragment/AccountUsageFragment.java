/*
 * Shows the usage report rows for one account id. The view model receives this fragment as its
 * listener and also the binding itself. onActivityCreated prepares the empty list before getData
 * calls loadAccountUsage with the id from the arguments. Each onUsageAdapter call replaces the
 * shown rows and tells the view model whether to show its no-result state.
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

import com.zenmelio.adapter.AccountUsageAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentAccountUsageBinding;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.viewmodel.AccountUsageViewModel;

import java.util.ArrayList;

/**
 * Accounts Usage Fragment.<br/>
 */
@SuppressLint("NewApi")
public class AccountUsageFragment extends Fragment implements AccountUsageViewModel.DataListenerAccountUsage, AdapterView.OnItemClickListener {

    private View view;
    /**
     * Both come from the arguments written by AccountDetailFragment.onUsageReport: the account id
     * and, as the title, the account's base invoice date.
     */
    private String id,title;
    private FragmentAccountUsageBinding accountUsageBinding;
    private AccountUsageViewModel accountUsageViewModel;
    private ArrayList<Object> mDataUsage;
    private AccountUsageAdapter mAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        accountUsageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_usage, container, false);
        accountUsageViewModel = new AccountUsageViewModel(getActivity());
        accountUsageViewModel.setDataListenerAccountUsage(this);
        accountUsageBinding.setModel(accountUsageViewModel);
        // Unlike the other account screens, this view model is handed the binding directly as well
        // as the listener.
        accountUsageViewModel.setBinding(accountUsageBinding);

        view = accountUsageBinding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        accountUsageBinding.lvAccountUsage.setOnItemClickListener(this);

        //Setting ListView
        setupListView();

        //Getting Data
        getData();

    }

    /**
     *  Getting Data From Previous Fragment
     */
    public void getData(){

        Bundle args = getArguments();
        if (args != null) {
            id = args.getString(AppBundleKeys.ACCOUNT_ID.getKey());
            title = args.getString(AppBundleKeys.ACCOUNT_LIST_TITLE.getKey());
            // The load runs only when an id is present, and the title is set in the same branch.
            if(id!=null){
                accountUsageViewModel.loadAccountUsage(id);
                accountUsageBinding.toolbarTitle.setText(title);
            }
        }
    }

    /**
     * Initializing and setting up list View
     */
    private void setupListView() {
        mDataUsage = new ArrayList<Object>();
        mAdapter = new AccountUsageAdapter(getActivity(),mDataUsage);
        accountUsageBinding.lvAccountUsage.setAdapter(mAdapter);
    }

    /**
     * Failure Response from the view model
     */
    @Override
    public void onFailure(ServerResponse response) {
        Snackbar.make(accountUsageBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Updating adapter
     * @param mData
     */
    @Override
    public void onUsageAdapter(ArrayList<Object> mData) {
        if (mAdapter == null) {
            setupListView();
        }
        // The view model hands the whole list of the pages loaded so far, so the no-result state
        // shows only when no rows have arrived in any call.
        mDataUsage.clear();
        mDataUsage.addAll(mData);
        // An empty list from the view model turns on the no-result state, and any rows at all turn
        // it off.
        if (mDataUsage.size() == 0) {
            accountUsageViewModel.showNoResult(true);
        } else {
            accountUsageViewModel.showNoResult(false);
        }
        mAdapter.setData(mDataUsage);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
