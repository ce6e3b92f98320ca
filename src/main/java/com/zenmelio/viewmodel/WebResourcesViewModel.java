/*
 * Loads the web-resource list and then serves it from memory. loadWebResources either hands the
 * cached list to the listener or shows the spinner and sends a request. onSuccess stores a
 * non-empty result and passes it on. Three ObservableInt fields control the spinner, the list and
 * the no-result view. Results and failures reach the screen only through the listener set with
 * setDataListenerWebResources.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.webresources.WebresourcesResponse;
import com.zenmelio.backroom.databinding.FragmentWebResourcesBinding;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class WebResourcesViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = "WebResourcesViewModel";
    private Context context;
    private DataListenerWebResources dataListener;
    public ObservableInt listWebResourcesVisibility;
    private FragmentWebResourcesBinding webResourcesBinding;
    public ObservableInt progressWebResourcesVisibility;
    public ObservableInt noResultWebResourcesVisibility;
    /**
     * Created once and then cleared and refilled in place, so any reference the listener keeps
     * sees the new contents.
     */
    private ArrayList<Object> mDataWebResources;

    public WebResourcesViewModel(Context context) {
        this.context = context;
        progressWebResourcesVisibility = new ObservableInt(View.VISIBLE);
        listWebResourcesVisibility = new ObservableInt(View.GONE);
        noResultWebResourcesVisibility = new ObservableInt(View.GONE);
    }

    public void setDataListenerWebResources(DataListenerWebResources dataListener) {
        this.dataListener = dataListener;
    }

    public void setBinding(FragmentWebResourcesBinding webResourcesBinding) {
        this.webResourcesBinding = webResourcesBinding;
    }

    public void loadWebResources() {
        // Null and empty both count as "no data", so an earlier empty result causes a new request
        // on the next call.
        if (mDataWebResources == null || mDataWebResources.size() == 0) {
            // The no-result view is hidden before the spinner is shown, which leaves the list GONE
            // and only the spinner visible.
            showNoResult(false);
            showProgress(true);
            webResources();
        } else {
            // The cached path makes no request and changes no visibility.
            if (dataListener != null)
                dataListener.onWebResourcesAdapter(mDataWebResources);
        }
    }

    private void showProgress(boolean isVisible) {
        progressWebResourcesVisibility.set(isVisible ? View.VISIBLE : View.GONE);
        listWebResourcesVisibility.set(isVisible ? View.GONE : View.VISIBLE);
    }

    public void showNoResult(boolean isVisible) {
        noResultWebResourcesVisibility.set(isVisible ? View.VISIBLE : View.GONE);
        listWebResourcesVisibility.set(isVisible ? View.GONE : View.VISIBLE);
    }

    private void webResources() {
        ApiService apiService = new RestClient().getApiService();
        Call<WebresourcesResponse> call = apiService.webResources(AppUtil.getTokenHeader(context));
        call.enqueue(new RestCallback<>(WebResourcesViewModel.this, ServerRequestCodes.WEB_RESOURCES_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        if (serverResponse.getRequestCode() == ServerRequestCodes.WEB_RESOURCES_REQUEST_CODE) {
            // The spinner is hidden before the status is checked, so every reply ends the loading
            // state.
            showProgress(false);
            WebresourcesResponse requestResponse = (WebresourcesResponse) serverResponse;
            if (requestResponse.getStatus().equalsIgnoreCase("success")) {
                if (requestResponse.getData() != null && requestResponse.getData().size() > 0) {
                    // The first result creates the list; later results reuse it after clearing it,
                    // which avoids duplicated entries.
                    if (mDataWebResources == null) {
                        mDataWebResources = new ArrayList<>();
                    } else {
                        mDataWebResources.clear();
                    }
                    mDataWebResources.addAll(requestResponse.getData());
                    if (dataListener != null)
                        dataListener.onWebResourcesAdapter(mDataWebResources);
                } else {
                    // A successful but empty result sends a new empty list and leaves the cache
                    // untouched, so loadWebResources will request again.
                    if (dataListener != null)
                        dataListener.onWebResourcesAdapter(new ArrayList<>());
                }
            } else {
                // A non-success status reaches the listener as a failure, and the cache keeps its
                // earlier contents.
                if (dataListener != null)
                    dataListener.onFailure(serverResponse);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse serverResponse) {
        // The spinner is hidden only for this screen's request code; every failure is still
        // forwarded.
        if (serverResponse.getRequestCode() == ServerRequestCodes.WEB_RESOURCES_REQUEST_CODE)
            showProgress(false);
        if (dataListener != null)
            dataListener.onFailure(serverResponse);
    }

    @Override
    public void destroy() {
        // Only the Context is released; the cached list, the binding and the listener stay set.
        context = null;
    }

    /**
     * Implemented by the screen to receive the list to display, or the failed response.
     */
    public interface DataListenerWebResources {
        void onWebResourcesAdapter(ArrayList<Object> mDataWebResources);

        void onFailure(ServerResponse serverResponse);
    }
}
