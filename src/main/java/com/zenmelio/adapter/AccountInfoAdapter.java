/*
 * Feeds the account info grid through HolderListAdapter. Each new cell is inflated from
 * row_account_info and gets one ViewHolderAccountInfo, stored in its tag. Every display of a
 * position, whether the cell is new or recycled, rebinds that holder to the entry.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.accountsview2.AccountViewResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderAccountInfo;

import java.util.ArrayList;

/**
 * One account information cell per entry; each entry must be an AccountViewResponse.InfoData.
 */
public class AccountInfoAdapter extends HolderListAdapter<ViewHolderAccountInfo> {

    /**
     * Instantiates a new AccountInfo adapter.
     */
    public AccountInfoAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_account_info);
    }

    @Override
    protected ViewHolderAccountInfo newHolder(Context context, View row) {
        return new ViewHolderAccountInfo(context, row);
    }

    @Override
    protected void bind(ViewHolderAccountInfo holder, Object entry, int position) {
        // InfoData is nested in AccountViewResponse, and an entry of another type makes this cast
        // throw ClassCastException.
        holder.updateDataInView((AccountViewResponse.InfoData) entry, position);
    }
}
