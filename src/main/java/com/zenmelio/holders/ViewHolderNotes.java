/*
 * Shows one ticket note, with the note text in one view and its author in another, both taken from
 * the note wrapped in a TicketNoteColl.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.newticketdetail.TicketNoteColl;
import com.zenmelio.backroom.R;

public class ViewHolderNotes {

    private Context mContext;
    private TextView mTvName, mTvBy;
    private int position;

    public ViewHolderNotes(Context context, View itemView) {
        this.mContext = context;

        this.mTvName = itemView.findViewById(R.id.tv_notes);
        this.mTvBy = itemView.findViewById(R.id.tv_notes_by);
    }

    public void updateDataInView(TicketNoteColl data, int pos) {
        // A missing inner note leaves both views unchanged, while a null data argument throws.
        if (data.getTicketNote() != null) {
            mTvName.setText(data.getTicketNote().getNote());
            mTvBy.setText(data.getTicketNote().getNoteBy());
        }

    }

}
