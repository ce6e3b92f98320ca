/*
 * Prepares a selectable list of company contacts, marks the ones already attached and passes the
 * list to a listener. loadAccounts works entirely on lists supplied by the caller and makes no
 * request. getContacts is a separate network path that fetches the account list, and onSuccess and
 * onFailure handle its reply by request code. Three observable visibilities swap the loader, the
 * list and the no-result view.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accounts.AccountsResponse;
import com.zenmelio.api.response.companycontact.CompanyContactResponse;
import com.zenmelio.api.response.newticketdetail.ContactColl;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class AddContactViewModel implements ViewModel, ServerConnectListener {
    public ObservableInt progressContactVisibility;
    public ObservableInt listContactVisibility;
    public ObservableInt noResultContactVisibility;

    private static final String TAG = "AddContactViewModel";
    private AddContactListener dataListener;
    private ArrayList<Object> mDataContacts;
    private Context context;
    private String ticketId;

    public AddContactViewModel(Context context) {
        this.context = context;

        progressContactVisibility = new ObservableInt(View.VISIBLE);
        listContactVisibility = new ObservableInt(View.GONE);
        noResultContactVisibility = new ObservableInt(View.GONE);
    }

    /**
     * Marks entries of mCompanyData in place. When mCompanyData is null or empty, the loader gives
     * way to the no-result view and the listener is not called.
     */
    public void loadAccounts(ArrayList<Object> mCompanyData, ArrayList<Object> mData) {

        if (mCompanyData != null && mCompanyData.size() > 0) {
            showNoResultContact(false);
            // Hiding the loader makes the list VISIBLE again, after the no-result view has been
            // cleared.
            showLoaderContact(false);

            // Entries of mData are cast to ContactColl and entries of mCompanyData to
            // CompanyContactResponse.Data. The company cid is turned into a string and compared
            // ignoring case, so a cid of 42 matches "42". Marks are only ever set to true here,
            // never cleared.
            if (mData != null && mData.size() > 0) {
                for (int j = 0; j < mCompanyData.size(); j++) {
                    for (int i = 0; i < mData.size(); i++) {
                        if (((ContactColl) mData.get(i)).getContact().getCid().equalsIgnoreCase("" + ((CompanyContactResponse.Data) mCompanyData.get(j)).getCid())) {
                            ((CompanyContactResponse.Data) mCompanyData.get(j)).setSelected(true);
                        }
                    }
                }
            }
            // The listener receives the caller's own list with the marks applied.
            if (dataListener != null) dataListener.onAddContactAdapter(mCompanyData);
        } else {
            showLoaderContact(false);
            showNoResultContact(true);
        }
    }

    /**
     * set fragment listener
     *
     * @param dataListener data listener for this view model
     */
    public void setAddContactListener(AddContactListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * This method shares listContactVisibility with showNoResultContact, so whichever of the two
     * runs later decides whether the list is shown.
     */
    public void showLoaderContact(boolean show) {
        progressContactVisibility.set(show ? View.VISIBLE : View.GONE);
        listContactVisibility.set(!show ? View.VISIBLE : View.GONE);
    }

    public void showNoResultContact(boolean show) {
        noResultContactVisibility.set(show ? View.VISIBLE : View.GONE);
        listContactVisibility.set(!show ? View.VISIBLE : View.GONE);
    }

    /**
     * Forwards the click. The view argument is not passed on.
     */
    public void onClickAdd(View v) {
        if (dataListener != null) dataListener.onClickAdd();
    }

    /**
     * Sends only the token header. The reply is tagged ACCOUNTS_REQUEST_CODE.
     */
    private void getContacts() {

        showNoResultContact(false);
        showLoaderContact(true);

        ApiService api = new RestClient().getApiService();
        Call<AccountsResponse> call = api.accounts(AppUtil.getTokenHeader(context));
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.ACCOUNTS_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse response) {

        if (response.getRequestCode() == ServerRequestCodes.ACCOUNTS_REQUEST_CODE) {
            showLoaderContact(false);

            AccountsResponse accountsResponse = (AccountsResponse) response;

            // The status is compared ignoring case. Non-success statuses show the no-result view
            // and go to onServerFailure.
            if (accountsResponse.getStatus().equalsIgnoreCase("success")) {
                if (accountsResponse.getData().getProductCategoryColl() != null && accountsResponse.getData().getProductCategoryColl().size() > 0) {

                    showNoResultContact(false);
                    // Rows from getProductCategoryColl go into a new list, so a list delivered
                    // earlier is left untouched.
                    mDataContacts = new ArrayList<>();
                    mDataContacts.addAll(accountsResponse.getData().getProductCategoryColl());

                    if (dataListener != null) {
                        dataListener.onAddContactAdapter(mDataContacts);
                    }
                } else {
                    showNoResultContact(true);
                }
            } else {
                showNoResultContact(true);
                if (dataListener != null) {
                    dataListener.onServerFailure(response);
                }
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {

        // Only this request's failures change the visibilities. Every failure reaches the
        // listener.
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNTS_REQUEST_CODE) {
            showLoaderContact(false);
            showNoResultContact(true);
        }

        if (dataListener != null) {
            dataListener.onServerFailure(response);
        }
    }

    @Override
    public void destroy() {
        context = null;
    }

    /**
     * Listener for add contact events
     */
    public interface AddContactListener {
        void onAddContactAdapter(ArrayList<Object> mData);

        void onClickAdd();

        /**
         * Called for transport failures and for replies whose status is not success.
         */
        void onServerFailure(ServerResponse response);
    }


}
