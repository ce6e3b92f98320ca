/*
 * Lists the accounts under a category id and hands them to a listener. listCategories hides the
 * no-result view, shows the loader and queues the request. onSuccess and onFailure select the
 * reply by request code and swap the loader for either the list or the no-result view. Each
 * successful reply with rows builds a fresh list.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accountscategory.AccountsCategoryResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class AccountViewModel implements ViewModel, ServerConnectListener {
    public ObservableInt progressAccountVisibility;
    public ObservableInt listAccountVisibility;
    public ObservableInt noResultAccountVisibility;

    private static final String TAG = "AccountViewModel";
    private AccountViewListener dataListener;
    private ArrayList<Object> mDataAccounts;
    private Context context;

    public AccountViewModel(Context context) {
        this.context = context;
        progressAccountVisibility = new ObservableInt(View.VISIBLE);
        listAccountVisibility = new ObservableInt(View.GONE);
        noResultAccountVisibility = new ObservableInt(View.GONE);
    }

    public void setAccountViewListener(AccountViewListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Each call queues a new request. Earlier requests are not cancelled or merged.
     */
    public void listCategories(String id) {
        accounts(id);

    }

    /**
     * This method and showNoResultAccount both write listAccountVisibility, so the later call
     * decides whether the list shows.
     */
    public void showLoaderAccount(boolean show) {
        progressAccountVisibility.set(show ? View.VISIBLE : View.GONE);
        listAccountVisibility.set(!show ? View.VISIBLE : View.GONE);
    }

    public void showNoResultAccount(boolean show) {
        noResultAccountVisibility.set(show ? View.VISIBLE : View.GONE);
        listAccountVisibility.set(!show ? View.VISIBLE : View.GONE);
    }

    private void accounts(String accountCategoryId) {

        // The order matters: showLoaderAccount(true) runs last and leaves the list GONE, even
        // though showNoResultAccount(false) had just made it VISIBLE.
        showNoResultAccount(false);
        showLoaderAccount(true);

        ApiService api = new RestClient().getApiService();
        Call<AccountsCategoryResponse> call = api.accountsCategory(AppUtil.getTokenHeader(context), accountCategoryId);

        call.enqueue(new RestCallback<>(this, ServerRequestCodes.ACCOUNTS_CATEGORY_REQUEST_CODE, context));

    }

    @Override
    public void onSuccess(ServerResponse response) {
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNTS_CATEGORY_REQUEST_CODE) {
            // Setting the loader to false makes the list VISIBLE. The branches below then decide
            // whether the no-result view covers it.
            showLoaderAccount(false);

            AccountsCategoryResponse accountsCategoryResponse = (AccountsCategoryResponse) response;

            // The status is compared ignoring case. A non-success status shows the no-result view
            // and is also forwarded to the listener.
            if (accountsCategoryResponse.getStatus().equalsIgnoreCase("success")) {
                if (accountsCategoryResponse.getData().getAccountColl() != null && accountsCategoryResponse.getData().getAccountColl().size() > 0) {

                    showNoResultAccount(false);
                    // A new list is built for each reply, so a list handed to the listener earlier
                    // is never changed afterwards.
                    mDataAccounts = new ArrayList<>();
                    mDataAccounts.addAll(accountsCategoryResponse.getData().getAccountColl());

                    if (dataListener != null) {
                        dataListener.onAccountAdapter(mDataAccounts);
                    }
                } else {
                    // A success reply with a null or empty collection shows the no-result view
                    // without calling the listener.
                    showNoResultAccount(true);
                }
            } else {
                showNoResultAccount(true);
                if (dataListener != null) {
                    dataListener.onFailure(response);
                }
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {

        // Only a failure of this request resets the visibilities. Every failure reaches the
        // listener.
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNTS_CATEGORY_REQUEST_CODE) {
            showLoaderAccount(false);
            showNoResultAccount(true);
        }

        if (dataListener != null) {
            dataListener.onFailure(response);
        }
    }

    @Override
    public void destroy() {
        // Clears the context that accounts reads for the token header and the callback.
        context = null;
    }

    public interface AccountViewListener {
        void onAccountAdapter(ArrayList<Object> mDataAccounts);

        void onFailure(ServerResponse response);
    }
}
