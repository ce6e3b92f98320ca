/*
 * Fetches an account's usage records page by page and grows a single list as the user scrolls.
 * loadAccountUsage requests the current page. The scroll listener installed by setBinding requests
 * the next page whenever the last visible position reaches a new multiple of ten. A reply for page
 * 1 empties the list, and every page with rows is appended to it; the same list object is then
 * handed to the listener. A null or empty page stops further scroll loads. Four observable
 * visibilities switch between the first-load spinner, the load-more spinner, the list and the
 * no-result view.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.AbsListView;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accountusage.AccountUsageResponse;
import com.zenmelio.backroom.databinding.FragmentAccountUsageBinding;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class AccountUsageViewModel implements ViewModel, ServerConnectListener {

    public ObservableInt progressUsageVisibility;
    public ObservableInt progressLoadMoreUsageVisibility;
    public ObservableInt listUsageVisibility;
    public ObservableInt noResultUsageVisibility;
    private static final String TAG = "BillingHistoryViewModel";
    private DataListenerAccountUsage dataListener;
    private ArrayList<Object> mDataUsage;
    private Context context;
    /**
     * Holds the scroll position (first visible plus visible count) that last fetched a page. It
     * blocks repeat fetches at that position and is reset to 0 when page 1 arrives with rows.
     */
    private int previousTotal = 0;
    /**
     * A 1-based page number. Only the scroll listener raises it, and loadAccountUsage sends
     * whatever value it currently holds.
     */
    private int pagination = 1;
    private String id;
    /**
     * Cleared when a page comes back null or empty. Nothing in this class sets it back to true.
     */
    private boolean isMore = true;
    private boolean isRequestIsInProgress = false;
    public static final int VISIBLE_LIST_ITEMS = 10;
    private FragmentAccountUsageBinding accountUsageBinding;

    public AccountUsageViewModel(Context context) {
        this.context = context;
        progressUsageVisibility = new ObservableInt(View.VISIBLE);
        progressLoadMoreUsageVisibility = new ObservableInt(View.GONE);
        listUsageVisibility = new ObservableInt(View.GONE);
        noResultUsageVisibility = new ObservableInt(View.GONE);
    }

    public void setDataListenerAccountUsage(DataListenerAccountUsage dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * The scroll listener can only be installed on a non-null binding. A null binding is stored,
     * but no listener is attached.
     */
    public void setBinding(FragmentAccountUsageBinding accountUsageBinding) {
        this.accountUsageBinding = accountUsageBinding;
        if (accountUsageBinding != null) {
            onScroll();
        }
    }

    /**
     * The stored id is reused by every later page request. With no rows yet, the full spinner
     * shows and the no-result view is hidden; otherwise the list stays visible with the load-more
     * spinner.
     */
    public void loadAccountUsage(String id){
        this.id = id;
        if(mDataUsage==null || mDataUsage.size() == 0){
            showNoResult(false);
            showProgress(true,false);
        }else{
            showProgress(false,true);
        }
        accountUsage();
    }

    public void onScroll() {
        accountUsageBinding.lvAccountUsage.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible 3 plus 7 visible gives 10. Since 10 % 10 == 0, 10 is
                // non-zero and previousTotal is 0, page 2 is fetched and previousTotal becomes 10.
                // Later callbacks at 10 are skipped until the position reaches 20.
                int newVisibleItem = firstVisibleItem + visibleItemCount;
                if (!isRequestIsInProgress && (newVisibleItem % VISIBLE_LIST_ITEMS) == 0 && newVisibleItem != 0 && previousTotal != newVisibleItem) {
                    // Requiring previousTotal < newVisibleItem means that scrolling back up to an
                    // earlier multiple of ten does not fetch a page again.
                    if (isMore && previousTotal < newVisibleItem) {
                        previousTotal = newVisibleItem;
                        pagination = pagination + 1;
                        showProgress(false,true);
                        accountUsage();
                    }
                }
            }
        });
    }

    /**
     * show switches between the full spinner and the list, and isLoadMore separately drives the
     * bottom spinner. For example, (false, true) keeps the list visible with the bottom spinner
     * running.
     */
    private void showProgress(boolean show, boolean isLoadMore) {
        progressUsageVisibility.set(show ? View.VISIBLE : View.GONE);
        listUsageVisibility.set(show ? View.GONE : View.VISIBLE);
        progressLoadMoreUsageVisibility.set(isLoadMore?View.VISIBLE:View.GONE);
    }

    public void showNoResult(boolean show) {
        noResultUsageVisibility.set(show ? View.VISIBLE : View.GONE);
        listUsageVisibility.set(!show ? View.VISIBLE : View.GONE);
    }

    private void accountUsage() {
        ApiService api = new RestClient().getApiService();
        // The page number is sent as a decimal string built by string concatenation.
        Call<AccountUsageResponse> call = api.getAccountUsgae(AppUtil.getTokenHeader(context), id, "" + pagination);

        call.enqueue(new RestCallback<>(this, ServerRequestCodes.ACCOUNT_USAGE_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNT_USAGE_REQUEST_CODE) {

            // Both spinners are hidden before the status is checked, so loading also ends for
            // non-success replies and empty pages.
            showProgress(false,false);

            AccountUsageResponse accountUsageResponse = (AccountUsageResponse) response;

            if (accountUsageResponse.getStatus().equalsIgnoreCase("success")) {
                if (accountUsageResponse.getData().getResults() != null && accountUsageResponse.getData().getResults().size() > 0) {

                    // Page 1 replaces the content. previousTotal is reset, and the existing list
                    // is cleared in place rather than replaced, so the listener always holds one
                    // instance. The listener is called once with the emptied list and again after
                    // it is filled.
                    if(pagination==1){
                        previousTotal = 0;
                        if(mDataUsage==null){
                            mDataUsage = new ArrayList<>();
                        }else{
                            mDataUsage.clear();
                        }
                        if (dataListener != null) dataListener.onUsageAdapter(mDataUsage);
                    }

                    // Later pages are appended after the rows already held.
                    mDataUsage.addAll(accountUsageResponse.getData().getResults());
                    if (dataListener != null) dataListener.onUsageAdapter(mDataUsage);

                } else {
                    // A null or empty page marks the end, and later scrolls no longer fetch. An
                    // empty first page shows the no-result view.
                    isMore = false;
                    // On a later page the rows already shown stay in place, and only further
                    // fetching stops.
                    if (pagination == 1) showNoResult(true);
                }
            } else {
                if (dataListener != null) dataListener.onFailure(response);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNT_USAGE_REQUEST_CODE) {
            // Only the spinners are reset here. pagination and previousTotal keep their advanced
            // values after a failed page, so scrolling to that same position does not request it
            // again.
            showProgress(false,false);
        }

        if (dataListener != null) dataListener.onFailure(response);

    }

    @Override
    public void destroy() {
        // Drops the context reference that accountUsage passes to AppUtil and RestCallback.
        context = null;
    }

    public interface DataListenerAccountUsage {
        /**
         * Receives the view model's own list, which page 1 clears and each page with rows extends.
         */
        void onUsageAdapter(ArrayList<Object> mData);

        void onFailure(ServerResponse response);
    }
}
