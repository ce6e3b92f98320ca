/*
 * Shows a ticket note row with the note text, its author, and a timestamp turned into a date
 * string by AppUtil.getTimeStampInDate. updateAuthorNmae replaces the author text after
 * updateDataInView; if it is called first, the next bind overwrites its text.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.ticketdetails.TicketNote;
import com.zenmelio.backroom.R;
import com.zenmelio.utility.AppUtil;

public class ViewHolderTicketNotes {
    private final String TAG = "SearchHolderPost";
    private Context mContext;
    private TextView mNotesTitle,mNotesDescription, mNotesTimeStamp;
    private TicketNote mNoteObj;
    int position;

    public ViewHolderTicketNotes(Context context, View itemView) {
        this.mContext = context;

        this.mNotesTitle = (TextView) itemView.findViewById(R.id.tv_notes_title);
        this.mNotesDescription = (TextView) itemView.findViewById(R.id.tv_notes_description);
        this.mNotesTimeStamp = (TextView) itemView.findViewById(R.id.tv_notes_timestamp);

    }

    public void updateDataInView(TicketNote data, int pos) {
        this.mNoteObj = data;
        mNotesTitle.setText(mNoteObj.getNote());
        mNotesDescription.setText(mNoteObj.getNoteBy());
        mNotesTimeStamp.setText(AppUtil.getTimeStampInDate(mNoteObj.getTimestamp()));
    }

    /**
     * This changes only the author view, and the stored note keeps its original author.
     */
    public void updateAuthorNmae(String authName) {
        this.mNotesDescription.setText(authName);
    }
}
