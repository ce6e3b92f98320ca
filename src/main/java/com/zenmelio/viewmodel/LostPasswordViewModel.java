/*
 * Keeps the text of one field, editTextUsernameValue, in step with the view its watcher is
 * attached to. After each change the watcher copies the whole Editable, so the getter returns the
 * latest text, or null before any edit.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the email typed on the lost-password screen, for LostPasswordHandler to read.
 */
public class LostPasswordViewModel implements ViewModel {

    private static final String TAG = LostPasswordViewModel.class.getSimpleName();
    private Context context;
    private String editTextUsernameValue;

    public LostPasswordViewModel(Context context) {
        this.context = context;
    }

    public String getEditTextUsernameValue() {
        return editTextUsernameValue;
    }

    /**
     * Returns a new watcher on every call.
     */
    public TextWatcher getUsernameEditTextWatcher() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editTextUsernameValue = s.toString();
            }
        };
    }

    /**
     * Releases only the context.
     */
    @Override
    public void destroy() {
        context = null;
    }
}
