/*
 * Mirrors the username and password fields into two strings. Each getter's watcher copies the full
 * Editable text after every change, so a reader sees the last edit, and null for a field never
 * touched. Nothing here validates or trims the text.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the username and password as they are typed, for LoginHandler to read.
 */
public class LoginViewModel implements ViewModel {

    private static final String TAG = LoginViewModel.class.getSimpleName();
    private Context context;
    private String editTextUsernameValue;
    private String editTextPasswordValue;

    public LoginViewModel(Context context) {
        this.context = context;
    }

    public String getEditTextUsernameValue() {
        return editTextUsernameValue;
    }

    public String getEditTextPasswordValue() {
        return editTextPasswordValue;
    }

    public TextWatcher getUsernameEditTextWatcher() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editTextUsernameValue = s.toString();
            }
        };
    }

    /**
     * Independent of the username watcher; it writes only editTextPasswordValue.
     */
    public TextWatcher getPasswordEditTextWatcher() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editTextPasswordValue = s.toString();
            }
        };
    }

    /**
     * Drops the context reference; the typed values survive it.
     */
    @Override
    public void destroy() {
        context = null;
    }
}
