/*
 * Shows the login form and turns a successful login reply into saved session data before opening
 * NewHomeActivity. LoginViewModel and LoginHandler are bound into the layout. The handler reports
 * server replies and field errors back through the DataListenerLogin callbacks below. If the saved
 * user_login flag is already set, the form is skipped.
 */
package com.zenmelio.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.newlogin.LoginResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityLoginNewLayoutBinding;
import com.zenmelio.base.ZenmelioActivity;
import com.zenmelio.handlers.LoginHandler;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.utility.ACache;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppPreference;
import com.zenmelio.viewmodel.LoginViewModel;
import com.onesignal.OneSignal;

public class LoginActivity extends ZenmelioActivity implements LoginHandler.DataListenerLogin {

    private LoginViewModel loginViewModel;
    private ActivityLoginNewLayoutBinding activityLoginNewLayoutBinding;
    private LoginHandler loginHandler;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);

        mContext = this;
        // The layout is bound before the login check, so the form is inflated even when the screen
        // leaves at once.
        initActivity();
        // Skip the login screen if the user is already logged in

        if (AppPreference.getSavedData(this, "user_login")) {
            showHomeScreen();
        }

    }

    public void initActivity() {

        activityLoginNewLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_new_layout);
        loginViewModel = new LoginViewModel(this);
        loginHandler = new LoginHandler(this);
        loginHandler.setDataListenerLogin(this);
        activityLoginNewLayoutBinding.setLoginmodel(loginViewModel);
        activityLoginNewLayoutBinding.setHandler(loginHandler);
    }

    //SHOW HOME
    public void showHomeScreen() {

        // finish() keeps the login screen off the back stack, so Back from the home screen cannot
        // reopen it.
        Intent intent = new Intent(this, NewHomeActivity.class);
        startActivity(intent);
        finish();
    }

    public void onLoginResponse(LoginResponse loginResponse) {

        // The status is compared without regard to case. Any other value is treated as a
        // credential failure and reported on the username field.
        if (loginResponse.getStatus().equalsIgnoreCase("success")) {
            // A success reply with a null token does nothing: no data is saved, no error is shown
            // and the screen stays.
            if (loginResponse.getData().getAuth().getToken() != null) {

                if(loginResponse.getData() != null
                        && loginResponse.getData().getUserinfo() != null) {

                    // Deletes the previous push tag before sending the new one, so the user_id tag
                    // always carries the customer id of whoever logged in last.
                    OneSignal.deleteTag("user_id");
                    OneSignal.sendTag("user_id", loginResponse.getData().getUserinfo().getCid());
                }

                //Save Data
                AppPreference.saveValue(mContext, activityLoginNewLayoutBinding.etPassword.getText().toString(), "KEY_USER_PASSWORD");
                if (loginResponse.getData().getUserinfo() != null) {
                    AppPreference.saveValue(mContext, loginResponse.getData().getUserinfo().getUsername(), "KEY_USER_NAME");
                    AppPreference.saveValue(mContext, loginResponse.getData().getUserinfo().getFname(), "KEY_USER_F_NAME");
                    AppPreference.saveValue(mContext, loginResponse.getData().getUserinfo().getEmail(), "KEY_USER_EMAIL");
                    AppPreference.saveValue(mContext, loginResponse.getData().getUserinfo().getCompanyId(), "KEY_USER_ID");
                }
                // The expiry value is turned into a string by concatenating it with "", because
                // saveValue is given strings here.
                AppPreference.saveValue(mContext, "" + loginResponse.getData().getAuth().getExpires(), "KEY_USER_TOKEN_EXPIRE");
                AppPreference.saveValue(mContext, loginResponse.getData().getAuth().getToken(), "user_access_token");
                // The flag is set only after the token and profile values are stored;
                // LoginActivity and HomeScreenActivity both read this flag.
                AppPreference.saveData(mContext, true, "user_login");

                // Save Object
                ACache.get(this).put(AppBundleKeys.USER.getKey(), loginResponse.getData().getUserinfo());


                showHomeScreen();
            }

        } else {
            activityLoginNewLayoutBinding.etUsername.setError("User name and password fail.");
            activityLoginNewLayoutBinding.etUsername.requestFocus();
        }
    }


    @Override
    public void onServerSuccess(ServerResponse response) {
        // Replies with any other request code are ignored.
        if(response.getRequestCode() == ServerRequestCodes.LOGIN_REQUEST_CODE) {
            LoginResponse loginResponse = (LoginResponse)response;
            onLoginResponse(loginResponse);
        }
    }

    @Override
    public void onServerFailure(ServerResponse response) {
        // Shows the server's message briefly, anchored to the layout root; the fields keep their
        // contents.
        Snackbar.make(activityLoginNewLayoutBinding.rlRoot,response.getMessage() , Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onEmailError(String error) {
        // Puts the message on the username field and moves focus there.
        activityLoginNewLayoutBinding.etUsername.setError(error);
        activityLoginNewLayoutBinding.etUsername.requestFocus();
    }

    @Override
    public void onPasswordError(String error) {
        // Puts the message on the password field and moves focus there.
        activityLoginNewLayoutBinding.etPassword.setError(error);
        activityLoginNewLayoutBinding.etPassword.requestFocus();
    }
}
