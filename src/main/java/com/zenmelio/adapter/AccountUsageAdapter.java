package com.zenmelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.zenmelio.api.response.accountusage.AccountUsageResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderAccountUsage;

import java.util.ArrayList;

/**
 * One usage row per entry; each entry must be an AccountUsageResponse.Results.
 */
public class AccountUsageAdapter extends BaseAdapter implements Filterable {

    /**
     * Instantiates a new AccountUsage adapter.
     */
    public AccountUsageAdapter(Context context, ArrayList<Object> pPosts) {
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
    private ViewHolderAccountUsage holder = null;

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
            view = mInflater.inflate(R.layout.row_account_usage, null);
            holder = new ViewHolderAccountUsage(mContext, view);
            // Recycled rows get their holder back from this tag.
            view.setTag(holder);
        } else {
            holder = (ViewHolderAccountUsage) view.getTag();
        }

        AccountUsageResponse.Results data = (AccountUsageResponse.Results) mAllData.get(position);
        holder.updateDataInView(data, position);
        return view;
    }
}
