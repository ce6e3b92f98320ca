/*
 * Shows the billing history through a data-bound BillingHistoryViewModel that loads the entries
 * and returns them through DataListenerBillingHistory. The fragment owns the list and adapter,
 * refills them on each callback and tells the model when to show the no-result state. Tapping an
 * entry builds a statement address from the entry's id and the stored access token, URL-encodes
 * it, and opens it in PdfViewActivity behind the viewer prefix.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zenmelio.activity.PdfViewActivity;
import com.zenmelio.adapter.BillingHistoryAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.billinghistory.BillingHistoryResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentBillingHistoryBinding;
import com.zenmelio.utility.AppPreference;
import com.zenmelio.viewmodel.BillingHistoryViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class BillingHistoryFragment extends Fragment implements BillingHistoryViewModel.DataListenerBillingHistory,
        AdapterView.OnItemClickListener {
    private View view;

    private FragmentBillingHistoryBinding billingHistoryBinding;
    private BillingHistoryViewModel billingHistoryViewModel;

    private ArrayList<Object> mDataBillingHistory;
    private BillingHistoryAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Unlike the billing screen, the binding and view model are built anew on every
        // onCreateView.
        billingHistoryBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_billing_history, container, false);

        billingHistoryViewModel = new BillingHistoryViewModel(getActivity());
        billingHistoryViewModel.setDataListenerBillingHistory(this);
        billingHistoryBinding.setModel(billingHistoryViewModel);
        // The model also gets the binding itself, in addition to being set as the layout's model.
        billingHistoryViewModel.setBinding(billingHistoryBinding);

        view = billingHistoryBinding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The click listener and adapter are set up before loading starts, so the first callback
        // already has a list to fill.
        billingHistoryBinding.lvBillingHistory.setOnItemClickListener(this);
        setupListView();
        billingHistoryViewModel.loadBillingHistory();
    }

    public void getData() {

    }

    /**
     * Each call replaces both the list and the adapter with new ones.
     */
    private void setupListView() {
        mDataBillingHistory = new ArrayList<>();
        mAdapter = new BillingHistoryAdapter(getActivity(),mDataBillingHistory);
        billingHistoryBinding.lvBillingHistory.setAdapter(mAdapter);
    }

    @Override
    public void onFailure(ServerResponse response) {
        Snackbar.make(billingHistoryBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onBillingAdapter(ArrayList<Object> mData) {
        if (mAdapter == null) {
            setupListView();
        }
        // The view model hands the whole list of the pages loaded so far.
        mDataBillingHistory.clear();
        mDataBillingHistory.addAll(mData);
        // For example, an empty result turns the no-result state on, and any entry turns it off.
        if (mDataBillingHistory.size() == 0) {
            billingHistoryViewModel.showNoResult(true);
        } else {
            billingHistoryViewModel.showNoResult(false);
        }
        mAdapter.setData(mDataBillingHistory);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps outside the current list size are ignored.
        if (mDataBillingHistory != null && mDataBillingHistory.size()  > position) {
            // Each entry is cast to BillingHistoryResponse.Results, and its id names both the
            // requested statement and the screen title.
            String number = ((BillingHistoryResponse.Results) mDataBillingHistory.get(position)).getId();

            // Build the intent; the statement PDF is shown through the Google Docs viewer
            String googleDoc = "https://docs.google.com/gview?embedded=true&url=";
            String statementUrl = "https://external-api.provider.example/services/pdfs/statement?id=" + number + "&token=" + AppPreference.getValue(getActivity(),
                    "user_access_token");
            try {
                // Encoding turns the whole statement address, with its ? and & separators, into a
                // single value of the viewer's url parameter; if encoding throws, the raw address
                // is used.
                statementUrl = URLEncoder.encode(statementUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(getActivity(), PdfViewActivity.class);
            intent.putExtra("url", googleDoc + statementUrl);
            // The title reads "STATEMENT " followed by the entry id.
            intent.putExtra("title","STATEMENT " + number);
            startActivity(intent);
        }
    }
}
