/*
 * Loads one account's details and runs tool actions on it, then reports the results to a
 * registered listener. viewAccountInfo stores the id and queues the detail request. toolActions
 * queues a separate request behind a blocking spinner. Both replies come back through onSuccess or
 * onFailure, which tell them apart by request code. The two observable visibilities swap the
 * loader and the data area only for the detail request. The id that onClickUsageReport passes on
 * is the one stored by viewAccountInfo, so it is null until that call has run.
 */
package com.zenmelio.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accountsview2.AccountViewResponse;
import com.zenmelio.api.response.toolaction.ToolActionResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class AccountDetailViewModel implements ViewModel, ServerConnectListener {

    /**
     * Starts VISIBLE, with the data area GONE, so the screen shows loading until the first detail
     * reply is handled.
     */
    public ObservableInt progressAccountVisibility;
    public ObservableInt dataAccountVisibility;
    private static final String TAG = "AccountDetailViewModel";
    private boolean isSelectContact = false;
    private AccountDetailViewListener dataListener;
    private ProgressDialog mProgressDialog;
    private ArrayList<Object> mDataContacts;
    private ArrayList<Object> mDataAccounts;
    private ArrayList<Object> mCompanyContacts;
    private Context context;
    /**
     * Set only by viewAccountInfo. It is read when the usage report is clicked.
     */
    private String id;

    public AccountDetailViewModel(Context context) {
        this.context = context;
        progressAccountVisibility = new ObservableInt(View.VISIBLE);
        dataAccountVisibility = new ObservableInt(View.GONE);
    }

    public void setAccountDetailViewListener(AccountDetailViewListener dataListener) {
        this.dataListener = dataListener;
    }

    public void viewAccountInfo(String id) {
        this.id = id;
        getAccountInfo(id);
    }

    /**
     * Always sets the two visibilities to opposite states. For example, true makes the loader
     * VISIBLE and the data area GONE, and false does the reverse.
     */
    public void showLoaderAccountDetail(boolean show) {
        progressAccountVisibility.set(show ? View.VISIBLE : View.GONE);
        dataAccountVisibility.set(!show ? View.VISIBLE : View.GONE);
    }

    /**
     * progress bar for showing progress to user on update data
     *
     * @param str     string to show to user
     * @param maximum maximum value of progress bar
     */
    private void showProgressDialog(String str, int maximum) {
        // Each call builds a new dialog and overwrites this field, so the reply handlers dismiss
        // whichever dialog the field holds at that moment.
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(str);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(maximum);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void onClickUsageReport(View v, AccountDetailViewModel accountDetailViewModel) {
        // Sends the stored id, which may be null before viewAccountInfo runs. With no listener
        // set, the click does nothing.
        if (dataListener != null) dataListener.onUsageReport(id);
    }

    private void getAccountInfo(String accountId) {
        showLoaderAccountDetail(true);

        ApiService api = new RestClient().getApiService();

        // Sends the auth header from AppUtil with the account id. The callback carries
        // ACCOUNT_VIEW2_REQUEST_CODE so that onSuccess knows which response type to cast to.
        Call<AccountViewResponse> call = api.accountsDetailView2(AppUtil.getTokenHeader(context), accountId);

        call.enqueue(new RestCallback<>(this, ServerRequestCodes.ACCOUNT_VIEW2_REQUEST_CODE, context));

    }

    public void toolActions(final String action_id, final String function) {

        // The spinner is not cancelable, so it blocks the screen until the reply dismisses it.
        showProgressDialog("Performing tool action...", 100);

        ApiService api = new RestClient().getApiService();
        // action_id and function are sent unchanged. The reply is tagged TOOL_ACTION_REQUEST_CODE
        // and does not touch the loader visibilities.
        Call<ToolActionResponse> call = api.toolAction(AppUtil.getTokenHeader(context), action_id, function);
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.TOOL_ACTION_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse response) {

        // Any successful reply dismisses the dialog, whichever request it answers.
        if (mProgressDialog != null) mProgressDialog.dismiss();

        // On a detail reply the loader is hidden first. Then a status equal to "success" in any
        // letter case goes to the listener's onSuccess, and any other status goes to its
        // onFailure.
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNT_VIEW2_REQUEST_CODE) {
            showLoaderAccountDetail(false);

            AccountViewResponse accountViewResponse = (AccountViewResponse) response;

            if (accountViewResponse.getStatus().equalsIgnoreCase("success")) {
                if (dataListener != null) dataListener.onSuccess(accountViewResponse);
            } else {
                if (dataListener != null) dataListener.onFailure(response);
            }
        }

        // A tool action reply reaches the listener only when its status is not success. A
        // successful action causes no callback, so the dismissed spinner is its only visible
        // effect.
        if (response.getRequestCode() == ServerRequestCodes.TOOL_ACTION_REQUEST_CODE) {
            ToolActionResponse requestResponse = (ToolActionResponse) response;

            if (!requestResponse.getStatus().equalsIgnoreCase("success")) {
                if (dataListener != null) dataListener.onFailure(response);
            }
        }
    }


    @Override
    public void onFailure(ServerResponse response) {

        if (mProgressDialog != null) mProgressDialog.dismiss();

        // Only the detail request drives the loader, so a failed tool action leaves the
        // visibilities as they are. Every failure, of either kind, is still forwarded below.
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNT_VIEW2_REQUEST_CODE) {
            showLoaderAccountDetail(false);
        }

        if (dataListener != null) dataListener.onFailure(response);

    }

    @Override
    public void destroy() {
        // Clears the context that every request builder here reads, so this should come after the
        // last request.
        context = null;
    }

    /**
     * onFailure receives two kinds of result: transport failures and replies whose status is not
     * success.
     */
    public interface AccountDetailViewListener {
        void onUsageReport(String id);

        void onSuccess(AccountViewResponse data);

        void onFailure(ServerResponse response);
    }
}
