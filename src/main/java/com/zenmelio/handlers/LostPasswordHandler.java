/*
 * Checks an email address from a LostPasswordViewModel and, when it is valid, requests a password
 * reset through ApiService.forgotPassword. onClickSend either reports onEmailError or calls
 * sendEmail. sendEmail hides the keyboard, shows a spinner that cannot be cancelled, and enqueues
 * the request under FORGOT_REQUEST_CODE with this handler as ServerConnectListener. The reply
 * reaches onSuccess or onFailure, which dismiss the spinner and forward the response to
 * DataListenerLostPassword.
 */
package com.zenmelio.handlers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.forgot.ForgotResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;
import com.zenmelio.viewmodel.LostPasswordViewModel;

import retrofit2.Call;

public class LostPasswordHandler implements ServerConnectListener {
    private Context mContext;
    private DataListenerLostPassword dataListener;
    private ProgressDialog mProgressDialog;
    private LostPasswordViewModel lostPasswordViewModel;

    public LostPasswordHandler(Context context) {
        mContext = context;
    }

    public void setDataListenerLostPassword(DataListenerLostPassword dataListener) {
        this.dataListener = dataListener;
    }

    public void onClickSend(View view, LostPasswordViewModel lostPasswordViewModel) {
        this.lostPasswordViewModel = lostPasswordViewModel;
        // The value must pass AppUtil.isEmailValid, unlike the login screen's non-empty check. A
        // plain username is therefore rejected with the same message as an empty field.
        if (lostPasswordViewModel != null && lostPasswordViewModel.getEditTextUsernameValue() != null && AppUtil.isEmailValid(lostPasswordViewModel.getEditTextUsernameValue())) {
            sendEmail(lostPasswordViewModel);
        } else {
            if (dataListener != null) {
                dataListener.onEmailError("Enter valid email address");
            }
        }
    }

    private void showProgressDialog(String message, int progress) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(progress);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void sendEmail(LostPasswordViewModel lostPasswordViewModel) {
        // mContext must be an Activity, because it is cast to one here.
        AppUtil.hideSoftKeyboard((Activity) mContext);
        showProgressDialog("Sending password...", 100);
        ApiService apiService = new RestClient().getApiService();
        // The address is sent as typed, which is the same value that passed validation.
        Call<ForgotResponse> call = apiService.forgotPassword(lostPasswordViewModel.getEditTextUsernameValue(), "2");
        call.enqueue(new RestCallback<>(LostPasswordHandler.this, ServerRequestCodes.FORGOT_REQUEST_CODE, mContext));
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

    public interface DataListenerLostPassword {

        public void onServerSuccess(ServerResponse serverResponse);

        public void onServerFailure(ServerResponse serverResponse);

        public void onEmailError(String error);
    }
}
