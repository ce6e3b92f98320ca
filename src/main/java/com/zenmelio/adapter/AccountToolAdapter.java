/*
 * Shows account tool cells. HolderListAdapter inflates row_account_tool for each new cell, builds
 * its ViewHolderAccountTools once and stores it in the cell's tag. On every display it hands the
 * entry at that position to bind.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.accountsview2.AccountViewResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderAccountTools;

import java.util.ArrayList;

/**
 * One account tool cell per entry; each entry must be an AccountViewResponse.ToolData.
 */
public class AccountToolAdapter extends HolderListAdapter<ViewHolderAccountTools> {

    /**
     * Instantiates a new AccountTool adapter.
     */
    public AccountToolAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_account_tool);
    }

    @Override
    protected ViewHolderAccountTools newHolder(Context context, View row) {
        return new ViewHolderAccountTools(context, row);
    }

    @Override
    protected void bind(ViewHolderAccountTools holder, Object entry, int position) {
        // A null entry passes the cast and reaches the holder as null, while an entry of another
        // type throws ClassCastException.
        holder.updateDataInView((AccountViewResponse.ToolData) entry, position);
    }
}
