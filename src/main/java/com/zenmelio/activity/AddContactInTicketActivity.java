/*
 * Lets the user pick contacts to attach to the ticket whose id arrives in the extras. The contact
 * list is fetched once at start and bound through the handler. Pressing the OK menu item reads the
 * adapter's selection, converts it to ids through getIds and hands each id to addContacts, all
 * sharing the same callbacks. onSuccess and onFailure tell the two kinds of request apart by
 * request code, hide the loader and dismiss whichever progress dialog is current. Back and up
 * navigation report RESULT_CANCELED before closing.
 */
package com.zenmelio.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zenmelio.adapter.ContactsAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.addcontacts.AddContactResponse;
import com.zenmelio.api.response.contacts.ContactColl;
import com.zenmelio.api.response.contacts.ContactsResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioActivity;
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
 * Lists contacts and sends one add request per selected contact for ticketId. The screen closes on
 * the first successful add response.
 */
public class AddContactInTicketActivity extends ZenmelioActivity implements View.OnClickListener, ServerConnectListener{

    private Context mContext;
    private View view;
    private ArrayList<Object> mArrContacts;
    private LinearLayout mHolderLoading;
    private Toolbar mToolbar;
    private ListView mHolderContacts;
    private ContactsAdapter mContactAdaptor;
    private ProgressDialog mProgressDialog;
    /**
     * ticketId comes from the extras and is sent with every add request; error_Msg keeps the last
     * failure message.
     */
    private String error_Msg,ticketId;
    /**
     * Message codes for the handler; only UPDATE_UI is posted by the code shown.
     */
    private final int UPDATE_UI = 1,ERROR=2;
    /**
     * getIds() refills this list with the ids of the contacts selected at that call.
     */
    private ArrayList<String>ids=new ArrayList<String>();
    private String ACTIVITY_TITLE="Contacts";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState,this);
        setContentView(R.layout.activity_ticket_contacts_layout);
        // getData must run before any add request so ticketId is set, and initComponent must run
        // before initToolbar and getContacts, which use mToolbar and the loader views.
        getData();
        initComponent();
        initToolbar(mToolbar, ACTIVITY_TITLE);
        getContacts();

    }

    private void initComponent() {
        mContext = this;
        view = findViewById(R.id.rl_root);
        mHolderLoading = (LinearLayout) findViewById(R.id.ui_center_loading);
        mHolderContacts = (ListView) findViewById(R.id.lv_contacts);
        mToolbar=(Toolbar)findViewById(R.id.toolbar_add_contact);
       }

    public void initToolbar(){

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Add Contact");
    }

    /****
     * Listener for getting values from previous
     * activity/fragment
     ****/
    public void getData() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            ticketId=extras.getString(AppBundleKeys.TICKET_ID.getKey());
        }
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
                Toast.makeText(mContext, "" + error_Msg, Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * UI updates when everything goes smooth
     */
    private void showUpdatedUI() {
        showLoader(false);
        // The adapter is created on the first update only and reused afterwards; later calls
        // reattach it and refresh its rows.
        if (mContactAdaptor == null) {
            mContactAdaptor = new ContactsAdapter(mContext, mArrContacts);
        }
        mHolderContacts.setAdapter(mContactAdaptor);
        mContactAdaptor.notifyDataSetChanged();
    }

    /**
     * @param isToBeShown:boolean(true/false) show or hide the loading view
     *                                        after calling api
     ***/
    public void showLoader(boolean isToBeShown) {
        mHolderLoading.setVisibility(isToBeShown ? View.VISIBLE : View.GONE);
        mHolderContacts.setVisibility(isToBeShown ? View.GONE : View.VISIBLE);
    }

    /* To pass contact ids in array */
    ArrayList<String> getIds(ArrayList<Object> contactsList){
        // Clearing first makes the result reflect only this call: two contacts selected now give
        // exactly two ids, whatever the previous call left.
        ids.clear();
        for (int i=0;i<contactsList.size();i++){
            // Each element is cast to ContactColl; an element of any other type throws
            // ClassCastException.
            ids.add(((ContactColl) contactsList.get(i)).getContact().getId());
        }
        // Returns the shared field itself, so a caller's reference changes contents on the next
        // getIds call.
        return ids;
    }

    /**
     * Show progress dialog for add contact api**/
    private void showProgressDialog(String message,int max){
        // Any dialog still showing is dismissed first, so at most one stays open; with three
        // selected contacts, three dialogs are created in turn and only the last remains.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mProgressDialog=new ProgressDialog(mContext);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(max);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back cannot dismiss it, so it stays until onSuccess or onFailure closes the current
        // dialog.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /******  Menu Option******/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ok, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){

            case R.id.item_ok:
                // Starts empty, so with no adapter yet the OK press sends no requests.
                ArrayList<Object> arrContacts=new ArrayList<Object>();

                if(mContactAdaptor!=null){
                   arrContacts =mContactAdaptor.getSelectedContacts();
                }
                ArrayList<String> ids=getIds(arrContacts);
                // The loader is shown only when at least one id is selected; with none it is
                // hidden and the list stays visible.
                showLoader(ids.size() > 0);

                for (int i=0;i<ids.size();i++) {

                    // Requests are sent back to back without waiting, so responses can arrive in
                    // any order and each passes through onSuccess or onFailure on its own.
                    addContacts(ids.get(i));
                }
                break;
        }

        // Falls through to the superclass for every item, including item_ok, and returns its
        // result.
        return super.onOptionsItemSelected(item);
    }

    /** TO GET CONTACTS
    @api**/
    private void getContacts() {
        showLoader(true);
        ApiService service = new RestClient().getApiService();
        Call<ContactsResponse> call = service.getContacts(AppUtil.getTokenHeader(this));
        call.enqueue(new RestCallback<ContactsResponse>(this, ServerRequestCodes.CONTACTS_REQUEST_CODE, this));
    }

    /** TO ADD CONTACTS
    @api*/
    public void addContacts(String contactId) {

        showProgressDialog("Adding contact...", 100);
        ApiService service = new RestClient().getApiService();
        Call<AddContactResponse> call = service.addContacts(AppUtil.getTokenHeader(this),ticketId,contactId );
        call.enqueue(new RestCallback<AddContactResponse>(this, ServerRequestCodes.ADD_CONTACTS_REQUEST_CODE, this));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        // Runs for both request codes, so the loader and the current dialog are cleared on any
        // response.
        showLoader(false);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        if (response.getRequestCode() == ServerRequestCodes.CONTACTS_REQUEST_CODE) {

            ContactsResponse contactsResponse = (ContactsResponse) response;

            if (contactsResponse.getStatus().equalsIgnoreCase("success")) {

                // A success without data or without a contact collection shows the message but
                // still posts UPDATE_UI, so the adapter is bound to whatever mArrContacts already
                // held.
                if (contactsResponse.getData() != null && contactsResponse.getData().getContactColl() != null) {
                    mArrContacts = new ArrayList<Object>();
                    mArrContacts.addAll(contactsResponse.getData().getContactColl());
                } else {
                    Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
                handler.sendEmptyMessage(UPDATE_UI);
            } else {
                Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }

        }

        // Checked independently of the first block, since each response carries its own request
        // code.
        if (response.getRequestCode()==ServerRequestCodes.ADD_CONTACTS_REQUEST_CODE){

            // A successful add finishes the screen; a refused one shows the server's message.
            if (response.getStatus().equalsIgnoreCase("success")) {
                finish();
            } else {
                Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        showLoader(false);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // error_Msg is stored, but no ERROR message is posted here, so only the Snackbar appears.
        Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
        error_Msg=response.getMessage();
    }


    /**
     * Click listener handler
     *
     * @param v : View
     ***/
    @Override
    public void onClick(View v) {
        v.getId();
    }

    /******Back Press handled******/
    @Override
    public void onLeftBtnPressed() {
        // The result is set before finish() so the calling screen receives RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
        super.onLeftBtnPressed();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
        super.onBackPressed();
    }
}
