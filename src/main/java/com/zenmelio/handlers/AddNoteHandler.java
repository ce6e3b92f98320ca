/*
 * Checks the note text held by an AddNoteViewModel and, when there is text, posts it with the
 * ticket id through ApiService.addNote. onClickNote is the entry point. If the text is missing it
 * reports onNoteError to the OnClickListener. Otherwise addNote hides the keyboard, shows a
 * blocking spinner and enqueues the call with this handler as the ServerConnectListener under
 * ADD_NOTE_REQUEST_CODE. The reply comes back through onSuccess or onFailure, which close the
 * spinner and pass the response on unchanged, so setOnClickListener must be called before a click
 * or both errors and results are dropped.
 */
package com.zenmelio.handlers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.addnote.AddNoteResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;
import com.zenmelio.viewmodel.AddNoteViewModel;

import retrofit2.Call;

public class AddNoteHandler implements ServerConnectListener {
    private Context mContext;
    private OnClickListener dataListener;
    private ProgressDialog mProgressDialog;
    private AddNoteViewModel noteViewModel;

    public AddNoteHandler(Context context) {
        mContext = context;
    }

    public void setOnClickListener(OnClickListener dataListener) {
        this.dataListener = dataListener;
    }

    public void onClickNote(View view, AddNoteViewModel noteViewModel) {
        this.noteViewModel = noteViewModel;
        // Only null or zero-length text is rejected, because equalsIgnoreCase("") matches nothing
        // else; a note of a single space passes and is sent.
        if (noteViewModel != null && noteViewModel.getEditTextNote() != null && !noteViewModel.getEditTextNote().equalsIgnoreCase("")) {
            addNote(noteViewModel);
        } else {
            if (dataListener != null) {
                dataListener.onNoteError("Enter note");
            }
        }
    }

    public interface OnClickListener {

        public void onServerSuccess(ServerResponse serverResponse);

        public void onServerFailure(ServerResponse serverResponse);

        public void onNoteError(String error);
    }

    private void showProgressDialog(String message, int progress) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(progress);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be cancelled, so it stays on screen until onSuccess or onFailure
        // dismisses it after the request returns.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void addNote(AddNoteViewModel noteViewModel) {
        // mContext must be an Activity here, since it is cast to one to hide the keyboard.
        AppUtil.hideSoftKeyboard((Activity) mContext);
        showProgressDialog("Adding Note...", 100);
        ApiService apiService = new RestClient().getApiService();
        Call<AddNoteResponse> call = apiService.addNote(AppUtil.getTokenHeader(mContext), noteViewModel.getTicketId(), noteViewModel.getEditTextNote());
        call.enqueue(new RestCallback<>(AddNoteHandler.this, ServerRequestCodes.ADD_NOTE_REQUEST_CODE, mContext));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (dataListener != null) {
         dataListener.onServerSuccess(response);
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (dataListener != null) {
         dataListener.onServerFailure(response);
        }
    }
}
