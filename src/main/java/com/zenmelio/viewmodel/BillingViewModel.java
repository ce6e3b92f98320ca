/*
 * Drives a billing overview with two independent sections: billing details and a list of recent
 * billing activities. Constructing it fires both network requests, each tagged with its own
 * request code. onSuccess and onFailure branch on that code to update the matching loader and
 * deliver data to the listener. A reply handled while no listener is set is stored but not
 * delivered. Cached recent activities let loadRecent and the view-all click reuse them without
 * another request. Click methods for history, view-all and add forward to the listener.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.billing.BillingResponse;
import com.zenmelio.api.response.billingactivity.BillingActivityResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class BillingViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = BillingViewModel.class.getSimpleName();
    private Context context;
    public ObservableInt progressRecentVisibility;
    public ObservableInt listRecentVisibility;
    public ObservableInt noResultRecentVisibility;

    public ObservableInt progressBillingVisibility;
    public ObservableInt billingDataVisibility;

    private BillingResponse billingResponse;

    private BillingDataListener dataListener;
    private ArrayList<Object> mDataRecent;
    private ArrayList<Object> mDataPaymentsMethods;
    private String id;

    public BillingViewModel(Context context) {
        this.context = context;
        // Both sections start in their loading state, which the request methods below set again.
        this.progressRecentVisibility = new ObservableInt(View.VISIBLE);
        this.listRecentVisibility = new ObservableInt(View.GONE);
        this.noResultRecentVisibility = new ObservableInt(View.GONE);
        this.progressBillingVisibility = new ObservableInt(View.VISIBLE);
        this.billingDataVisibility = new ObservableInt(View.GONE);
        // Both fields are still null at this point, so construction always fires the activity
        // request and the billing request.
        if (mDataRecent == null) {
            getRecentActivities();
        }

        if (billingResponse == null) {
            getBillings();
        } else {
            showLoaderBillings(false);
            if (dataListener != null)
                dataListener.onBilling(billingResponse);
        }
    }

    public void setBillingDataListener(BillingDataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Cached activities are delivered again with no request, and only a null cache triggers a
     * fetch. A reply with no activities leaves the cache unchanged.
     */
    public void loadRecent() {
        if (mDataRecent == null) {
            getRecentActivities();
        } else {
            showNoResultRecent(false);
            showLoaderRecent(false);
            if (dataListener != null)
                dataListener.onRecentActivity(mDataRecent);
        }
    }

    public void viewBillingInfo() {
        getPaymentMethods();
    }

    /**
     * The signature fits a layout click binding, and the method only forwards to the listener.
     */
    public void onClickBillingHistory(View view, BillingViewModel viewModel) {
        if (dataListener != null)
            dataListener.onBillingHistory();
    }

    /**
     * Does nothing until recent activities have loaded successfully at least once.
     */
    public void onClickViewAllRecent(View view, BillingViewModel viewModel) {
        if (mDataRecent != null) {
            if (dataListener != null)
                dataListener.onViewAllRecent(mDataRecent);
        }
    }

    /**
     * Forwards the id field as it stands, which can be null.
     */
    public void onClickAdd(View view, BillingViewModel viewModel) {
        if (dataListener != null) {
            dataListener.onAdd(id);
        }
    }

    // Show loader
    public void showLoaderRecent(boolean isShow) {
       /*
        * Check to display progress bar
        */
        progressRecentVisibility.set(isShow ? View.VISIBLE : View.GONE);
        // The list is visible whenever the loader is hidden, so calling showNoResultRecent(true)
        // after this is what hides the list.
        listRecentVisibility.set(isShow ? View.GONE : View.VISIBLE);
    }

    // Show no result found
    public void showNoResultRecent(boolean isShow) {
       /*
        * Check to display No result box
        */
        noResultRecentVisibility.set(isShow ? View.VISIBLE : View.GONE);
        listRecentVisibility.set(isShow ? View.GONE : View.VISIBLE);
    }

    // Show loader
    public void showLoaderBillings(boolean isShow) {
       /*
        * Check to display progress bar
        */
        progressBillingVisibility.set(isShow ? View.VISIBLE : View.GONE);
        billingDataVisibility.set(isShow ? View.GONE : View.VISIBLE);
    }

    // Recent Activities
    private void getRecentActivities() {
        // Clearing no-result before showing the loader leaves only the progress bar visible.
        showNoResultRecent(false);
        showLoaderRecent(true);
        ApiService apiService = new RestClient().getApiService();
        Call<BillingActivityResponse> call = apiService.getBillingActivity(AppUtil.getTokenHeader(context));
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.BILLING_ACTIVITY_REQUEST_CODE, context));
    }

    // Billing details
    private void getBillings() {
        // Billing details have no no-result state; only the loader and the data block toggle.
        showLoaderBillings(true);
        ApiService apiService = new RestClient().getApiService();
        Call<BillingResponse> call = apiService.getBilling(AppUtil.getTokenHeader(context));
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.BILLING_REQUEST_CODE, context));
    }


    /**
     * Builds a new three-entry list on each call, only when a listener is set, and makes no
     * network request.
     */
    private void getPaymentMethods() {
        if (dataListener != null) {
            ArrayList<Object> mData = new ArrayList<>();
            mData.add("");
            mData.add("");
            mData.add("");
            dataListener.onPaymentMethods(mData);
        }
    }

    @Override
    public void onSuccess(ServerResponse baseResponse) {
        // The two request codes are checked as separate ifs, and each reply matches at most one
        // block.
        if (baseResponse.getRequestCode() == ServerRequestCodes.BILLING_ACTIVITY_REQUEST_CODE) {
            showLoaderRecent(false);
            BillingActivityResponse response = (BillingActivityResponse) baseResponse;
            if (response.getStatus().equalsIgnoreCase("success")) {
                // Data must be non-null and non-empty. A fresh list then replaces the cache.
                if (response.getData() != null && response.getData().size() > 0) {
                    mDataRecent = new ArrayList<>();
                    mDataRecent.addAll(response.getData());
                    if (dataListener != null)
                        dataListener.onRecentActivity(mDataRecent);
                } else {
                    showNoResultRecent(true);
                }
            } else {
                // A non-success status shows no-result and also reports a failure to the listener.
                showNoResultRecent(true);
                if (dataListener != null)
                    dataListener.onFailure(baseResponse);
            }
        }

        if (baseResponse.getRequestCode() == ServerRequestCodes.BILLING_REQUEST_CODE) {
            showLoaderBillings(false);
            // The response is stored before its status is checked, so a non-success reply is kept
            // too. Only a success reaches onBilling, and the loader is hidden either way.
            billingResponse = (BillingResponse) baseResponse;
            if (billingResponse.getStatus().equalsIgnoreCase("success")) {
                if (dataListener != null)
                    dataListener.onBilling(billingResponse);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse baseResponse) {
        // Only activity failures change the UI; a failed billing request leaves its loader
        // visible. Every failure still reaches the listener.
        if (baseResponse.getRequestCode() == ServerRequestCodes.BILLING_ACTIVITY_REQUEST_CODE) {
            showLoaderRecent(false);
            showNoResultRecent(true);
        }
        if (dataListener != null)
            dataListener.onFailure(baseResponse);
    }

    @Override
    public void destroy() {
        // Releases only the context; the cached responses and the listener stay referenced.
        context = null;
    }

    // Callback to the listener
    public interface BillingDataListener {
        void onFailure(ServerResponse baseResponse);

        void onBilling(BillingResponse response);

        void onPaymentMethods(ArrayList<Object> mData);

        void onRecentActivity(ArrayList<Object> mDataList);

        void onViewAllRecent(ArrayList<Object> mDataList);

        void onBillingHistory();

        void onAdd(String id);
    }
}
