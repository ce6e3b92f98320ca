package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.newticketdetail.ContactColl;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderContacts;

import java.util.ArrayList;

/**
 * One ticket contact row per entry; each entry must be a newticketdetail ContactColl.
 */
public class NewContactAdapter extends HolderListAdapter<ViewHolderContacts> {

    /**
     * Instantiates a new NewContact adapter.
     */
    public NewContactAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_new_contact);
    }

    @Override
    protected ViewHolderContacts newHolder(Context context, View row) {
        return new ViewHolderContacts(context, row);
    }

    @Override
    protected void bind(ViewHolderContacts holder, Object entry, int position) {
        holder.updateDataInView((ContactColl) entry, position);
    }
}
