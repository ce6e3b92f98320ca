package com.zenmelio.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Keeps the bank account details typed on the add-EFT screen. ApiService has no call for a bank
 * account, so saving sends nothing and only returns to Billing.
 */
public class AddEftViewModel implements ViewModel {

    private static final String TAG = AddEftViewModel.class.getSimpleName();
    private Context context;
    private String editTextBankName;
    private String editTextBankRoutingNumber;
    private String editTextAccountNumber;
    private String editTextAccountName;

    public AddEftViewModel(Context context) {
        this.context = context;
    }

    public TextWatcher getBankNameWatcher() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editTextBankName = s.toString();
            }
        };
    }

    public TextWatcher getBankRoutingNumberWatcher() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editTextBankRoutingNumber = s.toString();
            }
        };
    }

    public TextWatcher getAccountNumberWatcher() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editTextAccountNumber = s.toString();
            }
        };
    }

    public TextWatcher getAccountNameWatcher() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editTextAccountName = s.toString();
            }
        };
    }

    /**
     * Nothing is sent: the fragment is popped through the activity's back handling, which shows
     * Billing again.
     */
    public void onClickSave(View view, AddEftViewModel addEftViewModel) {
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

    @Override
    public void destroy() {
        context = null;
    }
}
