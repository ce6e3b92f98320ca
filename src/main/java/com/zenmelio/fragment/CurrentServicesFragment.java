/*
 * Shows a list of service categories passed in through the fragment arguments, using a
 * CurrentServicesViewModel bound to the layout. The rows go into the view model through
 * loadAccounts, which calls back onServiceAdapter. That callback copies them into mDataServices,
 * the list behind ServicesAdapter. Tapping a row opens AccountListFragment for that row's
 * ProductCategory through the hosting NewHomeActivity.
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

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.adapter.ServicesAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accounts.ProductCategory;
import com.zenmelio.api.response.accounts.ProductCategoryColl;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentCurrentServicesBinding;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.viewmodel.CurrentServicesViewModel;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class CurrentServicesFragment extends Fragment implements CurrentServicesViewModel.DataListenerCurrentService, AdapterView.OnItemClickListener {

    private FragmentCurrentServicesBinding servicesBinding;
    private CurrentServicesViewModel servicesViewModel;
    private View view;

    private ServicesAdapter mAdapter;
    private ArrayList<Object> mDataServices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        servicesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_current_services, container, false);
        servicesViewModel = new CurrentServicesViewModel(getActivity());
        // The fragment registers as the view model's listener, so onServiceAdapter and onFailure
        // are called back here.
        servicesViewModel.setDataListenerService(this);
        servicesBinding.setModel(servicesViewModel);
        view = servicesBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        servicesBinding.lvServices.setOnItemClickListener(this);
        // The list view and adapter are set up before getData, so mDataServices and mAdapter exist
        // by the time rows are delivered.
        setupServiceListView();
        getData();
    }

    public void getData() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // The serialized argument is cast unchecked to a list; without arguments, null is
            // passed to loadAccounts.
            servicesViewModel.loadAccounts((ArrayList<Object>) bundle.getSerializable(AppBundleKeys.CURRENT_SERVICES.getKey()));
        } else {
            servicesViewModel.loadAccounts(null);
        }
    }

    private void setupServiceListView() {
        mDataServices = new ArrayList<>();
        mAdapter = new ServicesAdapter(getActivity(), mDataServices);
        servicesBinding.lvServices.setAdapter(mAdapter);
    }

    @Override
    public void onFailure(ServerResponse response) {
        Snackbar.make(servicesBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onServiceAdapter(ArrayList<Object> mData) {
        // The adapter is created on demand in case rows arrive before setupServiceListView has
        // run.
        if (mAdapter == null) {
            setupServiceListView();
        }
        // Clearing and refilling keeps the same list instance that the adapter already holds.
        mDataServices.clear();
        mDataServices.addAll(mData);
        mAdapter.setData(mDataServices);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The size check ignores taps past the end of the list; every entry must be a
        // ProductCategoryColl for the cast to work.
        if (mDataServices != null && mDataServices.size() > position) {
            ProductCategory productCategory = ((ProductCategoryColl) mDataServices.get(position)).getProductCategory();
            Bundle bundle = new Bundle();
            // The category is passed whole as a Serializable under the ACCOUNT_CATEGORY_ID key,
            // for AccountListFragment to read from its arguments.
            bundle.putSerializable(AppBundleKeys.ACCOUNT_CATEGORY_ID.getKey(), productCategory);
            AccountListFragment fragment = new AccountListFragment();
            fragment.setArguments(bundle);
            ((NewHomeActivity) getActivity()).onReplaceFragment(fragment, "Accounts List");

        }
    }
}
