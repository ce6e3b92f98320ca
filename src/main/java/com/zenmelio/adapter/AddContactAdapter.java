package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.companycontact.CompanyContactResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderAddContacts;

import java.util.ArrayList;

/**
 * One company contact row per entry; each entry must be a CompanyContactResponse.Data. The check
 * state comes from each entry's selected flag, which the list's item click toggles.
 */
public class AddContactAdapter extends HolderListAdapter<ViewHolderAddContacts> {

    /**
     * Instantiates a new AddContact adapter.
     */
    public AddContactAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_add_contact);
    }

    @Override
    protected ViewHolderAddContacts newHolder(Context context, View row) {
        return new ViewHolderAddContacts(context, row);
    }

    @Override
    protected void bind(ViewHolderAddContacts holder, Object entry, int position) {
        holder.updateDataInView((CompanyContactResponse.Data) entry, position);
    }
}
