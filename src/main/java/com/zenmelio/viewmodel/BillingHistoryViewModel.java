/*
 * Drives a paged billing-history list. loadBillingHistory fetches the current page, and further
 * pages are requested as the user scrolls the bound ListView. The scroll listener and onSuccess
 * share the page number, the item count that last triggered a load and an end-of-data flag.
 * onSuccess appends each page to one list and passes that list to the registered listener.
 * Observable ints give visibility for a full progress bar, a load-more footer, the list and a
 * no-result box. setBinding needs a non-null binding before scroll paging is wired.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.AbsListView;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.billinghistory.BillingHistoryResponse;
import com.zenmelio.backroom.databinding.FragmentBillingHistoryBinding;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class BillingHistoryViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = BillingHistoryViewModel.class.getSimpleName();
    private Context context;
    public ObservableInt progressBillingVisibility;
    public ObservableInt progressLoadMoreBillingVisibility;
    public ObservableInt listBillingVisibility;
    public ObservableInt noResultBillingVisibility;
    private DataListenerBillingHistory dataListener;
    private FragmentBillingHistoryBinding billingHistoryBinding;
    private ArrayList<Object> mDataHistory;
    /**
     * Holds the visible end position that last triggered a load. The next load needs a strictly
     * larger multiple of VISIBLE_LIST_ITEMS.
     */
    private int previousTotal = 0;
    /**
     * The 1-based page sent to the server, incremented once per scroll-triggered load.
     */
    private int pagination = 1;
    /**
     * Cleared when a page comes back empty, which stops further scroll-triggered loads.
     */
    private boolean isMore = true;
    private boolean isRequestIsInProgress = false;
    /**
     * Page size the scroll check assumes: a load fires each time the end of the visible rows
     * reaches a multiple of 10.
     */
    public static final int VISIBLE_LIST_ITEMS = 10;


    public BillingHistoryViewModel(Context context) {
        this.context = context;
        this.progressBillingVisibility = new ObservableInt(View.VISIBLE);
        this.progressLoadMoreBillingVisibility = new ObservableInt(View.GONE);
        this.listBillingVisibility = new ObservableInt(View.GONE);
        this.noResultBillingVisibility = new ObservableInt(View.GONE);
    }

    public void setDataListenerBillingHistory(DataListenerBillingHistory dataListener) {
        this.dataListener = dataListener;
    }

    public void setBinding(FragmentBillingHistoryBinding billingHistoryBinding) {
        this.billingHistoryBinding = billingHistoryBinding;
        if (billingHistoryBinding != null) {
            onScroll();
        }
    }

    /**
     * With nothing loaded yet, the full progress bar shows. Otherwise only the load-more footer
     * shows and the current rows stay visible. The request uses the current value of pagination.
     */
    public void loadBillingHistory() {
        if (mDataHistory == null || mDataHistory.size() == 0) {
            showNoResult(false);
            showProgress(true, false);
        } else {
            showProgress(false, true);
        }
        billingHistory();
    }

    /**
     * Replaces any scroll listener already on the list. It dereferences the binding, so calling it
     * before a binding is set throws.
     */
    public void onScroll() {
        billingHistoryBinding.lvBillingHistory.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView lw, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                // Position just past the last visible row: a first visible item of 3 with 7
                // visible gives 10.
                int currentTotalItemCount = firstVisibleItem + visibleItemCount;
                // Example: at 10 with previousTotal 0 and isMore true, page 2 is requested and
                // previousTotal becomes 10. Scrolling back to 10 does nothing, and the next load
                // waits for 20. An end that stops at, say, 23 never matches a multiple of 10
                // again.
                if (!isRequestIsInProgress && currentTotalItemCount % VISIBLE_LIST_ITEMS == 0 && currentTotalItemCount != 0 && previousTotal != currentTotalItemCount && isMore && previousTotal < currentTotalItemCount) {
                    previousTotal = currentTotalItemCount;
                    pagination = pagination + 1;
                    showProgress(false, true);
                    billingHistory();
                }
            }
        });
    }

    // Show progress
    private void showProgress(boolean isShow, boolean isLoadMore) {
       /*
        * Check to display progress bar
        */
        progressBillingVisibility.set(isShow ? View.VISIBLE : View.GONE);
        listBillingVisibility.set(isShow ? View.GONE : View.VISIBLE);
        // The footer follows isLoadMore alone, independent of the main progress bar.
        progressLoadMoreBillingVisibility.set(!isLoadMore ? View.GONE : View.VISIBLE);
    }

    // Show no result found
    public void showNoResult(boolean isShow) {
       /*
        * Check to display No result box
        */
        noResultBillingVisibility.set(isShow ? View.VISIBLE : View.GONE);
        listBillingVisibility.set(isShow ? View.GONE : View.VISIBLE);
    }

    // Billing history page
    private void billingHistory() {
        ApiService apiService = new RestClient().getApiService();
        // The page number is sent as a decimal string.
        Call<BillingHistoryResponse> call = apiService.getBillingHistory(AppUtil.getTokenHeader(context), pagination + "");
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.BILLING_HISTORY_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse baseResponse) {
        if (baseResponse.getRequestCode() == ServerRequestCodes.BILLING_HISTORY_REQUEST_CODE) {
            // Both spinners are hidden before the body is checked, whatever the outcome.
            showProgress(false, false);
            BillingHistoryResponse response = (BillingHistoryResponse) baseResponse;
            if (response.getStatus().equalsIgnoreCase("success")) {
                if (response.getData().getResults() != null && response.getData().getResults().size() > 0) {
                    // Page 1 resets the scroll baseline and empties the list in place, keeping the
                    // same list object. The listener is called once with the empty list and again
                    // after the rows are added.
                    if (pagination == 1) {
                        previousTotal = 0;
                        if (mDataHistory == null)
                            mDataHistory = new ArrayList<>();
                        else
                            mDataHistory.clear();
                        if (dataListener != null)
                            dataListener.onBillingAdapter(mDataHistory);
                    }
                    // Later pages are appended, and the same list instance goes to the listener
                    // each time.
                    mDataHistory.addAll(response.getData().getResults());
                    if (dataListener != null)
                        dataListener.onBillingAdapter(mDataHistory);
                } else {
                    // An empty page turns off scroll paging, and an empty first page shows the
                    // no-result view. Nothing here sets isMore back to true.
                    isMore = false;
                    if (pagination == 1)
                        showNoResult(true);
                }
            } else {
                // A non-success status leaves the list and no-result box unchanged and only
                // notifies the listener.
                if (dataListener != null)
                    dataListener.onFailure(baseResponse);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse baseResponse) {
        if (baseResponse.getRequestCode() == ServerRequestCodes.BILLING_HISTORY_REQUEST_CODE) {
            // After a failure the list stays visible and no no-result box is shown.
            showProgress(false, false);
        }
        // The listener is notified of failures for every request code.
        if (dataListener != null)
            dataListener.onFailure(baseResponse);
    }

    @Override
    public void destroy() {
        // Releases only the context.
        context = null;
    }

    // Callback to the listener
    public interface DataListenerBillingHistory {
        void onFailure(ServerResponse baseResponse);

        void onBillingAdapter(ArrayList<Object> mDataList);
    }
}
