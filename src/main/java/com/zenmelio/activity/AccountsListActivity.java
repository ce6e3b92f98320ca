/*
 * Shows the accounts of one category. The category id and title arrive as intent extras, and a
 * single request fetches that category's accounts. The result is bound to a list whose rows open
 * an account detail screen. onCreate fixes the order: extras are read first so the request has its
 * id, views are looked up before the click listener and toolbar use them, and the request goes out
 * last. The callbacks store the accounts in mArrAcountList and post a message to the handler,
 * which builds the adapter; row clicks later index that same list, so rows and positions stay
 * aligned.
 */
package com.zenmelio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.Toolbar;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zenmelio.adapter.AccountsListAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accountscategory.AccountColl;
import com.zenmelio.api.response.accountscategory.AccountsCategoryResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioActivity;
import com.zenmelio.base.ZenmelioApplication;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class AccountsListActivity extends ZenmelioActivity implements View.OnClickListener ,ServerConnectListener,AdapterView.OnItemClickListener {

    private Context mContext;
    private View view;
    /**
     * Null until the first successful load; holds AccountColl items, which onItemClick casts back
     * by list position.
     */
    private ArrayList<Object> mArrAcountList;
    private LinearLayout mHolderLoading;
    private ListView mHolderData;
    private AccountsListAdapter mAccountsCategoryAdaptor;
    /**
     * accountCategoryId is read from the extras and sent with the request; error_Msg holds the
     * last failure text for the handler's Toast.
     */
    private String error_Msg,accountCategoryId;
    private final String TAG = AccountsListActivity.class.getSimpleName();
    /**
     * Message codes read by the handler: UPDATE_UI rebuilds the list, ERROR shows a Toast.
     */
    private final int UPDATE_UI = 1, ERROR = 2;
    private String ACTIVITY_TITLE= "Accounts",mTitle;
    private Toolbar mToolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);
        setContentView(R.layout.activity_account_list);
        // Must run before accountsCategory(), which sends accountCategoryId; without extras the id
        // stays null.
        getData();
        initUIComponents();
        initToolbar(mToolbar, ACTIVITY_TITLE);
        // Needs mHolderData, so it must follow initUIComponents(); called earlier it would
        // dereference a null field.
        setItemClickListener(this);
        accountsCategory();
    }

    /****
     * Initializing UI components
     ****/
    private void initUIComponents() {
        mContext = this;
        view=findViewById(R.id.rl_root);
        mHolderLoading = (LinearLayout)findViewById(R.id.ui_center_loading);
        mHolderData = (ListView) findViewById(R.id.lv_dedicated_accounts);
        mToolbar = (Toolbar)findViewById(R.id.toolbar_account_list);
    }

    public void initToolbar(){

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(mTitle);
    }


    /****
     * Listener for getting values from previous
     * activity/fragment
     ****/
    public void getData() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            // The same title extra is both passed to updateHeaderText and kept in mTitle.
            updateHeaderText(extras.getString(AppBundleKeys.ACCOUNT_LIST_TITLE.getKey()));
            accountCategoryId=extras.getString(AppBundleKeys.ACCOUNT_CATEGORY_ID.getKey());
            mTitle=extras.getString(AppBundleKeys.ACCOUNT_LIST_TITLE.getKey());
        }
    }

    /****
     * Set item click listener for the
     * account list
     ****/
    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        mHolderData.setOnItemClickListener(itemClickListener);
    }

    /**
     * UI updates when everything goes smooth
     *
     ***/
    private void showUpdatedUI(){
        showLoader(false);
        // A new adapter is built on every update, wrapping the list most recently stored by
        // onSuccess.
        mAccountsCategoryAdaptor = new AccountsListAdapter(mContext,mArrAcountList);
        mHolderData.setAdapter(mAccountsCategoryAdaptor);
        mAccountsCategoryAdaptor.notifyDataSetChanged();
    }

    /**
     * @param isToBeShown:boolean(true/false) show or hide the loading view
     *                                        after calling api
     ***/
    public void showLoader(boolean isToBeShown) {
        // Loader and list are mutually exclusive: exactly one of the two is visible after each
        // call.
        mHolderLoading.setVisibility(isToBeShown ? View.VISIBLE : View.GONE);
        mHolderData.setVisibility(isToBeShown ? View.GONE : View.VISIBLE);
    }

    /****
     * Loading the account categories
     * @api
     ***/
    private void accountsCategory() {
        // The loader stays up until onSuccess or onFailure hides it.
        showLoader(true);
        ApiService service = new RestClient().getApiService();
        Call<AccountsCategoryResponse> call = service.accountsCategory(AppUtil.getTokenHeader(this), accountCategoryId);
        // Passing this activity with the request code routes the outcome to onSuccess or
        // onFailure, where getRequestCode() identifies it.
        call.enqueue(new RestCallback<AccountsCategoryResponse>(this, ServerRequestCodes.ACCOUNTS_CATEGORY_REQUEST_CODE, this));
    }


    @Override
    public void onSuccess(ServerResponse response) {
        showLoader(false);

        if (response.getRequestCode() == ServerRequestCodes.ACCOUNTS_CATEGORY_REQUEST_CODE){

            AccountsCategoryResponse accountsCategoryResponse = (AccountsCategoryResponse)response;

            // Status is compared case-insensitively, so "SUCCESS" also passes; a success whose
            // account collection is null posts no update and leaves the list as it was.
            if(accountsCategoryResponse.getStatus().equalsIgnoreCase("success")){

                if (accountsCategoryResponse.getData().getAccountColl()!=null){
                    mArrAcountList = new ArrayList<Object>();
                    mArrAcountList.addAll(accountsCategoryResponse.getData().getAccountColl());
                    // The list is bound through the handler rather than directly, so binding runs
                    // on the handler's thread.
                    handler.sendEmptyMessage(UPDATE_UI);
                }
            }

            else {
                Snackbar.make(view,response.getMessage(),Snackbar.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * API failure handler
     *
     * @param response : ServerResponse
     ***/
    @Override
    public void onFailure(ServerResponse response) {
        showLoader(false);
        // A failure shows the message twice: this Snackbar now and, through the ERROR message, a
        // Toast.
        Snackbar.make(view,response.getMessage(),Snackbar.LENGTH_SHORT).show();
        error_Msg = response.getMessage();
        handler.sendEmptyMessage(ERROR);
    }

    /****
     * Binding view using handler
     ****/
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == UPDATE_UI) {
                showUpdatedUI();
            } else if (msg.what == ERROR) {
                showLoader(false);
                // Prefixing "" turns a null message into the text "null".
                Toast.makeText(mContext, "" + error_Msg, Toast.LENGTH_LONG).show();
            }
        }
    };



    /**
     * Method moves to next screen on click of an item in
     * list view
     *
     * @param parent   : AdapterView<?>
     * @param view     : View
     * @param position : int
     * @param id       : long
     ***/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle extras = new Bundle();
        // position indexes mArrAcountList directly, which holds because the adapter was built over
        // that same list; tapping the third row reads element 2.
        extras.putString(AppBundleKeys.ACCOUNT_ID.getKey(), ((AccountColl) mArrAcountList.get(position)).getAccount().getId());
        // Heading and status are stored under the literal keys "heading" and "status" rather than
        // AppBundleKeys.
        extras.putString("heading", ((AccountColl) mArrAcountList.get(position)).getAccountCustom().getIdentifier());
        extras.putString("status", ((AccountColl) mArrAcountList.get(position)).getAccountCustom().getStatus());

        // for redirecting to account detail screen using transition
        Intent intent = new Intent(mContext,AccountDetailActivity.class);
        intent.putExtras(extras);

        // Shared-element transitions need API 21; older devices get a plain activity start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The code inside this block will only execute on Lollipop and above
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(this,
                            Pair.create(view, this.getString(R.string.transition_header_name)),
                            Pair.create(view, this.getString(R.string.transition_header_number)));
            this.getWindow().setBackgroundDrawable(new ColorDrawable(ZenmelioApplication.getAppResources().getColor(R.color.app_color)));
            // The options pair the tapped row with both transition names, so the detail screen's
            // header and number elements both animate from that row.
            ActivityCompat.startActivity(this,intent, options.toBundle());

            // A Fade that skips the status and navigation bars is set as this window's enter and
            // exit transition after the detail screen is launched.
            Transition transition = new Fade();
            transition.excludeTarget(android.R.id.statusBarBackground, true );
            transition.excludeTarget(android.R.id.navigationBarBackground, true );
            getWindow().setExitTransition( transition );
            getWindow().setEnterTransition( transition );
        } else {
            this.startActivity(intent);
        }
    }

    /**
     * Click listener handler
     *
     * @param v : View
     ***/
    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }
}
