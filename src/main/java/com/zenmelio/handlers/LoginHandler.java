/*
 * Checks the username and password in a LoginViewModel and, when both are present, signs in
 * through ApiService.login. onClickLogin is the entry point. After the checks pass, loginUser
 * hides the keyboard, shows a blocking spinner and enqueues the request with this handler as
 * ServerConnectListener under LOGIN_REQUEST_CODE. onSuccess and onFailure close the spinner and
 * pass the raw response to DataListenerLogin, which decides what the reply means. The support and
 * lost-password taps only start their activities and need no listener.
 */
package com.zenmelio.handlers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenmelio.activity.PasswordRecoverActivity;
import com.zenmelio.activity.SupportActivity;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.newlogin.LoginResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;
import com.zenmelio.viewmodel.LoginViewModel;

import retrofit2.Call;

public class LoginHandler implements ServerConnectListener {
    private Context mContext;
    private DataListenerLogin dataListener;
    private ProgressDialog mProgressDialog;
    private LoginViewModel loginViewModel;

    public LoginHandler(Context context) {
        mContext = context;
    }

    public void setDataListenerLogin(DataListenerLogin dataListener) {
        this.dataListener = dataListener;
    }

    public void onClickSupport(View view, LoginViewModel loginViewModel) {
        Intent intent = new Intent(mContext, SupportActivity.class);
        mContext.startActivity(intent);
    }

    public void onClickLogin(View view, LoginViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
        // The username is checked first, and only for being non-null and non-empty, not for email
        // format. The password is checked only after the username passes, so at most one error is
        // reported per tap.
        if (loginViewModel != null && loginViewModel.getEditTextUsernameValue() != null && !loginViewModel.getEditTextUsernameValue().equalsIgnoreCase("")) {
            if (loginViewModel.getEditTextPasswordValue() != null && !loginViewModel.getEditTextPasswordValue().equalsIgnoreCase("")) {
                loginUser(loginViewModel);
            } else {
                if (dataListener != null) {
                    // Fires only for a null or empty password; a password of spaces passes and is
                    // sent.
                    dataListener.onPasswordError("Enter password");
                }
            }
        } else {
            if (dataListener != null) {
                dataListener.onEmailError("Enter valid username or email");
            }
        }
    }

    public void onClickLostPassword(View view, LoginViewModel loginViewModel) {
        Intent intent = new Intent(mContext, PasswordRecoverActivity.class);
        mContext.startActivity(intent);
    }

    public interface DataListenerLogin {

        public void onServerSuccess(ServerResponse serverResponse);

        public void onServerFailure(ServerResponse serverResponse);

        public void onPasswordError(String error);

        public void onEmailError(String error);
    }

    private void showProgressDialog(String message, int progress) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(progress);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The spinner cannot be cancelled by the user, so it stays up until one of the two
        // callbacks below dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void loginUser(LoginViewModel loginViewModel) {
        // mContext must be an Activity, because it is cast to one here.
        AppUtil.hideSoftKeyboard((Activity) mContext);
        showProgressDialog("Signing in...", 100);
        ApiService apiService = new RestClient().getApiService();

        // The username and password are sent exactly as typed, with no trimming.
        Call<LoginResponse> call = apiService.login(loginViewModel.getEditTextUsernameValue(), loginViewModel.getEditTextPasswordValue(), "2", true);

        call.enqueue(new RestCallback<>(LoginHandler.this, ServerRequestCodes.LOGIN_REQUEST_CODE, mContext));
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
