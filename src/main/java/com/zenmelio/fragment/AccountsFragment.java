/*
 * Loads the account categories from the server and lists them, opening AccountsListActivity for a
 * tapped category. accounts() shows the loader and sends a Retrofit request, and its RestCallback
 * reports back through onSuccess or onFailure. Results are stored in mArrAcountCategory, and the
 * list is drawn by posting UPDATE_UI to a Handler; an ERROR message instead shows the stored error
 * text. The stored list lives on the fragment instance, so a rebuilt view reuses it instead of
 * sending the request again.
 */
package com.zenmelio.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zenmelio.activity.AccountsListActivity;
import com.zenmelio.adapter.AccountsCategoryAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accounts.AccountsResponse;
import com.zenmelio.api.response.accounts.ProductCategoryColl;
import com.zenmelio.backroom.R;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Fragment class to list of Account Categories.<b/>
 */
public class AccountsFragment extends Fragment implements View.OnClickListener, ServerConnectListener,AdapterView.OnItemClickListener {

    private Context mContext;
    private View view;
    private ListView mHolderData;
    private LinearLayout mHolderLoading;
    private ArrayList<Object> mArrAcountCategory;
    private AccountsCategoryAdapter mAccountsCategoryAdaptor;
    /**
     * Carries the last failure message from onFailure to the ERROR handling; the empty-string
     * concatenation in the toast turns a null message into the text "null".
     */
    private String error_Msg;

    private final String TAG = "AccountsFragment";
    /**
     * Message codes for the handler: UPDATE_UI draws the list, and ERROR hides the loader and
     * shows a toast.
     */
    private final int UPDATE_UI = 1, ERROR = 2;

    public AccountsFragment() {

    }

    /**
     * A Handler built with no Looper argument runs its messages on the looper of the thread that
     * creates the fragment. Work posted here from the callbacks runs later, after the current step
     * returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == UPDATE_UI) {
                showUpdatedUI();
            } else if (msg.what == ERROR) {
                showLoader(false);
                Toast.makeText(mContext, ""+error_Msg, Toast.LENGTH_LONG).show();

            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view must be set before initUIComponents, which looks up the loading layout and the
        // list inside it.
        view = inflater.inflate(R.layout.fragment_accounts_layout, container, false);
        initUIComponents();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext must be set before UPDATE_UI is handled, because showUpdatedUI builds the
        // adapter with it and the error toast uses it.
        mContext=getActivity();
        // The category list stays on the fragment instance when only its view is rebuilt. Cached
        // data is shown again without a new request.
        if(mArrAcountCategory==null){
            accounts();
        }else{
            handler.sendEmptyMessage(UPDATE_UI);
        }
        mHolderData.setOnItemClickListener(this);
    }

    /**
     * Initializing view Component.
     */
    private void initUIComponents() {
        mHolderLoading = (LinearLayout) view.findViewById(R.id.ui_center_loading);
        mHolderData = (ListView) view.findViewById(R.id.lv_dedicated_accounts);
    }

    /**
     * Updating and setting data into ListView
     */
    private void showUpdatedUI() {
        showLoader(false);
        // The first call builds the adapter on the current list. Later calls re-attach the same
        // adapter to the ListView of a rebuilt view and hand it the latest list.
        if (mAccountsCategoryAdaptor == null) {
            mAccountsCategoryAdaptor = new AccountsCategoryAdapter(mContext, mArrAcountCategory);
            mHolderData.setAdapter(mAccountsCategoryAdaptor);
        } else {
            mHolderData.setAdapter(mAccountsCategoryAdaptor);
            mAccountsCategoryAdaptor.setData(mArrAcountCategory);

        }
        if (mAccountsCategoryAdaptor != null) {
            mAccountsCategoryAdaptor.notifyDataSetChanged();
        }
    }

    /**
     * changing loader
     * @param show
     *
     */
    public void showLoader(boolean show) {
        // The two views are always opposite: true shows the loader and hides the list, and false
        // does the reverse.
        mHolderLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        mHolderData.setVisibility(!show ? View.VISIBLE : View.GONE);
    }

    /**
     * Requesting API ACCOUNTS Service
     */
    private void accounts() {
        showLoader(true);
        ApiService mApiService = new RestClient().getApiService();
        // The request carries the token header built from the activity. The request code passed to
        // RestCallback comes back in the response so onSuccess can recognise it.
        Call<AccountsResponse> resultAccounts = mApiService.accounts(AppUtil.getTokenHeader(getActivity()));
        resultAccounts.enqueue(new RestCallback<AccountsResponse>(this, ServerRequestCodes.ACCOUNTS_REQUEST_CODE,getActivity()));
    }

    /**
     * Success callback from Api call
     * @param response
     */
    @Override
    public void onSuccess(ServerResponse response) {
        showLoader(false);
        // Only the accounts request code is handled. Any status other than "success", ignoring
        // case, shows the server message. A success with a null category collection keeps the old
        // list and leaves the loader hidden.
        if(response.getRequestCode()==ServerRequestCodes.ACCOUNTS_REQUEST_CODE){
            AccountsResponse accountsResponse = (AccountsResponse) response;
            String status = accountsResponse.getStatus();
            if (status.equalsIgnoreCase("success")) {
                if(accountsResponse.getData().getProductCategoryColl()!=null){
                    // A new list is built on each success, so the handler's setData receives a
                    // fresh instance rather than one the adapter already holds.
                    mArrAcountCategory = new ArrayList<Object>();
                    mArrAcountCategory.addAll(accountsResponse.getData().getProductCategoryColl());
                    handler.sendEmptyMessage(UPDATE_UI);
                }
            }else {
                Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onFailure(ServerResponse response) {
        showLoader(false);
        Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
        // The message is shown twice: once at once as a snackbar, and again as a toast when the
        // handler processes ERROR.
        error_Msg = response.getMessage();
        // ERROR hides the loader again and shows the stored message as a
        // toast.
        handler.sendEmptyMessage(ERROR);
    }

    /**
     * OnClick View
     * @param v
     */
    public void onClick(View v) {
        switch(v.getId()){
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Bundle bundle = new Bundle();
        // The position indexes mArrAcountCategory, whose items are cast to ProductCategoryColl.
        // The category id and name travel as strings in the intent extras.
        bundle.putString(AppBundleKeys.ACCOUNT_CATEGORY_ID.getKey(), ((ProductCategoryColl)mArrAcountCategory.get(pos)).getProductCategory().getId());
        bundle.putString(AppBundleKeys.ACCOUNT_LIST_TITLE.getKey(), ((ProductCategoryColl)mArrAcountCategory.get(pos)).getProductCategory().getName());
        Intent intent = new Intent(mContext, AccountsListActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
