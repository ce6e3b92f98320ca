/*
 * Shows one ticket, identified by the id, type and name passed in the launching intent, and lets
 * the user add notes, attach contacts or close the ticket. onCreate reads the extras, binds the
 * header views, requests the ticket detail and sets up a two-tab pager of notes and contacts. Each
 * network call is queued through RestCallback with a request code and this activity as listener,
 * so every reply comes back to onSuccess or onFailure, which branch on that code. The detail reply
 * sets ticketType, which decides whether the overflow menu shows, and add or close results are
 * passed to other screens through EventsListeners broadcasts.
 */
package com.zenmelio.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.adapter.ViewPagerAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.addcontacts.AddContactResponse;
import com.zenmelio.api.response.addnote.AddNoteResponse;
import com.zenmelio.api.response.contacts.ContactColl;
import com.zenmelio.api.response.contacts.ContactsResponse;
import com.zenmelio.api.response.request.RequestResponse;
import com.zenmelio.api.response.ticketdetails.TicketsDetailResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioActivity;
import com.zenmelio.base.ZenmelioApplication;
import com.zenmelio.fragment.ContactsFragment;
import com.zenmelio.fragment.NotesFragment;
import com.zenmelio.listiners.observer.ChangeEvents;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class TicketDetailActivity extends ZenmelioActivity implements View.OnClickListener, ServerConnectListener, AdapterView.OnItemClickListener {
    private RelativeLayout mRlDetailTicket;
    /**
     * ticketId keys every API call; ticketType starts from the intent and is replaced by "Open" or
     * "Closed" once the detail reply arrives; error_Msg keeps the message of the latest failed
     * reply.
     */
    private String ticketId, ticketType, ticketDescription, error_Msg;
    /**
     * Spinner for the note, contact fetch and contact batch waits, built by showProgressDialog and
     * cancelled in onSuccess or onFailure.
     */
    private ProgressDialog mProgressDialog;
    private Toolbar mToolbar;
    private EditText mEtAddNote;
    private Context mContext;
    /**
     * True while a batch of add-contact calls is in flight, so replies are counted against ids
     * instead of the dialog being cancelled on the first one.
     */
    private boolean isAddContact = false;
    /**
     * Display names of the fetched contacts, in the same order as mData, so an index chosen in the
     * dialog maps back to its contact.
     */
    private String[] arr;
    /**
     * Contact ids picked in the add-contact dialog; its size is the number of replies the batch
     * waits for.
     */
    private ArrayList<String> ids;
    private ArrayList<Object> mArrNotesList = new ArrayList<>();
    private ArrayList<Object> mArrContactCollList = new ArrayList<>();
    /**
     * Contacts from the last contacts reply, held as ContactColl objects and read by index from
     * the selection callback.
     */
    private ArrayList<Object> mData;
    private MenuItem mOptions;
    private static final String OPEN_TAB = "Open";
    private static final String CLOSED_TAB = "Closed";
    private ImageView mIvTicketOpenClose;
    private View view;
    private TextView mTvTicketTitle, mTvTicketNo, mTvOpenCloseTicketDateTime, mTvTicketHours, mTvTicketBill, tvTicketHoursText, tvOpenCloseTicketDot;
    private TabLayout mTablayout;
    private ViewPager mViewPager;
    /**
     * Set when a close is requested and cleared when the close reply succeeds.
     */
    boolean fg_close = false;
    /**
     * Kept apart from mProgressDialog and used only by showProgress for the close-ticket wait.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Replies received so far in the current add-contact batch; with three chosen ids the batch
     * ends on the third reply, success or failure.
     */
    private int count = 0;
    private String ACTIVITY_TITLE = "Ticket Details";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);
        setContentView(R.layout.activity_ticket_details_new);
        mContext = this;
        // getData must run before initUIComponents, which shows ticketDescription and ticketId
        // from the extras as the header until the detail reply replaces them.
        getData();
        initUIComponents();
        initToolbar(mToolbar, ACTIVITY_TITLE);
        // The reply arrives through onSuccess under TICKETS_DETAIL_REQUEST_CODE and fills the
        // header, the menu state and the note and contact lists.
        getTicketDetail();
        setUpViewPager(mViewPager);
        // Linking the tabs after the adapter is set gives them the adapter's titles, Notes and
        // Contact.
        mTablayout.setupWithViewPager(mViewPager);

    }

    private void initUIComponents() {
        view = findViewById(R.id.rl_root);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_ticket_new);
        mViewPager = (ViewPager) findViewById(R.id.ticket_details_new_viewpager);
        mTablayout = (TabLayout) findViewById(R.id.ticket_detail_new_tabs);
        mTvTicketTitle = (TextView) findViewById(R.id.tv_ticket_detail_title);
        mTvTicketNo = (TextView) findViewById(R.id.tv_ticket_number);
        mTvOpenCloseTicketDateTime = (TextView) findViewById(R.id.tv_open_close_ticket_time);
        mIvTicketOpenClose = (ImageView) findViewById(R.id.iv_ticket_open_close);
        mTvTicketHours = (TextView) findViewById(R.id.tv_ticket_hours);
        tvTicketHoursText = (TextView) findViewById(R.id.tv_ticket_hours_text);
        mTvTicketBill = (TextView) findViewById(R.id.tv_ticket_billable);
        tvOpenCloseTicketDot = (TextView) findViewById(R.id.tv_open_close_ticket_dot);
        mTvTicketTitle.setText(ticketDescription);
        mTvTicketNo.setText("#" + ticketId);

    }

    /**
     * Leaves all three fields null when the intent has no extras; the header number then reads
     * "#null" until the detail reply replaces it.
     */
    public void getData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ticketId = extras.getString(AppBundleKeys.TICKET_ID.getKey());
            ticketType = extras.getString(AppBundleKeys.TICKET_TYPE.getKey());
            ticketDescription = extras.getString(AppBundleKeys.TICKET_NAME.getKey());
        }
    }

    /**
     * Makes mToolbar the action bar with the up and home buttons shown and the title fixed to
     * "Ticket Details".
     */
    public void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Ticket Details");
    }

    /**
     * Tab order matters: index 0 is the notes tab and index 1 the contacts tab, which
     * onOptionsItemSelected switches to before opening the matching add dialog.
     */
    private void setUpViewPager(ViewPager viewPager) {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new NotesFragment(), "Notes");
        adapter.addFragment(new ContactsFragment(), "Contact");
        viewPager.setAdapter(adapter);


    }


    /**
     * Hiding does nothing when no spinner was ever shown, which lets onSuccess and onFailure call
     * showProgress(false) after every reply.
     */
    private void showProgress(boolean show) {
        if (show) {
            progressDialog = ProgressDialog.show(this, "", "Closing Ticket");
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ticket_details, menu);
        // Kept hidden until the ticket detail reply decides whether the ticket is open (the reply
        // sets ticketType to "Open" or "Closed" and rebuilds the menu).
        mOptions = menu.findItem(R.id.menu_overflow);
        mOptions.setVisible("Open".equals(ticketType));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu action first moves the pager to its tab, then starts the request or dialog;
        // the menu event is still passed on to the superclass.
        if (item.getItemId() == R.id.menu_add_note) {
            mViewPager.setCurrentItem(0);
            showAddNote();
        } else if (item.getItemId() == R.id.menu_add_contact) {
            mViewPager.setCurrentItem(1);
            getContacts();
        } else if (item.getItemId() == R.id.menu_close_ticket) {
            // closeTicket only queues the request; the activity finishes in onSuccess once the
            // close reply succeeds.
            closeTicket();
            fg_close = true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the ticket id to AddNoteActivity and waits for its result under request code 1, the
     * same code showAddContactScreen uses.
     */
    private void showAddNoteScreen() {
        Bundle extras = new Bundle();
        extras.putString(AppBundleKeys.TICKET_ID.getKey(), ticketId);
        Intent intent = new Intent(mContext, AddNoteActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, 1);
    }

    private void showAddContactScreen() {
        Intent intent = new Intent(mContext, AddContactInTicketActivity.class);
        intent.putExtra(AppBundleKeys.TICKET_ID.getKey(), ticketId);
        startActivityForResult(intent, 1);
    }

    //Showing dialog for adding notes
    private void showAddNote() {
        // The custom note layout is inflated without a scroll wrapper; its EditText is looked up
        // after build so onPositive can read it.
        MaterialDialog dialog = new MaterialDialog.Builder(mContext).customView(R.layout.dialog_add_note, false)
                .title("Add Note")
                .positiveText("Add")
                .negativeText(android.R.string.cancel)
                .negativeColor(ZenmelioApplication.getAppResources().getColor(R.color.app_abs_bg))
                .positiveColor(ZenmelioApplication.getAppResources().getColor(R.color.app_abs_bg))
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        AppUtil.hideKeyBoard(TicketDetailActivity.this, mEtAddNote);
                        // An empty note only shows a toast and sends nothing; text made only of
                        // spaces is not empty and is sent as typed.
                        if (!mEtAddNote.getText().toString().equalsIgnoreCase("")) {
                            addNote();
                        } else {
                            Toast.makeText(TicketDetailActivity.this, "Please enter note", Toast.LENGTH_SHORT).show();
                        }

                    }
                }).build();
        // Assigned before show, so mEtAddNote points at the field of the dialog currently on
        // screen.
        mEtAddNote = (EditText) dialog.getCustomView().findViewById(R.id.dialog_et_qa);
        dialog.show();

    }


    /**
     * Lists contact names for multi-select and, when Add is pressed, sends one add request per
     * chosen contact.
     */
    private void showContacts(String[] arr) {
        new MaterialDialog.Builder(this)
                .title("Add Contact")
                .items(arr)
                .itemsCallbackMultiChoice(new Integer[]{}, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        StringBuilder builder = new StringBuilder();

                        if (ids == null) {
                            ids = new ArrayList<>();
                        } else {
                            ids.clear();
                        }

                        for (int i = 0; i < which.length; i++) {
                            builder.append(text[i]);
                            if (i + 1 != which.length)
                                builder.append(",");
                            // which holds indexes into arr, and arr was built in mData order, so
                            // the same index finds the contact; checking rows 0 and 2 puts the ids
                            // of mData entries 0 and 2 into ids.
                            ids.add(((ContactColl) mData.get(which[i])).getContact().getId());
                        }

                        // Returning true accepts the change, so the checks stay as the user set
                        // them.
                        return true;
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .positiveText("Add")
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // With nothing chosen, Add just closes the dialog and no request is sent.
                        if (ids != null && ids.size() > 0) {
                            // count is reset and isAddContact set before any call is queued, so
                            // every reply of this batch is tallied in onSuccess or onFailure.
                            count = 0;
                            isAddContact = true;
                            showProgressDialog("Adding contacts", 100);
                            // All requests are queued at once, one per id, and none waits for the
                            // reply to the previous one.
                            for (int i = 0; i < ids.size(); i++) {
                                addContacts(ids.get(i));
                            }
                        }
                    }
                })
                .cancelable(true)
                .show();


    }

    /**
     * setCancelable(false) keeps the user from dismissing the spinner while the request runs; the
     * max of 100 has no visible effect in spinner style.
     */
    private void showProgressDialog(String text, int progress) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(text);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(progress);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

    }

    private void getTicketDetail() {
        // Each call builds a fresh RestClient service and sends the token header from AppUtil
        // along with the ticket id.
        ApiService service = new RestClient().getApiService();
        Call<TicketsDetailResponse> call = service.ticketsDetail(AppUtil.getTokenHeader(this), ticketId);
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.TICKETS_DETAIL_REQUEST_CODE, this));
    }


    private void addNote() {
        showProgressDialog("Adding note...", 100);
        ApiService service = new RestClient().getApiService();
        // The note text is read at send time from the field bound in showAddNote.
        Call<AddNoteResponse> call = service.addNote(AppUtil.getTokenHeader(this), ticketId, mEtAddNote.getText().toString());
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.ADD_NOTE_REQUEST_CODE, this));
    }

    /**
     * Adds one contact to the ticket; showContacts calls it once per selected id and the replies
     * are tallied by count.
     */
    public void addContacts(String contactId) {
        ApiService service = new RestClient().getApiService();
        Call<AddContactResponse> call = service.addContacts(AppUtil.getTokenHeader(this), ticketId, contactId);
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.ADD_CONTACTS_REQUEST_CODE, this));
    }


    private void getContacts() {
        // The name list dialog opens only from onSuccess, once the contacts reply has been turned
        // into arr.
        showProgressDialog("Getting contacts", 100);
        ApiService service = new RestClient().getApiService();
        Call<ContactsResponse> call = service.getContacts(AppUtil.getTokenHeader(this));
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.CONTACTS_REQUEST_CODE, this));
    }

    private void closeTicket() {
        // Uses showProgress rather than showProgressDialog, so this spinner is the one closed by
        // showProgress(false) in both reply handlers.
        showProgress(true);
        ApiService service = new RestClient().getApiService();
        Call<RequestResponse> call = service.ticketsDetailClose(AppUtil.getTokenHeader(this), ticketId);
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.TICKETS_DETAIL_CLOSE_REQUEST_CODE, this));
    }


    @Override
    public void onSuccess(ServerResponse response) {
        // Runs for every successful reply: dialogs are handled first, then each block below acts
        // only when its request code matches.
        showProgress(false);
        // During a contact batch the spinner stays up until the last reply; outside a batch any
        // success cancels it.
        if (isAddContact) {
            count++;
            if (count == ids.size()) {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
                isAddContact = false;
            }
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.cancel();
            }
        }
        if (response.getRequestCode() == ServerRequestCodes.CONTACTS_REQUEST_CODE) {
            ContactsResponse mResponse = (ContactsResponse) response;
            if (mResponse.getStatus().equalsIgnoreCase("success")) {
                // A success with no contact list shows the server message instead of an empty
                // dialog.
                if (mResponse.getData() != null && mResponse.getData().getContactColl() != null) {
                    mData = new ArrayList<>();
                    mData.addAll(mResponse.getData().getContactColl());
                    arr = new String[mData.size()];
                    for (int i = 0; i < mData.size(); i++) {
                        arr[i] = ((ContactColl) mData.get(i)).getContact().getFname()
                                + " "
                                + ((ContactColl) mData.get(i)).getContact().getLname();
                    }

                    showContacts(arr);

                } else {
                    Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
                }

            } else {
                Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }

        if (response.getRequestCode() == ServerRequestCodes.TICKETS_DETAIL_REQUEST_CODE) {
            TicketsDetailResponse mResponse = (TicketsDetailResponse) response;
            if (mResponse.getStatus().equalsIgnoreCase("success") && mResponse.getData() != null) {
                // A server status of "Complete", in any letter case, counts as closed; every other
                // status counts as open.
                if (mResponse.getData() != null && mResponse.getData().getTicket().getStatus().equalsIgnoreCase("Complete")) {
                    ticketType = "Closed";
                } else {
                    ticketType = "Open";
                }
                // Rebuilding the menu lets onCreateOptionsMenu show the overflow only for an open
                // ticket.
                supportInvalidateOptionsMenu();

                mTvTicketTitle.setText(mResponse.getData().getTicket().getShortDescription());
                mTvTicketNo.setText("#" + mResponse.getData().getTicket().getId());

                if (ticketType.equals("Closed")) {
                    mIvTicketOpenClose.setSelected(true);
                }
                if (ticketType.equals("Open")) {
                    mTvOpenCloseTicketDateTime.setText("Opened " + AppUtil.getTimeStampInDate(mResponse.getData().getTicket().getOpened()));
                } else {
                    // When the closed time is the all-zero timestamp string, the opened time is
                    // shown instead, still labelled Closed.
                    if (mResponse.getData().getTicket().getClosed().equals("0000-00-00 00:00:00")) {
                        mTvOpenCloseTicketDateTime.setText("Closed " + AppUtil.getTimeStampInDate(mResponse.getData().getTicket().getOpened()));
                    } else {
                        mTvOpenCloseTicketDateTime.setText("Closed " + AppUtil.getTimeStampInDate(mResponse.getData().getTicket().getClosed()));
                    }
                }
                mTvTicketBill.setText("$" + mResponse.getData().getTicket().getCost());
                // The header details stay hidden until a successful detail reply fills them.
                mIvTicketOpenClose.setVisibility(View.VISIBLE);
                mTvTicketNo.setVisibility(View.VISIBLE);
                mTvTicketHours.setVisibility(View.VISIBLE);
                mTvTicketBill.setVisibility(View.VISIBLE);
                tvTicketHoursText.setVisibility(View.VISIBLE);
                tvOpenCloseTicketDot.setVisibility(View.VISIBLE);
                // Notes and contacts from the reply are appended to the activity's lists.
                mArrNotesList.addAll(mResponse.getData().getTicketNoteColl());
                mArrContactCollList.addAll(mResponse.getData().getContactColl());
            } else {
                Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }

        // A successful close asks TICKET listeners to refresh the open list, flagged through
        // REFRESH_OPEN_LIST, then leaves this screen.
        if (response.getRequestCode() == ServerRequestCodes.TICKETS_DETAIL_CLOSE_REQUEST_CODE) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(AppBundleKeys.REFRESH_OPEN_LIST.getKey(), true);
            EventsListeners.getInstance().broadCastEvent(ListinerCategory.TICKET, ChangeEvents.REFRESH_OPEN_TICKET, bundle);
            fg_close = false;
            finish();
        }
        // Tells note listeners to reload; the bundle carries no data.
        if (response.getRequestCode() == ServerRequestCodes.ADD_NOTE_REQUEST_CODE) {
            Bundle bundle = new Bundle();
            EventsListeners.getInstance().broadCastEvent(ListinerCategory.REFRESH_NOTE, ChangeEvents.REFRESH_NOTE, bundle);
        }

        if (response.getRequestCode() == ServerRequestCodes.ADD_CONTACTS_REQUEST_CODE) {
            // Sends the contact refresh once per batch, on the success that brings count up to
            // ids.size() (onFailure sends it when a failure ends the batch). Resetting count here
            // leaves it at 0 for the next batch.
            if (count == ids.size()) {
                Bundle bundle = new Bundle();
                EventsListeners.getInstance().broadCastEvent(ListinerCategory.REFRESH_CONTACT, ChangeEvents.REFRESH_CONTACT, bundle);
                count = 0;
            }
        }


    }

    @Override
    public void onFailure(ServerResponse response) {
        // A failed add still counts toward the batch, so the spinner closes and contacts refresh
        // once every request has replied; two successes and one failure end the batch at count 3.
        if (isAddContact) {
            count++;
            if (count == ids.size()) {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
                isAddContact = false;
                EventsListeners.getInstance().broadCastEvent(ListinerCategory.REFRESH_CONTACT, ChangeEvents.REFRESH_CONTACT, new Bundle());
            }
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.cancel();
            }
        }
        // Also hides the close-ticket spinner, so a failed close leaves the user on this screen
        // with the server message shown.
        showProgress(false);
        Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
        error_Msg = response.getMessage();
    }


    /**
     * Implemented for View.OnClickListener; the body is empty, so a click passed here has no
     * effect.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Implemented for AdapterView.OnItemClickListener; the body is empty, so an item click passed
     * here has no effect.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
