/*
 * Records the subject and detail fields of a new-ticket form separately. Each watcher factory
 * returns a fresh AfterTextWatcher bound to one field, which copies the Editable's whole text
 * after every change. The getters therefore return the latest text, or null for a field never
 * edited.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the subject and details typed on the new-ticket screen, for AddTicketHandler to read.
 */
public class AddTicketViewModel implements ViewModel {

    private static final String TAG = AddTicketViewModel.class.getSimpleName();
    private Context context;
    private String editTextSubject;
    private String editTextDetail;

    public AddTicketViewModel(Context context) {
        this.context = context;
    }

    public String getEditTextSubject() {
        return editTextSubject;
    }

    public String getEditTextDetail() {
        return editTextDetail;
    }

    /**
     * A new watcher per call, each writing editTextSubject; if two views share it, the last one
     * edited wins.
     */
    public TextWatcher getSubjectWatcher() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editTextSubject = s.toString();
            }
        };
    }

    /**
     * Same as getSubjectWatcher but feeds editTextDetail, so the two fields never overwrite each
     * other.
     */
    public TextWatcher getDetailWatcher() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editTextDetail = s.toString();
            }
        };
    }

    /**
     * Releases only the context; both typed values stay readable.
     */
    @Override
    public void destroy() {
        context = null;
    }
}
