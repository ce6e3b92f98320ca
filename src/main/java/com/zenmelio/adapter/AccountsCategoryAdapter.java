package com.zenmelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.zenmelio.api.response.accounts.ProductCategoryColl;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderAccountsCategory;

import java.util.ArrayList;

/**
 * One account category row per entry; each entry must be a ProductCategoryColl.
 */
public class AccountsCategoryAdapter extends BaseAdapter implements Filterable {

    /**
     * Instantiates a new AccountsCategory adapter.
     */
    public AccountsCategoryAdapter(Context context, ArrayList<Object> pPosts) {
        mAllData = pPosts;
        mContext = context;
        // Only set when a context is given; getView inflates every new row with it.
        if (mContext != null) {
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    private ArrayList<Object> mAllData;
    private LayoutInflater mInflater;
    private Context mContext;
    private ViewHolderAccountsCategory holder = null;

    @Override
    public int getCount() {
        // A null list shows zero rows.
        return (mAllData != null) ? mAllData.size() : 0;
    }

    public void setData(ArrayList<Object> mAllPostData) {
        // Stores the caller's list, not a copy; call notifyDataSetChanged afterwards to redraw.
        this.mAllData = mAllPostData;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.row_accounts_category, null);
            holder = new ViewHolderAccountsCategory(mContext, view);
            // Recycled rows get their holder back from this tag.
            view.setTag(holder);
        } else {
            holder = (ViewHolderAccountsCategory) view.getTag();
        }

        ProductCategoryColl data = (ProductCategoryColl) mAllData.get(position);
        // The holder receives only the product category, not the whole collection entry.
        holder.updateDataInView(data.getProductCategory(), position);
        return view;
    }
}
