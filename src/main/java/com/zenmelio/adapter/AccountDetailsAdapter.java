/*
 * Supplies account detail rows through HolderListAdapter. The base inflates row_account_details
 * for each new row, calls newHolder once for it and keeps the holder in the row's tag. Then it
 * calls bind for every shown position, which passes that entry to the holder.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.accountsdetail.FieldColl;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderAccountDetails;

import java.util.ArrayList;

/**
 * One account detail row per entry; each entry must be a FieldColl.
 */
public class AccountDetailsAdapter extends HolderListAdapter<ViewHolderAccountDetails> {

    /**
     * Instantiates a new AccountDetails adapter.
     */
    public AccountDetailsAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_account_details);
    }

    @Override
    protected ViewHolderAccountDetails newHolder(Context context, View row) {
        return new ViewHolderAccountDetails(context, row);
    }

    @Override
    protected void bind(ViewHolderAccountDetails holder, Object entry, int position) {
        // An entry of any other type throws ClassCastException here, while a null entry passes the
        // cast and reaches the holder as null.
        holder.updateDataInView((FieldColl) entry, position);
    }
}
