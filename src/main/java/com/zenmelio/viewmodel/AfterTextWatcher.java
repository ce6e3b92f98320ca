package com.zenmelio.viewmodel;

import android.text.TextWatcher;

/**
 * A TextWatcher for the view models' fields: they keep the text after each change.
 */
abstract class AfterTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
