/*
 * Shows the lost-password form. It inflates a data-bound layout, attaches a LostPasswordViewModel
 * and a LostPasswordHandler to it, and registers itself as the handler's listener. Results come
 * back through the listener callbacks. A successful forgot request shows a dialog, any other
 * forgot status puts the error on the email field, and a server failure shows a snackbar.
 */
package com.zenmelio.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.forgot.ForgotResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.ActivityPasswordRecoverLayoutBinding;
import com.zenmelio.base.ZenmelioActivity;
import com.zenmelio.handlers.LostPasswordHandler;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.utility.AppUtil;
import com.zenmelio.viewmodel.LostPasswordViewModel;

/**
 * class For Recovering a Lost Password
 */
public class PasswordRecoverActivity extends ZenmelioActivity implements LostPasswordHandler.DataListenerLostPassword {
    private ActivityPasswordRecoverLayoutBinding passwordRecoverLayoutBinding;

    private LostPasswordViewModel lostPasswordViewModel;
    private LostPasswordHandler lostPasswordHandler;

    private String ACTIVITY_TITLE="Lost Password?";

    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState,this);

        mContext=this;

        // initActivity must run before initToolbar, because the toolbar is read from the binding
        // that initActivity creates; in the other order the binding would still be null.
        initActivity();
        initToolbar(passwordRecoverLayoutBinding.toolbar,ACTIVITY_TITLE);

    }

    public void initActivity() {
        passwordRecoverLayoutBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_password_recover_layout);

        lostPasswordViewModel=new LostPasswordViewModel(this);
        lostPasswordHandler=new LostPasswordHandler(this);

        // Registers this activity to receive the DataListenerLostPassword callbacks implemented
        // below.
        lostPasswordHandler.setDataListenerLostPassword(this);

        passwordRecoverLayoutBinding.setLostmodel(lostPasswordViewModel);
        passwordRecoverLayoutBinding.setHandler(lostPasswordHandler);

    }

    @Override
    public void onServerSuccess(ServerResponse response) {
        // Only responses tagged with the forgot request code are handled; any other response is
        // ignored. A status of "success" in any letter case shows the server's message in a
        // dialog. Any other status puts that message on the email field as an error and moves
        // focus there.
        if (response.getRequestCode() == ServerRequestCodes.FORGOT_REQUEST_CODE) {
            ForgotResponse forgotResponse = (ForgotResponse) response;
            if(forgotResponse.getStatus().equalsIgnoreCase("success")){
                AppUtil.showDialogMessage(mContext,forgotResponse.getMessage());
            }
            else {
                passwordRecoverLayoutBinding.etEmail.setError(forgotResponse.getMessage());
                passwordRecoverLayoutBinding.etEmail.requestFocus();
            }
        }

    }

    @Override
    public void onServerFailure(ServerResponse failureRequest) {
        Snackbar.make(passwordRecoverLayoutBinding.rlRoot,failureRequest.getMessage(),Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onEmailError(String errorMessage) {
        passwordRecoverLayoutBinding.etEmail.setError(errorMessage);
        passwordRecoverLayoutBinding.etEmail.requestFocus();
    }
}
