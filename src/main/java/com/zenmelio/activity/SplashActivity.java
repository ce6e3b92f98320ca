/*
 * Decides where the app goes at launch. A user marked as logged in gets a stored token refreshed
 * or a new login made with saved credentials, and anyone else sees a three-second fade-in. Every
 * route ends in methodRequiresPermission, which opens LoginActivity and finishes the splash once
 * call, accounts and external-storage permissions are held, or requests them through
 * EasyPermissions. Network results return through onSuccess and onFailure, told apart by request
 * code 10000 for login and 10016 for refresh. Token, expiry and user fields are kept in
 * AppPreference between launches.
 */
package com.zenmelio.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.newlogin.LoginResponse;
import com.zenmelio.api.response.refresh.RefreshResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityLoginNewLayoutBinding;
import com.zenmelio.backroom.databinding.ActivitySplashLayoutBinding;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppParams;
import com.zenmelio.utility.AppPreference;
import com.zenmelio.viewmodel.SplashViewModel;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

/**
 * Class For Intro Screen
 */
public class SplashActivity extends Activity implements ServerConnectListener, EasyPermissions.PermissionCallbacks {

    private ActivitySplashLayoutBinding activitySplashLayoutBinding;
    private ActivityLoginNewLayoutBinding activityLoginNewLayoutBinding;

    private SplashViewModel splashViewModel;

    private Context mContext;

