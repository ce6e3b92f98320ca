/*
 * Drives the current-services list. A non-empty list passed in by the caller is shown directly.
 * Otherwise the accounts endpoint is called and its product categories are delivered to the
 * listener. Observable ints give the layout visibility for a progress bar, the list and a
 * no-result box, and the list is hidden whenever either of the others is set to show. Replies
 * arrive through ServerConnectListener and change the UI only for the accounts request code, while
 * every failure is passed to the listener.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accounts.AccountsResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class CurrentServicesViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = "DashboardViewModel";
    private Context context;
    private DataListenerCurrentService dataListener;
    private ArrayList<Object> mDataServices;
    public ObservableInt progressServiceVisibility;
    public ObservableInt listServiceVisibility;
    public ObservableInt noResultServiceVisibility;

    public CurrentServicesViewModel(Context context) {
        this.context = context;
        this.progressServiceVisibility = new ObservableInt(View.VISIBLE);
        this.listServiceVisibility = new ObservableInt(View.GONE);
        this.noResultServiceVisibility = new ObservableInt(View.GONE);
    }

    public void setDataListenerService(DataListenerCurrentService dataListener) {
        this.dataListener = dataListener;
    }


    /**
     * The parameter shadows the field, so a passed list is shown but not stored. The field holds
     * only lists fetched from the server.
     */
    public void loadAccounts(ArrayList<Object> mDataServices) {
        if (mDataServices != null && mDataServices.size() > 0) {
            showNoResultService(false);
            showLoaderServices(false);
            if (dataListener != null)
                dataListener.onServiceAdapter(mDataServices);
        } else {
            accounts();
        }
    }

    // Show loader
    public void showLoaderServices(boolean isShow) {
       /*
        * Check to display progress bar
        */
        progressServiceVisibility.set(isShow ? View.VISIBLE : View.GONE);
        // Hiding the loader makes the list visible even if no-result was shown earlier, so the
        // order of calls decides the final state.
        listServiceVisibility.set(isShow ? View.GONE : View.VISIBLE);
    }

    // Show no result found
    public void showNoResultService(boolean isShow) {
       /*
        * Check to display No result box
        */
        noResultServiceVisibility.set(isShow ? View.VISIBLE : View.GONE);
        listServiceVisibility.set(isShow ? View.GONE : View.VISIBLE);
    }

    // Current Service
    private void accounts() {
        // Clearing no-result first and showing the loader last leaves only the progress bar
        // visible.
        showNoResultService(false);
        showLoaderServices(true);
        ApiService apiService = new RestClient().getApiService();
        Call<AccountsResponse> call = apiService.accounts(AppUtil.getTokenHeader(context));
        // Tagged with the accounts request code so the callbacks can recognise this reply.
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.ACCOUNTS_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse baseResponse) {
        if (baseResponse.getRequestCode() == ServerRequestCodes.ACCOUNTS_REQUEST_CODE) {
            showLoaderServices(false);
            AccountsResponse response = (AccountsResponse) baseResponse;
            if (response.getStatus().equalsIgnoreCase("success")) {
                // A non-empty product-category collection is copied into a new list that replaces
                // any earlier one. A null or empty one shows the no-result box.
                if (response.getData().getProductCategoryColl() != null && response.getData().getProductCategoryColl().size() > 0) {
                    showNoResultService(false);
                    mDataServices = new ArrayList<>();
                    mDataServices.addAll(response.getData().getProductCategoryColl());
                    if (dataListener != null)
                        dataListener.onServiceAdapter(mDataServices);
                } else {
                    showNoResultService(true);
                }
            } else {
                // A non-success status shows no-result and also reports the response to the
                // listener as a failure.
                showNoResultService(true);
                if (dataListener != null)
                    dataListener.onFailure(baseResponse);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse baseResponse) {
        if (baseResponse.getRequestCode() == ServerRequestCodes.ACCOUNTS_REQUEST_CODE) {
            // The loader is hidden before no-result is shown, so the list ends GONE.
            showLoaderServices(false);
            showNoResultService(true);
        }
        // The listener hears failures for every request code, not only accounts.
        if (dataListener != null)
            dataListener.onFailure(baseResponse);
    }

    @Override
    public void destroy() {
        // Releases only the context; the listener and the cached services stay referenced.
        context = null;
    }

    // Callback to the listener
    public interface DataListenerCurrentService {
        void onFailure(ServerResponse baseResponse);

        void onServiceAdapter(ArrayList<Object> mDataList);
    }

}
