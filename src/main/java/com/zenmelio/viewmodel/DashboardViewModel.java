/*
 * Loads three dashboard panels (the accounts' product categories, recent tickets and billing),
 * each through its own Retrofit call queued with RestCallback. Each panel's spinner, list and
 * no-result views are driven by ObservableInt visibility fields that the layout binds to. The
 * constructor starts all three requests. Replies arrive in onSuccess or onFailure, which tell the
 * panels apart by request code, cache the data and pass it to the DataListenerDashboardRequest.
 * The requests go out before setDataListenerDashboard can be called, so a reply reaches the
 * listener only if the listener is set by then; loadServices can re-deliver cached services later.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accounts.AccountsResponse;
import com.zenmelio.api.response.billing.BillingResponse;
import com.zenmelio.api.response.recentticket.RecentTicketResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class DashboardViewModel implements ViewModel, ServerConnectListener {

    private static final String TAG = DashboardViewModel.class.getSimpleName();
    /**
     * Each panel has a progress field and a list field, which its showLoader method sets opposite
     * each other. Services and tickets also have a no-result field. Every field holds View.VISIBLE
     * or View.GONE.
     */
    public ObservableInt progressServiceVisibility;
    public ObservableInt listServiceVisibility;
    public ObservableInt noResultServiceVisibility;
    public ObservableInt progressTicketVisibility;
    public ObservableInt listTicketVisibility;
    public ObservableInt noResultTicketVisibility;
    public ObservableInt progressBillingVisibility;
    public ObservableInt billingDataVisibility;
    /**
     * mDataServices and mDataTickets stay null until a successful reply carries at least one item.
     * loadServices and loadTickets use that null to decide whether to request again.
     */
    private ArrayList<Object> mDataServices;
    private ArrayList<Object> mDataTickets;
    /**
     * Kept even when the reply's status is not success, because onSuccess stores it before
     * checking the status.
     */
    private BillingResponse billingResponse;
    private DataListenerDashboardRequest dataListener;
    private Context context;

    /**
     * Every spinner starts visible and every list and no-result view starts gone, so each panel
     * shows loading until its reply arrives.
     */
    public DashboardViewModel(Context context) {
        this.context = context;
        progressServiceVisibility = new ObservableInt(View.VISIBLE);
        listServiceVisibility = new ObservableInt(View.GONE);
        noResultServiceVisibility = new ObservableInt(View.GONE);

        progressTicketVisibility = new ObservableInt(View.VISIBLE);
        listTicketVisibility = new ObservableInt(View.GONE);
        noResultTicketVisibility = new ObservableInt(View.GONE);

        progressBillingVisibility = new ObservableInt(View.VISIBLE);
        billingDataVisibility = new ObservableInt(View.GONE);

        // A null cache means there has been no successful reply yet, so a request is queued. The
        // three requests run independently and may answer in any order.
        if (mDataServices == null) {
            accounts();
        }
        if (mDataTickets == null) {
            getRecentTickets();
        }
        if (billingResponse == null) {
            getBillings();
        } else {
            showLoaderBillings(false);
            if (dataListener != null) {
                dataListener.onBilling(billingResponse);
            }
        }

    }

    public void setDataListenerDashboard(DataListenerDashboardRequest dataListener) {
        this.dataListener = dataListener;
    }

    public ArrayList<Object> getmDataServices() {
        return mDataServices;
    }

    /**
     * With a cache, this hides the no-result view and the spinner, which leaves the list visible,
     * then hands the same list object to the listener again. Without a cache it queues a new
     * accounts request.
     */
    public void loadServices() {
        if (mDataServices == null) {
            accounts();
        } else {
            showNoResultService(false);
            showLoaderServices(false);
            if (dataListener != null) {
                dataListener.onServiceAdapter(mDataServices);
            }
        }
    }

    /**
     * Requests only when no tickets are cached; with a cache it changes no view and calls no
     * listener.
     */
    public void loadTickets() {
        if (mDataTickets == null) {
            getRecentTickets();
        }
    }

    public void showLoaderServices(boolean show) {
        progressServiceVisibility.set(show ? View.VISIBLE : View.GONE);
        listServiceVisibility.set(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Shares listServiceVisibility with showLoaderServices, so whichever is called last decides
     * whether the list shows. accounts calls this one first, so the spinner call leaves the list
     * hidden while waiting.
     */
    public void showNoResultService(boolean show) {
        noResultServiceVisibility.set(show ? View.VISIBLE : View.GONE);
        listServiceVisibility.set(show ? View.GONE : View.VISIBLE);
    }

    public void showLoaderTickets(boolean show) {
        progressTicketVisibility.set(show ? View.VISIBLE : View.GONE);
        listTicketVisibility.set(show ? View.GONE : View.VISIBLE);
    }

    public void showNoResultTickets(boolean show) {
        noResultTicketVisibility.set(show ? View.VISIBLE : View.GONE);
        listTicketVisibility.set(show ? View.GONE : View.VISIBLE);
    }

    public void showLoaderBillings(boolean show) {
        progressBillingVisibility.set(show ? View.VISIBLE : View.GONE);
        billingDataVisibility.set(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Resets the panel to loading, then queues the accounts call with the token header from
     * AppUtil. The reply comes back tagged with ACCOUNTS_REQUEST_CODE.
     */
    private void accounts() {
        showNoResultService(false);
        showLoaderServices(true);
        ApiService apiService = new RestClient().getApiService();
        Call<AccountsResponse> call = apiService.accounts(AppUtil.getTokenHeader(context));
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.ACCOUNTS_REQUEST_CODE, context));
    }

    /**
     * Follows the same pattern as accounts, passing the string "3" to ticketsRecent and tagging
     * the reply with request code 10008, which onSuccess and onFailure compare against.
     */
    public void getRecentTickets() {
        showNoResultTickets(false);
        showLoaderTickets(true);
        ApiService apiService = new RestClient().getApiService();
        Call<RecentTicketResponse> call = apiService.ticketsRecent(AppUtil.getTokenHeader(context), "3");
        call.enqueue(new RestCallback<>(this, 10008, context));
    }

    /**
     * Billing has no no-result view, so only the loader is switched on before the call is queued.
     */
    private void getBillings() {
        showLoaderBillings(true);
        ApiService apiService = new RestClient().getApiService();
        Call<BillingResponse> call = apiService.getBilling(AppUtil.getTokenHeader(context));
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.BILLING_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        // The request codes are tested by separate if statements, not else-if. Each matching
        // branch first hides its panel's spinner, which makes the list visible.
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNTS_REQUEST_CODE) {
            showLoaderServices(false);
            AccountsResponse accountsResponse = (AccountsResponse) response;
            // A non-success status shows no-result and also goes to the listener's onFailure. A
            // success whose category list is null or empty only shows no-result.
            if (accountsResponse.getStatus().equalsIgnoreCase("success")) {
                if (accountsResponse.getData().getProductCategoryColl() != null && accountsResponse.getData().getProductCategoryColl().size() > 0) {
                    showNoResultService(false);
                    // A new list is built on each success instead of refilling the old one, so the
                    // listener receives a fresh object.
                    mDataServices = new ArrayList<>();
                    mDataServices.addAll(accountsResponse.getData().getProductCategoryColl());
                    if (dataListener != null) {
                        dataListener.onServiceAdapter(mDataServices);
                    }
                } else {
                    showNoResultService(true);
                }
            } else {
                showNoResultService(true);
                if (dataListener != null) {
                    dataListener.onFailure(response);
                }
            }
        }
        if (response.getRequestCode() == 10008) {
            showLoaderTickets(false);
            RecentTicketResponse ticketsResponse = (RecentTicketResponse) response;
            // On success the tickets branch does not call showNoResultTickets(false);
            // getRecentTickets already set that view gone before the request.
            if (ticketsResponse.getStatus().equalsIgnoreCase("success")) {
                if (ticketsResponse.getData() != null && ticketsResponse.getData().size() > 0) {
                    mDataTickets = new ArrayList<>();
                    mDataTickets.addAll(ticketsResponse.getData());
                    if (dataListener != null) {
                        dataListener.onTicketAdapter(mDataTickets);
                    }
                } else {
                    showNoResultTickets(true);
                }
            } else {
                showNoResultTickets(true);
                if (dataListener != null) {
                    dataListener.onFailure(response);
                }
            }
        }
        if (response.getRequestCode() == ServerRequestCodes.BILLING_REQUEST_CODE) {
            showLoaderBillings(false);
            // Because this is stored before the status check, a non-success reply is also cached;
            // it only hides the spinner and does not notify the listener.
            billingResponse = (BillingResponse) response;
            if (billingResponse.getStatus().equalsIgnoreCase("success")) {
                if (dataListener != null) {
                    dataListener.onBilling(billingResponse);
                }
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNTS_REQUEST_CODE) {
            showLoaderServices(false);
            showNoResultService(true);
        }
        if (response.getRequestCode() == 10008) {
            showLoaderTickets(false);
            showNoResultTickets(true);
        }
        if (response.getRequestCode() == ServerRequestCodes.BILLING_REQUEST_CODE) {
            showLoaderBillings(false);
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
     * Lists arrive as ArrayList<Object>, so one type carries both categories and tickets.
     * onFailure receives transport failures as well as replies whose status is not success.
     */
    public interface DataListenerDashboardRequest {
        void onServiceAdapter(ArrayList<Object> list);

        void onTicketAdapter(ArrayList<Object> list);

        void onBilling(BillingResponse billingResponse);

        void onFailure(ServerResponse response);
    }

}
