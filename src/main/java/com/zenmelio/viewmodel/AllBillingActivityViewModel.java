/*
 * Shows billing activity, reusing rows the caller already has or fetching them when it has none.
 * loadActivity either hands the given rows straight to the listener or queues one request.
 * onSuccess and onFailure handle that request by its code, then swap the loader for either the
 * list or the no-result view.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.billingactivity.BillingActivityResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class AllBillingActivityViewModel implements ViewModel, ServerConnectListener {

    public ObservableInt progressActivityVisibility;
    public ObservableInt listActivityVisibility;
    public ObservableInt noResultActivityVisibility;
    private static final String TAG = "AllBillingActivity";
    private DataListenerAllBillingActivity dataListener;
    private ArrayList<Object> mDataActivity;
    private Context context;

    public AllBillingActivityViewModel(Context context) {
        this.context = context;
        progressActivityVisibility = new ObservableInt(View.VISIBLE);
        listActivityVisibility = new ObservableInt(View.GONE);
        noResultActivityVisibility = new ObservableInt(View.GONE);
    }

    public void setDataListenerActivity(DataListenerAllBillingActivity dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * A non-empty mData is stored by reference and passed to the listener without any request.
     * Null or empty input triggers a fetch.
     */
    public void loadActivity(ArrayList<Object> mData){
        if(mData!=null && mData.size()>0){
            mDataActivity = mData;
            showNoResultActivity(false);
            showLoaderActivity(false);
            if (dataListener != null) {
                dataListener.onActivityAdapter(mData);
            }
        }else{
            getAllActivity();
        }
    }
    public void showLoaderActivity(boolean show) {
        progressActivityVisibility.set(show ? View.VISIBLE : View.GONE);
        listActivityVisibility.set(!show ? View.VISIBLE : View.GONE);
    }

    public void showNoResultActivity(boolean show) {
        noResultActivityVisibility.set(show ? View.VISIBLE : View.GONE);
        listActivityVisibility.set(!show ? View.VISIBLE : View.GONE);
    }

    /**
     * The no-result view is hidden first, and the loader then leaves the list GONE until the reply
     * arrives.
     */
    private void getAllActivity() {
        showNoResultActivity(false);
        showLoaderActivity(true);

        ApiService api = new RestClient().getApiService();
        Call<BillingActivityResponse> call = api.getBillingActivity(AppUtil.getTokenHeader(context));

        call.enqueue(new RestCallback<>(this, ServerRequestCodes.BILLING_ACTIVITY_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        if (response.getRequestCode() == ServerRequestCodes.BILLING_ACTIVITY_REQUEST_CODE) {
            // Turning the loader off makes the list VISIBLE. This path relies on getAllActivity
            // having already hidden the no-result view.
            showLoaderActivity(false);
            BillingActivityResponse billingActivityResponse = (BillingActivityResponse) response;

            if (billingActivityResponse.getStatus().equalsIgnoreCase("success")) {

                // getData is the row collection itself. A null or empty collection shows the
                // no-result view without calling the listener.
                if (billingActivityResponse.getData() != null && billingActivityResponse.getData().size() > 0) {

                    // A new list replaces any reference that loadActivity stored earlier.
                    mDataActivity = new ArrayList<>();
                    mDataActivity.addAll(billingActivityResponse.getData());

                    if (dataListener != null)
                        dataListener.onActivityAdapter(mDataActivity);

                } else {
                    showNoResultActivity(true);
                }

            } else {
                showNoResultActivity(true);

                if (dataListener != null) dataListener.onFailure(response);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        // Only this request's failures change the visibilities. Every failure reaches the
        // listener.
        if (response.getRequestCode() == ServerRequestCodes.BILLING_ACTIVITY_REQUEST_CODE) {
            showLoaderActivity(false);
            showNoResultActivity(true);
        }

        if (dataListener != null) dataListener.onFailure(response);
    }

    @Override
    public void destroy() {
        // Clears the context that getAllActivity reads for the token header and the callback.
        context = null;
    }

    public interface DataListenerAllBillingActivity {
        /**
         * Receives either the caller's list from loadActivity or a new list built from a reply.
         */
        void onActivityAdapter(ArrayList<Object> mData);

        void onFailure(ServerResponse response);
    }
}
