/*
 * Collects a note for the ticket whose id arrives in the extras and posts it to the server.
 * Tapping save checks that the field is not empty, hides the keyboard and sends the text with
 * ADD_NOTE_REQUEST_CODE while a non-cancelable spinner is up. A success callback for that code
 * closes the screen; a failure keeps it open with the text intact so saving can be retried.
 */
package com.zenmelio.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.addnote.AddNoteResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioActivity;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppUtil;

import retrofit2.Call;

public class AddNoteActivity extends ZenmelioActivity implements View.OnClickListener, ServerConnectListener {
    private Context mContext;
    private View view;
    private EditText mEtNote;
    private Button mBtnSaveNote;
    private Toolbar mToolbar;
    private final String TAG = AddNoteActivity.class.getSimpleName();
    private final int UPDATE_UI = 1, ERROR = 2;
    private ProgressDialog mProgressDialog;
    /**
     * ticketId is read once from the extras and sent with the note; error_Msg keeps the last
     * failure message.
     */
    private String error_Msg, ticketId;
    private String ACTIVITY_TITLE = "Add Note";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);
        setContentView(R.layout.activity_add_note_layout);
        getData();
        initUIComponents();
        // Must follow initUIComponents, which assigns mToolbar.
        initToolbar(mToolbar, ACTIVITY_TITLE);
    }

    /****
     * Initializing UI components
     ****/
    private void initUIComponents() {
        mContext = this;
        view = findViewById(R.id.rl_root);
        mEtNote = (EditText) findViewById(R.id.et_type_note_here);
        mBtnSaveNote = (Button) findViewById(R.id.btn_save_note);
        mBtnSaveNote.setOnClickListener(this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_save);

    }

    /***** TOOLBAR INIT *****/
    public void initToolBar() {

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Add Note");
    }

    /****
     * Listener for getting ticket id from previous
     * activity/fragment
     ****/
    public void getData() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            ticketId = extras.getString(AppBundleKeys.TICKET_ID.getKey());
        }
    }

    /**
     * Show progress dialog for add note api**/
    private void showProgressDialog(String message, int max) {
        // A new dialog is built on each call and the field points at the latest one, which the
        // response handlers dismiss.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(max);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * API to add note
     **/
    private void addNote() {
        showProgressDialog("Adding note...", 100);
        ApiService service = new RestClient().getApiService();
        // The text is read when the request is built, so edits made after tapping save are not
        // sent.
        Call<AddNoteResponse> call = service.addNote(AppUtil.getTokenHeader(this), ticketId, mEtNote.getText().toString());
        call.enqueue(new RestCallback<AddNoteResponse>(this, ServerRequestCodes.ADD_NOTE_REQUEST_CODE, this));
    }

    /**
     * API success handler
     *
     * @param response : ServerResponse
     **/
    @Override
    public void onSuccess(ServerResponse response) {
        // Closes the spinner on any success callback before the request code is checked.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (response.getRequestCode() == ServerRequestCodes.ADD_NOTE_REQUEST_CODE) {

            // The response's status is not inspected: any success callback for this request code
            // closes the screen.
            finish();
        }
    }

    /**
     * API failure handler
     *
     * @param response : ServerResponse
     ***/
    @Override
    public void onFailure(ServerResponse response) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // The screen stays open with the typed note kept, so saving can be tried again.
        Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
        error_Msg = response.getMessage();
    }


    /**
     * Click listener handler
     *
     * @param v : View
     ***/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_save_note:

                // Only empty text is refused; a note of two spaces has length 2 and is sent.
                if (mEtNote.getEditableText().toString().length()>0){
                    AppUtil.hideKeyBoard(mContext,mEtNote);
                    addNote();
                }
                else {
                    // Marks the field with an error and focuses it instead of sending a request.
                    mEtNote.setError("Enter note");
                    mEtNote.requestFocus();
                }

                break;

        }


    }
}
