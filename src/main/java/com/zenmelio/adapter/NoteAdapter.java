package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.newticketdetail.TicketNoteColl;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderNotes;

import java.util.ArrayList;

/**
 * One ticket note row per entry; each entry must be a newticketdetail TicketNoteColl.
 */
public class NoteAdapter extends HolderListAdapter<ViewHolderNotes> {

    /**
     * Instantiates a new Note adapter.
     */
    public NoteAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_note);
    }

    @Override
    protected ViewHolderNotes newHolder(Context context, View row) {
        return new ViewHolderNotes(context, row);
    }

    @Override
    protected void bind(ViewHolderNotes holder, Object entry, int position) {
        holder.updateDataInView((TicketNoteColl) entry, position);
    }
}
