/*
 * Shows billing history through HolderListAdapter. A new row is inflated from row_billing_history,
 * and its ViewHolderBillingHistory is created once and stored in the row's tag. bind then passes
 * the entry at each shown position to that holder.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.billinghistory.BillingHistoryResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderBillingHistory;

import java.util.ArrayList;

/**
 * One billing history row per entry; each entry must be a BillingHistoryResponse.Results.
 */
public class BillingHistoryAdapter extends HolderListAdapter<ViewHolderBillingHistory> {

    /**
     * Instantiates a new BillingHistory adapter.
     */
    public BillingHistoryAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_billing_history);
    }

    @Override
    protected ViewHolderBillingHistory newHolder(Context context, View row) {
        // Called only for a freshly inflated row, since recycled rows take their holder back from
        // the tag.
        return new ViewHolderBillingHistory(context, row);
    }

    @Override
    protected void bind(ViewHolderBillingHistory holder, Object entry, int position) {
        holder.updateDataInView((BillingHistoryResponse.Results) entry, position);
    }
}
