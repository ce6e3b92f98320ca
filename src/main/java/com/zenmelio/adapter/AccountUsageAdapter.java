/*
 * Lists account usage through HolderListAdapter. A new row is inflated from row_account_usage with
 * a ViewHolderAccountUsage kept in its tag. Each shown position, on a new or recycled row, is
 * bound by casting its entry and passing it with the position to that holder.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.accountusage.AccountUsageResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderAccountUsage;

import java.util.ArrayList;

/**
 * One usage row per entry; each entry must be an AccountUsageResponse.Results.
 */
public class AccountUsageAdapter extends HolderListAdapter<ViewHolderAccountUsage> {

    /**
     * Instantiates a new AccountUsage adapter.
     */
    public AccountUsageAdapter(Context context, ArrayList<Object> pPosts) {
        // The base inflates this layout only when the list offers no recycled row to reuse.
        super(context, pPosts, R.layout.row_account_usage);
    }

    @Override
    protected ViewHolderAccountUsage newHolder(Context context, View row) {
        return new ViewHolderAccountUsage(context, row);
    }

    @Override
    protected void bind(ViewHolderAccountUsage holder, Object entry, int position) {
        holder.updateDataInView((AccountUsageResponse.Results) entry, position);
    }
}
