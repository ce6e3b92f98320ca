/*
 * Lists the accounts of one product category and opens the detail screen of a tapped account.
 * onCreateView wires the binding to an AccountViewModel with this fragment as its listener.
 * onActivityCreated attaches the click listener, builds the empty adapter and then calls getData,
 * which asks the view model for the category's accounts. Results come back through
 * onAccountAdapter, which refills the shared list, or through onFailure, which shows the server
 * message in a snackbar.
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
import com.zenmelio.adapter.AccountsListAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accounts.ProductCategory;
import com.zenmelio.api.response.accountscategory.Account;
import com.zenmelio.api.response.accountscategory.AccountColl;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentAccountViewBinding;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.viewmodel.AccountViewModel;

import java.util.ArrayList;

/**
 *
 * Fragment to List Accounts View.<br/>
 */
@SuppressLint("NewApi")
public class AccountListFragment extends Fragment implements AccountViewModel.AccountViewListener, AdapterView.OnItemClickListener {

    private View view;
    private FragmentAccountViewBinding accountViewBinding;
    /**
     * The adapter holds this same list instance, and onAccountAdapter refills it in place.
     */
    private ArrayList<Object> mDataAccounts;
    private ProductCategory productCategory;
    private AccountsListAdapter mAdapter;
    private AccountViewModel accountViewModel;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        accountViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_view, container, false);
        accountViewModel = new AccountViewModel(getActivity());
        accountViewModel.setAccountViewListener(this);
        accountViewBinding.setModel(accountViewModel);
        view = accountViewBinding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Setting onItem Click Listener
        accountViewBinding.lvAccounts.setOnItemClickListener(this);

        //Setting up the Listview
        setupServiceListView();

        //Getting Data from previous Fragment
        getData();
    }

    /**
     *  Getting Data From Previous Fragment
     */
    public void getData(){

        Bundle args = getArguments();
        if (args != null) {
            // The category arrives as a Serializable ProductCategory. Its name becomes the toolbar
            // title and its id is the request key; with no arguments or no category, nothing is
            // loaded.
            productCategory = (ProductCategory)args.getSerializable(AppBundleKeys.ACCOUNT_CATEGORY_ID.getKey());
            if(productCategory!=null){
                accountViewBinding.toolbarTitle.setText(productCategory.getName());
                accountViewModel.listCategories(productCategory.getId());
            }
        }
    }

    /**
     * Setting ListView Account Items
     */

    private void setupServiceListView() {
        mDataAccounts = new ArrayList<Object>();
        mAdapter = new AccountsListAdapter(getActivity(),mDataAccounts);
        accountViewBinding.lvAccounts.setAdapter(mAdapter);
    }

    @Override
    public void onFailure(ServerResponse response) {
        Snackbar.make(accountViewBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Updating Account Data
     *
     * @param mData
     */
    @Override
    public void onAccountAdapter(ArrayList<Object> mData) {
        // Builds the list and adapter if the callback arrives before onActivityCreated has set
        // them up.
        if (mAdapter == null) {
            setupServiceListView();
        }
        // The incoming list replaces the accounts shown so far rather than adding to them.
        mDataAccounts.clear();
        mDataAccounts.addAll(mData);
        mAdapter.setData(mDataAccounts);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Showing Fragment on Click
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(mDataAccounts!=null && mDataAccounts.size()>position){
            // Each row is cast to AccountColl. The whole Account is passed as a Serializable under
            // ACCOUNT_ID, and AccountDetailFragment reads it back in getData.
            Account account = ((AccountColl) mDataAccounts.get(position)).getAccount();
            Bundle bundle = new Bundle();
            bundle.putSerializable(AppBundleKeys.ACCOUNT_ID.getKey(), account);
            AccountDetailFragment fragment = new AccountDetailFragment();
            fragment.setArguments(bundle);
            ((NewHomeActivity) getActivity()).onReplaceFragment(fragment,"Account Detail View");
        }
    }
}
