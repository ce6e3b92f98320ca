/*
 * Holds the state of one note form. The ticket id is pushed in through setTicketId. The note
 * arrives through the watcher from getEditTextWatcher, which copies the whole Editable after every
 * edit, so getEditTextNote returns the latest text, or null before any typing.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the ticket id and the note typed on the add-note screen, for AddNoteHandler to read.
 */
public class AddNoteViewModel implements ViewModel {

    private static final String TAG = AddNoteViewModel.class.getSimpleName();
    private Context context;
    private String ticketId;
    private String editTextNote;

    public AddNoteViewModel(Context context) {
        this.context = context;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getEditTextNote() {
        return editTextNote;
    }

    /**
     * Builds a new watcher on each call, and all of them write the same field, so if two views
     * share it the last one edited wins.
     */
    public TextWatcher getEditTextWatcher() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                editTextNote = s.toString();
            }
        };
    }

    @Override
    public void destroy() {
        // Releases only the context; the ticket id and note stay readable.
        context = null;
    }
}