    private final int ASK_PERMISSIONS = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mContext = this;
        initActivity();
        checkLogin();
    }

    public void initActivity() {
        activitySplashLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_layout);
        splashViewModel = new SplashViewModel(this);
        activitySplashLayoutBinding.setViewModel(splashViewModel);
    }

    public void checkLogin() {
        // When the first-time flag reads false, the login flag is cleared and the first-time flag
        // stored, so that launch takes the animation path.
        if (!AppPreference.getSavedData(this, AppParams.IS_FIRST_TIME.getKey())) {
            AppPreference.saveData(this, false, "user_login");
            AppPreference.saveData(this, true, AppParams.IS_FIRST_TIME.getKey());
        }

        if (AppPreference.getSavedData(this, "user_login")) {
            checkTokenIfExpire();
        } else {
            onAnimate();
        }
    }

    public void onAnimate() {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.custom_fadein_translation);
        // Three seconds of fade-in; the permission check and the move to the next screen start
        // only when the animation ends.
        fadeInAnimation.setDuration(3000);
        activitySplashLayoutBinding.uiSplashBg.startAnimation(fadeInAnimation);

        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                methodRequiresPermission();
            }
        });
    }

    public void onPermissionGranted() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void checkTokenIfExpire() {

        if (AppPreference.getValue(mContext, "KEY_USER_TOKEN_EXPIRE") != null) {

            // The stored expiry is parsed as a number of seconds, so the current time is converted
            // from milliseconds to seconds before subtracting.
            long statTime =
                    Long.parseLong(AppPreference.getValue(mContext, "KEY_USER_TOKEN_EXPIRE"));
            long currentTime = System.currentTimeMillis() / 1000;
            long timeRemaining = statTime - currentTime;

            // Three cases follow. With 2 to 50000 seconds left the token is refreshed, and with
            // less than 1 the app logs in again with the saved name and password. Anything else,
            // including exactly 1 or more than 50000, goes straight to the animation. For example,
            // 3600 seconds left runs the refresh, 60000 left runs the animation, and an expiry 10
            // seconds past makes a new login.
            if (timeRemaining > 1 && timeRemaining <= 50000) {

                ApiService apiService = (new RestClient()).getApiService();
                Call<RefreshResponse> refreshResponseCall =
                        apiService.refreshToken(AppPreference.getValue(mContext, "user_access_token"),
                                720,
                                true

                        );
                // Request code 10016 ties this call to the refresh branch of onSuccess.
                refreshResponseCall.enqueue(new RestCallback<>(this, 10016, mContext));

            } else if (timeRemaining < 1) {

                ApiService apiService = (new RestClient()).getApiService();
                Call<LoginResponse> loginResponseCall = apiService.login(
                        AppPreference.getValue(mContext, "KEY_USER_NAME"),
                        AppPreference.getValue(mContext, "KEY_USER_PASSWORD"),
                        "2",
                        true
                );
                loginResponseCall.enqueue(new RestCallback<>(this, 10000, mContext));
            } else {
                onAnimate();
            }
        } else {
            // With no stored expiry the login flag is cleared before the animation, so the next
            // launch skips token handling too.
            AppPreference.saveData(mContext, false, "user_login");
            onAnimate();
        }
    }

    @Override
    public void onSuccess(ServerResponse response) {
        // A successful login with a token stores the user fields when present, then the expiry and
        // token, and marks the user logged in before the permission step. A non-success status is
        // passed to onFailure.
        if (response.getRequestCode() == 10000) {
            LoginResponse loginResponse = (LoginResponse) response;
            if (loginResponse.getStatus().equalsIgnoreCase("success")) {
                if (loginResponse.getData().getAuth().getToken() != null) {

                    if (loginResponse.getData().getUserinfo() != null) {
                        AppPreference.saveValue(mContext, loginResponse.getData().getUserinfo().getUsername(), "KEY_USER_NAME");
                        AppPreference.saveValue(mContext, loginResponse.getData().getUserinfo().getFname(), "KEY_USER_F_NAME");
                        AppPreference.saveValue(mContext, loginResponse.getData().getUserinfo().getEmail(), "KEY_USER_EMAIL");
                        AppPreference.saveValue(mContext, loginResponse.getData().getUserinfo().getCompanyId(), "KEY_USER_ID");
                    }
                    AppPreference.saveValue(mContext, loginResponse.getData().getAuth().getExpires() + "", "KEY_USER_TOKEN_EXPIRE");
                    AppPreference.saveValue(mContext, loginResponse.getData().getAuth().getToken(), "user_access_token");
                    AppPreference.saveData(mContext, true, "user_login");
                    methodRequiresPermission();
                }
            } else {
                onFailure(response);
            }
        }

        if (response.getRequestCode() == 10016) {
            RefreshResponse refreshResponse = (RefreshResponse) response;
            // A failed refresh goes to onFailure and returns, so the previously stored token and
            // expiry stay in place.
            if (!refreshResponse.getStatus().equalsIgnoreCase("success")) {
                onFailure(response);
                return;
            }
            AppPreference.saveValue(mContext, refreshResponse.getToken(), "user_access_token");
            AppPreference.saveValue(mContext, refreshResponse.getExpires() + "", "KEY_USER_TOKEN_EXPIRE");
            methodRequiresPermission();
        }


    }

    @Override
    public void onFailure(ServerResponse response) {
        Snackbar.make(activitySplashLayoutBinding.uiSplashBg, response.getMessage(), Snackbar.LENGTH_SHORT).show();
        // Clearing the flag makes the next launch skip token handling; the flow still continues to
        // the permission step and the login screen.
        AppPreference.saveData(mContext, false, "user_login");
        methodRequiresPermission();
    }


    /**
     * EasyPermissions calls this method again once every permission under ASK_PERMISSIONS is
     * granted, so a successful request also reaches onPermissionGranted.
     */
    @AfterPermissionGranted(ASK_PERMISSIONS)
    private void methodRequiresPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            onPermissionGranted();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "Application requires following permissions to work properly",
                    ASK_PERMISSIONS, perms);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        String permission = "";
        if (perms != null) {
            for (int i = 0; i < perms.size(); i++) {
                permission += perms.get(i);
            }
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Each denied permission name is put on its own line of the settings-dialog message.
        String permissionsName = "";
        String permission = "";
        if (perms != null) {
            for (int i = 0; i < perms.size(); i++) {
                permission += perms.get(i);
                permissionsName += perms.get(i) + "\n";
            }
        }
        // Display a dialog directing the user to enable the permissions in app settings.
        new AppSettingsDialog.Builder(this, getString(R.string.rationale_ask_again) + "\n" + permissionsName)
                .setTitle(getString(R.string.title_settings_dialog))
                .setPositiveButton(getString(R.string.setting))
                .setNegativeButton(getString(R.string.cancel), null)
                .setRequestCode(ASK_PERMISSIONS)
                .build()
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the settings screen opened by the dialog re-runs the check, which either
        // proceeds to login or asks again.
        if (requestCode == ASK_PERMISSIONS) {
            Toast.makeText(this, R.string.returned_from_app_settings_to_activity    , Toast.LENGTH_SHORT)
                    .show();
            methodRequiresPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted, onPermissionsDenied
        // and the annotated method.
        EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);
    }
}
