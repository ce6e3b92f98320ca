/*
 * Shows one server account's details and runs product actions on it. onCreate reads the account
 * id, heading and status from the launching intent. It fills the header and then sends the details
 * request. A successful reply stores the field list and the action list, posts UPDATE_UI to the
 * handler to fill the ListView, and invalidates the options menu so the actions appear as submenu
 * entries. Choosing an entry sends a second request carrying that action's id; its success shows a
 * dialog. Failures of either request show a Snackbar and post ERROR, which shows a Toast.
 */
package com.zenmelio.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmelio.adapter.AccountDetailsAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accountsdetail.AccountsDetailResponse;
import com.zenmelio.api.response.accountsdetail.ProductActionColl;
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

/**
 * Passes itself to every RestCallback, so both the details reply and the action reply come back
 * through onSuccess and onFailure, told apart by request code.
 */
public class AccountDetailActivity extends ZenmelioActivity
        implements View.OnClickListener, ServerConnectListener {

    private Context mContext;

    private ListView mHolderData;

    private LinearLayout mHolderLoading;
    private TextView mMachineName, mAccountNumber, tv_Account_Information_Heading;
    private ImageView mIvAccountOnlineStatus;

    private AccountDetailsAdapter mAccountsCategoryAdaptor;
    private Toolbar mToolbar;
    private View ui_Line;
    private String accountId, title, header, status,error_Msg;
    private Menu mMenu;

    /**
     * These are the message codes the handler switches on, so UPDATE_UI and ERROR must stay
     * distinct.
     */
    private final int UPDATE_UI = 1;
    private final int ERROR = 2;


    /**
     * This stays null until a successful details reply carries a field collection.
     */
    private ArrayList<Object> mArrAcountList;
    /**
     * Set only when the reply has at least one action. Item i of the submenu stands for element i
     * of this list.
     */
    private ArrayList<Object> mArrProductActionColl;
    private View view;
    boolean fg_menu = false;

    // Activity Title
    private String ACTIVITY_TITLE = "Account Detail";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);
        setContentView(R.layout.activity_account_details);
        mContext = this;
        // The order matters. getData must run before setHeaderData and apiCall, which read header,
        // status and accountId. initUIComponents must run before initToolbar and setHeaderData,
        // which use the views it finds.
        getData();
        initUIComponents();
        initToolbar(mToolbar, ACTIVITY_TITLE);
        setHeaderData();
        apiCall();


    }

    // INITIALIZE ALL THE RESOURCES
    private void initUIComponents() {
        view = findViewById(R.id.rl_root);
        mHolderLoading = (LinearLayout) findViewById(R.id.ui_center_loading);
        mHolderData = (ListView) findViewById(R.id.lv_dedicated_accounts);
        mMachineName = (TextView) findViewById(R.id.tv_server_machine_name_header);
        mAccountNumber = (TextView) findViewById(R.id.tv_server_account_number);
        mIvAccountOnlineStatus = (ImageView) findViewById(R.id.iv_account_header_online_status);
        tv_Account_Information_Heading = (TextView) findViewById(R.id.account_information_heading);
        ui_Line = findViewById(R.id.ui_support_v_sales);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_account_details);

    }

    /**
     * Without extras, all four fields stay null and the request is still sent with that account
     * id.
     */
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            accountId = bundle.getString(AppBundleKeys.ACCOUNT_ID.getKey());
            title = bundle.getString(AppBundleKeys.ACCOUNT_LIST_TITLE.getKey());
            header = bundle.getString("heading");
            status = bundle.getString("status");
        }
    }

    public void setHeaderData() {
        mMachineName.setText(header);
        mAccountNumber.setText("Account #" + accountId);
        // Calling equals on the literal accepts a null status. Null, or any value other than
        // "green", shows the offline image.
        if ("green".equals(status)) {
            mIvAccountOnlineStatus.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.account_details_server_online));
        } else {
            mIvAccountOnlineStatus.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.account_details_server_ofline));
        }
    }

    // SETTING THE TOOLBAR AND SETTING UP THE TITLE AND LOGO
    public void initToolBar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Account Details");

    }

    // SHOWS AND HIDE THE VISIBILITY
    public void showLoader(boolean visibility) {
        // The loader and the list always have opposite visibility: passing true shows the loader
        // and hides the list with GONE, and false does the reverse.
        final int vsb = visibility ? View.VISIBLE : View.GONE;
        final int hide = (visibility ? View.GONE : View.VISIBLE);

        mHolderLoading.setVisibility(vsb);
        mHolderData.setVisibility(hide);
    }

    // UI UPDATE OFTER GOTING THE SUCCESS RESPONSE FROM SERVER
    private void showUpdatedUI() {
        showLoader(false);
        // Each update builds a new adapter over the current field list and replaces the old one.
        mAccountsCategoryAdaptor = new AccountDetailsAdapter(mContext, mArrAcountList);
        mHolderData.setAdapter(mAccountsCategoryAdaptor);
        mAccountsCategoryAdaptor.notifyDataSetChanged();
        tv_Account_Information_Heading.setVisibility(View.VISIBLE);
        ui_Line.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_account_details, menu);
        mMenu = menu;
        // The details reply may come before the menu is built; then the actions go in here.
        addItemInMenu();
        return true;
    }

    // ADDING THE MENUITEMS IN OPTION MENU
    void addItemInMenu() {
        // Called from onCreateOptionsMenu with its menu. If there are no actions, nothing is added.
        if (mArrProductActionColl != null) {
            // Item 0 of menu_account_details is shown only when actions exist. Each action goes
            // into its submenu with item id and order both equal to i, so two actions get ids 0
            // and 1 in list order.
            mMenu.getItem(0).setVisible(true);
            for (int i = 0; i < mArrProductActionColl.size(); i++) {
                mMenu.getItem(0).getSubMenu().add(0, i, i, ((ProductActionColl) mArrProductActionColl.get(i)).getName());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        mMenu.getItem(0).getSubMenu().getItem();
        // On Lollipop and above this returns at once. Below that, finish() runs and the method
        // continues into the action loop and super.
        if (item.getItemId() == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                supportFinishAfterTransition();
                return true;
            } else {
                finish();
            }

        }

        if (mArrProductActionColl != null) {
            for (int i = 0; i < mArrProductActionColl.size(); i++) {

                // Because addItemInMenu gave submenu item i the id i, a match here picks out
                // action i, whose id is then sent to the server.
                if (item.getItemId() == mMenu.getItem(0).getSubMenu().getItem(i).getItemId()) {
                    serverCallByMenuAction(((ProductActionColl) mArrProductActionColl.get(i)).getId());
                }
            }
        }


        return super.onOptionsItemSelected(item);


    }

    // SERVER CALL FOR THE PRODUCT ACTION SELECTED IN THE MENU
    void serverCallByMenuAction(String actionId) {
        // Uses the view endpoint with the action id and tags the call with
        // ACCOUNTS_DETAIL_VIEW_REQUEST_CODE, so onSuccess routes the reply to the dialog branch.
        ApiService api = new RestClient().getApiService();
        Call<AccountsDetailResponse> call = api.accountsDetailView(AppUtil.getTokenHeader(this), accountId, actionId);
        call.enqueue(new RestCallback<AccountsDetailResponse>(this, ServerRequestCodes.ACCOUNTS_DETAIL_VIEW_REQUEST_CODE, this));
    }

    // SERVER CALL TO GET THE DATA
    public void apiCall() {
        ApiService service = new RestClient().getApiService();
        // The account id comes from the intent extras; the reply is tagged with
        // ACCOUNTS_DETAIL_REQUEST_CODE.
        Call<AccountsDetailResponse> call = service.accountsDetail(AppUtil.getTokenHeader(this), accountId);
        call.enqueue(new RestCallback<AccountsDetailResponse>(this, ServerRequestCodes.ACCOUNTS_DETAIL_REQUEST_CODE, this));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        // The loader is hidden for every reply, whatever its code or status.
        showLoader(false);
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNTS_DETAIL_REQUEST_CODE) {
            AccountsDetailResponse accountResponse = (AccountsDetailResponse) response;
            // The status is compared without regard to case, so "Success" and "SUCCESS" both
            // count.
            if (accountResponse.getStatus().equalsIgnoreCase("success")) {

                if (accountResponse.getData().getFieldColl() != null) {
                    mArrAcountList = new ArrayList<>();
                    mArrAcountList.addAll(accountResponse.getData().getFieldColl());
                }

                // An empty or missing action list leaves any list stored earlier in place.
                if (accountResponse.getData().getProductActionColl() != null && accountResponse.getData().getProductActionColl().size() > 0) {
                    mArrProductActionColl = new ArrayList<>();
                    mArrProductActionColl.addAll(accountResponse.getData().getProductActionColl());
                }

                // The list update is posted to the handler and runs later, while the menu is
                // rebuilt (onCreateOptionsMenu adds the actions).
                handler.sendEmptyMessage(UPDATE_UI);
                supportInvalidateOptionsMenu();
            } else {
                Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }


        // An action reply only reports its result; it does not refresh the field list or the menu.
        if (response.getRequestCode() == ServerRequestCodes.ACCOUNTS_DETAIL_VIEW_REQUEST_CODE) {
            AccountsDetailResponse accountResponse = (AccountsDetailResponse) response;
            if (accountResponse.getStatus().equalsIgnoreCase("success")) {
                AppUtil.showDialogMessage(mContext, "Operation performed Successfully");

            } else {
                Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        showLoader(false);
        Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
        // The message is stored before the ERROR message is posted, so the handler reads this
        // failure's text.
        error_Msg = response.getMessage();
        handler.sendEmptyMessage(ERROR);
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity.
     * UPDATE_UI and ERROR therefore run later on that thread, after the current callback returns.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == UPDATE_UI) {
                showUpdatedUI();

            } else if (msg.what == ERROR) {
                showLoader(false);
                // Concatenating with "" makes a null message print as "null" instead of throwing.
                Toast.makeText(mContext, ""+error_Msg, Toast.LENGTH_LONG).show();

            }

        }

    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        view.getId();

    }
}
