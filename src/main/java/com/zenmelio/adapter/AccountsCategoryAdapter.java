/*
 * Shows one account-category row per entry through HolderListAdapter. The base class inflates
 * row_accounts_category only for a new row and keeps the holder from newHolder in that row's tag.
 * It then calls bind for every shown position, so a recycled row reuses its holder.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.accounts.ProductCategoryColl;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderAccountsCategory;

import java.util.ArrayList;

/**
 * One account category row per entry; each entry must be a ProductCategoryColl.
 */
public class AccountsCategoryAdapter extends HolderListAdapter<ViewHolderAccountsCategory> {

    /**
     * Instantiates a new AccountsCategory adapter.
     */
    public AccountsCategoryAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_accounts_category);
    }

    @Override
    protected ViewHolderAccountsCategory newHolder(Context context, View row) {
        return new ViewHolderAccountsCategory(context, row);
    }

    @Override
    protected void bind(ViewHolderAccountsCategory holder, Object entry, int position) {
        // The cast throws ClassCastException for an entry of any other type, and a Coll without
        // the "ProductCategory" key hands the holder null.
        holder.updateDataInView(((ProductCategoryColl) entry).getProductCategory(), position);
    }
}
