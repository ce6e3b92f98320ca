/*
 * Lists the accounts of a category through HolderListAdapter. Each new row is inflated from
 * row_accounts_list and gets one ViewHolderAccountsList, kept in its tag. Every shown position
 * then goes through bind, which gives that holder the entry.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.accountscategory.AccountColl;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderAccountsList;

import java.util.ArrayList;

/**
 * One account row per entry; each entry must be an AccountColl.
 */
public class AccountsListAdapter extends HolderListAdapter<ViewHolderAccountsList> {

    /**
     * Instantiates a new AccountsList adapter.
     */
    public AccountsListAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_accounts_list);
    }

    @Override
    protected ViewHolderAccountsList newHolder(Context context, View row) {
        return new ViewHolderAccountsList(context, row);
    }

    @Override
    protected void bind(ViewHolderAccountsList holder, Object entry, int position) {
        // Any entry that is not an AccountColl throws ClassCastException on this cast.
        holder.updateDataInView((AccountColl) entry, position);
    }
}
