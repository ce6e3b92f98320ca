/*
 * Loads notifications page by page into one cached list and drives the full-screen spinner,
 * load-more spinner, list and no-result views through ObservableInt fields. setBinding must be
 * called first: it installs the list's scroll listener, and both callbacks use the binding's swipe
 * container. pagination, previousTotal, isMore and the cached list are shared by
 * loadNotifications, the scroll listener and onSuccess. onSuccess appends each page and turns
 * isMore off once the server's total is reached.
 */
package com.zenmelio.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.AbsListView;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.notification.NotificationResponse;
import com.zenmelio.backroom.databinding.FragmentNotificationsBinding;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class NotificationViewModel implements ViewModel, ServerConnectListener {

    private static final String TAG = NotificationViewModel.class.getSimpleName();
    /**
     * The scroll check requests a page only when the count up to the last visible row is a
     * multiple of this value, for example at 20, 40 or 60 rows.
     */
    public static final int VISIBLE_LIST_ITEMS = 20;
    public ObservableInt progressNotificationVisibility;
    public ObservableInt progressLoadMoreNotificationVisibility;
    public ObservableInt listNotificationVisibility;
    public ObservableInt noResultNotificationVisibility;
    private ArrayList<Object> mDataNotification;
    private DataListenerNotification dataListener;
    private Context context;
    private FragmentNotificationsBinding notificationsBinding;

    /**
     * previousTotal is the row count at which the last page was requested, so the same position
     * does not fire twice. pagination is the page number sent to the server. isMore turns false
     * once no further page is expected.
     */
    private int previousTotal = 0;
    private int pagination = 1;
    private boolean isMore = true;
    private boolean isRequestIsInProgress = false;

    public NotificationViewModel(Context context) {
        this.context = context;

        // Starts in the loading state, with only the full-screen spinner visible.
        progressNotificationVisibility = new ObservableInt(View.VISIBLE);
        progressLoadMoreNotificationVisibility = new ObservableInt(View.GONE);
        listNotificationVisibility = new ObservableInt(View.GONE);
        noResultNotificationVisibility = new ObservableInt(View.GONE);
    }

    public void setDataListenerNotification(DataListenerNotification dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * A null binding is stored without installing the scroll listener.
     */
    public void setBinding(FragmentNotificationsBinding notificationsBinding) {
        this.notificationsBinding = notificationsBinding;
        if (notificationsBinding != null) {
            onScroll();
        }
    }

    /**
     * isRefresh=true means pull-to-refresh: it restarts from page 1 and resets previousTotal and
     * isMore, and it needs the context to be an Activity. Otherwise, the full-screen spinner shows
     * when the list is empty, and the load-more spinner shows when items already exist.
     */
    public void loadNotifications(boolean isRefresh) {
        if (isRefresh) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notificationsBinding.swipeContainer.setRefreshing(true);
                }
            });
            pagination = 1;
            previousTotal = 0;
            isMore = true;
            notification();
        } else if (mDataNotification == null || mDataNotification.size() == 0) {
            showNoResult(false);
            showProgress(true, false);
            notification();
        } else {
            // Items are already shown, so the list stays and the footer spinner shows while the
            // current page number is requested.
            showProgress(false, true);
            notification();
        }
    }

    public void onScroll() {
        notificationsBinding.lvNotification.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // For example, firstVisibleItem 12 plus visibleItemCount 8 gives 20. With
                // previousTotal 0 and isMore true, previousTotal becomes 20 and page 2 is
                // requested. Another scroll event at the same position gives 20 again, which
                // equals previousTotal, so nothing fires.
                int lastInScreen = firstVisibleItem + visibleItemCount;
                // Request the next page once the end of a full page has been scrolled into view
                if (!isRequestIsInProgress && lastInScreen % VISIBLE_LIST_ITEMS == 0 && lastInScreen != 0 && previousTotal != lastInScreen && (isMore && previousTotal < lastInScreen)) {
                        // Recorded before the request is queued, so further scroll events at this
                        // position do not queue the same page.
                        previousTotal = lastInScreen;
                        pagination++;
                        showProgress(false, true);
                        notification();
                }
            }
        });
    }

    /**
     * show sets the full-screen spinner against the list, and isLoadMore sets the footer spinner
     * on its own.
     */
    private void showProgress(boolean show, boolean isLoadMore) {
        progressNotificationVisibility.set(show ? View.VISIBLE : View.GONE);
        listNotificationVisibility.set(show ? View.GONE : View.VISIBLE);
        progressLoadMoreNotificationVisibility.set(isLoadMore ? View.VISIBLE : View.GONE);
    }

    public void showNoResult(boolean show) {
        noResultNotificationVisibility.set(show ? View.VISIBLE : View.GONE);
        listNotificationVisibility.set(show ? View.GONE : View.VISIBLE);
    }

    private void notification() {
        ApiService apiService = new RestClient().getApiService();
        // pagination is sent as its decimal string, so page 2 goes out as "2".
        Call<NotificationResponse> call = apiService.getNotifications(AppUtil.getTokenHeader(context), pagination+"");
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.NOTIFICATION_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        // Stops the pull-to-refresh indicator on every reply, before the request code is checked.
        if (notificationsBinding.swipeContainer != null) {
            notificationsBinding.swipeContainer.setRefreshing(false);
        }
        if (response.getRequestCode() == ServerRequestCodes.NOTIFICATION_REQUEST_CODE) {
            showProgress(false, false);
            NotificationResponse requestResponse = (NotificationResponse) response;
            if (requestResponse.getStatus().equalsIgnoreCase("success")) {
                if (requestResponse.getData().getResults() != null && requestResponse.getData().getResults().size() > 0) {
                    // Page 1 replaces the list instead of appending to it. The cached list is
                    // emptied in place, so a listener already holding this list object sees it
                    // cleared.
                    if (pagination == 1) {
                        previousTotal = 0;
                        if (mDataNotification == null) {
                            mDataNotification = new ArrayList<>();
                        } else {
                            mDataNotification.clear();
                        }
                        if (dataListener != null) {
                            dataListener.onNotificationAdapter(mDataNotification);
                            dataListener.onClearNotification();
                        }
                    }
                    // Later pages are appended, so the list grows from 20 items to 40, and so on.
                    mDataNotification.addAll(requestResponse.getData().getResults());
                    if (dataListener != null) {
                        dataListener.onClearNotification();
                        dataListener.onNotificationAdapter(mDataNotification);
                    }
                    // Paging ends when the cached count equals the server's total. For example, a
                    // total of 45 is reached after pages of 20, 20 and 5.
                    if (requestResponse.getData().getTotal() == mDataNotification.size()) {
                        isMore = false;
                    }
                } else {
                    // An empty page also ends paging.
                    isMore = false;
                    // An empty first page empties the list, which then shows the no-result view.
                    if (pagination == 1 && dataListener != null) {
                        dataListener.onClearNotification();
                        dataListener.onNotificationAdapter(new ArrayList<Object>());
                    }
                }
            } else {
                // A non-success status leaves pagination and isMore unchanged and goes to the
                // listener.
                if (dataListener != null) {
                    dataListener.onFailure(response);
                }
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (notificationsBinding.swipeContainer != null) {
            notificationsBinding.swipeContainer.setRefreshing(false);
        }
        if (response.getRequestCode() == ServerRequestCodes.NOTIFICATION_REQUEST_CODE) {
            showProgress(false, false);
        }
        if (dataListener != null) {
            dataListener.onFailure(response);
        }
    }


    @Override
    public void destroy() {
        context = null;
    }


    /**
     * onClearNotification is called around each list update. onNotificationAdapter receives the
     * cached list object, except on an empty first page, which gets a new empty list.
     */
    public interface DataListenerNotification {
        void onNotificationAdapter(ArrayList<Object> list);
        void onClearNotification();

        void onFailure(ServerResponse response);
    }
}
