/*
 * Shows the detail screen for one account: the account passed in the arguments starts a view-model
 * request, and the view model calls back into onSuccess or onFailure to fill the screen.
 * onCreateView builds the data binding and registers this fragment as the view model's listener.
 * onActivityCreated then creates the two empty grid adapters before getData starts the request, so
 * the callback finds lists ready to fill. The response fills a services text, a bandwidth image
 * and the tools and info grids, and an empty section shows a no-result layout in place of its
 * grid. Taps on a tool cell go back to the view model, and onUsageReport opens the usage screen
 * for the same account.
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
import com.zenmelio.adapter.AccountInfoAdapter;
import com.zenmelio.adapter.AccountToolAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accountscategory.Account;
import com.zenmelio.api.response.accountsview2.AccountViewResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentAccountDetailBinding;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.UtilityImageLoader;
import com.zenmelio.viewmodel.AccountDetailViewModel;

import java.util.ArrayList;

/**
 * Fragment of AccountDetails.<br/>
 */
@SuppressLint("NewApi")
public class AccountDetailFragment extends Fragment implements AccountDetailViewModel.AccountDetailViewListener, AdapterView.OnItemClickListener {

    private View view;
    /**
     * Backing lists owned by this fragment and shared with the adapters; onSuccess clears and
     * refills these same instances rather than replacing them.
     */
    private ArrayList<Object> mDataTool, mDataInfo;
    private FragmentAccountDetailBinding accountDetailBinding;
    private AccountDetailViewModel accountDetailViewModel;
    private AccountToolAdapter mAdapterTool;
    private AccountInfoAdapter mAdapterInfo;
    private String accountId;
    /**
     * Set only by getData from the arguments; while it is null, onUsageReport does nothing.
     */
    private Account account;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        accountDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_detail, container, false);
        // Because this fragment is the view model's listener, results arrive through onFailure,
        // onSuccess, onUsageReport and the tool actions.
        accountDetailViewModel = new AccountDetailViewModel(getActivity());
        accountDetailViewModel.setAccountDetailViewListener(this);
        accountDetailBinding.setModel(accountDetailViewModel);
        view = accountDetailBinding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapters must exist before getData, because getData starts the request whose
        // onSuccess writes into mDataTool and mDataInfo.
        toolList();
        infoList();
        getData();

        accountDetailBinding.gvTools.setOnItemClickListener(this);
        accountDetailBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NewHomeActivity) getActivity()).onBackPressed();
            }
        });
    }

    /**
     * Get data From previous fragment
     */
    public void getData() {

        Bundle args = getArguments();
        if (args != null) {
            // The account is read as a Serializable under the ACCOUNT_ID key, which matches how
            // AccountListFragment stores a whole Account there. With no arguments or no account,
            // no title is set and no request is made. For an id of 1042, the title becomes
            // "Account #1042".
            account = (Account) args.getSerializable(AppBundleKeys.ACCOUNT_ID.getKey());
            if (account != null) {
                accountId = account.getId();
                accountDetailBinding.toolbarTitle.setText("Account #" + accountId);
                accountDetailViewModel.viewAccountInfo(accountId);
            }
        }
    }

    /**
     * setup Tool ListView
     */

    private void toolList() {
        mDataTool = new ArrayList<Object>();
        mAdapterTool = new AccountToolAdapter(getActivity(), mDataTool);
        accountDetailBinding.gvTools.setAdapter(mAdapterTool);
    }

    /**
     * Setup Info listView
     */
    private void infoList() {
        mDataInfo = new ArrayList<Object>();
        mAdapterInfo = new AccountInfoAdapter(getActivity(), mDataInfo);
        accountDetailBinding.gvInfo.setAdapter(mAdapterInfo);
    }

    /**
     * Failure call back, shows the error message
     *
     * @param response
     */
    @Override
    public void onFailure(ServerResponse response) {
        // The server message is shown in a short snackbar on the root layout, and the screen's
        // current content stays as it is.
        Snackbar.make(accountDetailBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(AccountViewResponse response) {
        // Each section is checked along its own chain of nested getters, so a missing services,
        // stats, tools or info part affects only that part. A null data object leaves the whole
        // screen unchanged.
        if (response.getData() != null) {

            if (response.getData().getServices() != null
                    && response.getData().getServices().getReply() != null
                    && response.getData().getServices().getReply().getData() != null) {
                accountDetailBinding.tvService.setText(response.getData().getServices().getReply().getData());
            }

            if (response.getData().getStats() != null
                    && response.getData().getStats().getReply() != null
                    && response.getData().getStats().getReply().getBandwidth_graph() != null) {
                // The graph path from the response is appended to a fixed base address. The loader
                // and data layouts are passed along so the image helper can switch between them
                // while the image loads.
                UtilityImageLoader.showImageWithProgressBar(accountDetailBinding.ivStat, "https://backend.example/" + response.getData().getStats().getReply().getBandwidth_graph(), accountDetailBinding.llLoaderStat,
                        accountDetailBinding.llDataStat);
            }
            //Tools Data
            if (response.getData().getTools() != null && response.getData().getTools().getReply() != null && response.getData().getTools().getReply().getData() != null &&
                    response.getData().getTools().getReply().getData().size() > 0) {
                accountDetailBinding.gvTools.setVisibility(View.VISIBLE);
                accountDetailBinding.llNoResultTools.setVisibility(View.GONE);

                // Clear then addAll keeps the list instance the adapter was built with. A null or
                // empty tool list instead hides the grid and shows the no-result layout.
                mDataTool.clear();
                mDataTool.addAll(response.getData().getTools().getReply().getData());
                mAdapterTool.setData(mDataTool);
                mAdapterTool.notifyDataSetChanged();
            } else {
                accountDetailBinding.gvTools.setVisibility(View.GONE);
                accountDetailBinding.llNoResultTools.setVisibility(View.VISIBLE);
            }

            if (response.getData().getInfo() != null && response.getData().getInfo().getReply() != null && response.getData().getInfo().getReply().getData() != null &&
                    response.getData().getInfo().getReply().getData().size() > 0) {
                accountDetailBinding.gvInfo.setVisibility(View.VISIBLE);
                accountDetailBinding.llNoResultInfo.setVisibility(View.GONE);
                //Info Data

                mDataInfo.clear();
                // The info grid follows the same rule as the tools: it is refilled in place, or
                // replaced by its no-result layout when the data is null or empty.
                mDataInfo.addAll(response.getData().getInfo().getReply().getData());
                mAdapterInfo.setData(mDataInfo);
                mAdapterInfo.notifyDataSetChanged();
            } else {
                accountDetailBinding.gvInfo.setVisibility(View.GONE);
                accountDetailBinding.llNoResultInfo.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Showing usage report fragment
     *
     * @param id
     */
    @Override
    public void onUsageReport(String id) {
        // Needs the account loaded by getData. The bundle carries the account id and the base
        // invoice date, which AccountUsageFragment reads as its id and its toolbar title.
        if(account!=null) {
            Bundle bundle = new Bundle();
            bundle.putString(AppBundleKeys.ACCOUNT_ID.getKey(), account.getId());
            bundle.putString(AppBundleKeys.ACCOUNT_LIST_TITLE.getKey(), account.getBaseInvoiceDate());
            AccountUsageFragment accountUsageFragment = new AccountUsageFragment();
            accountUsageFragment.setArguments(bundle);
            ((NewHomeActivity) getActivity()).onReplaceFragment(accountUsageFragment, "Account Usage Report");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The size check skips positions past the end of the loaded list; with 3 tools, only
        // positions 0 to 2 pass. Each item is cast to ToolData, so the list must hold only that
        // type, and its xhr info and tool function are handed to the view model.
        if(mDataTool!=null && mDataTool.size()>position){
            accountDetailViewModel.toolActions(((AccountViewResponse.ToolData)mDataTool.get(position)).getXhrInfo(),
                    ((AccountViewResponse.ToolData)mDataTool.get(position)).getToolFunc());
        }
    }
}
