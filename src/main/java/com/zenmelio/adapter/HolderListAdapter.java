package com.zenmelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

/**
 * What the list adapters share: one row per entry of the list, a new row inflated from the row
 * layout with its holder kept in the row's tag, and the entry at the row's position handed to bind.
 */
public abstract class HolderListAdapter<H> extends BaseAdapter implements Filterable {

    private final int mRowLayout;
    private ArrayList<Object> mAllData;
    private LayoutInflater mInflater;
    private Context mContext;

    public HolderListAdapter(Context context, ArrayList<Object> pPosts, int rowLayout) {
        mAllData = pPosts;
        mContext = context;
        mRowLayout = rowLayout;
        // Only set when a context is given; getView inflates every new row with it.
        if (mContext != null) {
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    /** The holder of a newly inflated row. */
    protected abstract H newHolder(Context context, View row);

    /** Shows the entry in the holder's row; the subclass casts it to its entry type. */
    protected abstract void bind(H holder, Object entry, int position);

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
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        H holder;
        if (view == null) {
            view = mInflater.inflate(mRowLayout, null);
            holder = newHolder(mContext, view);
            // Recycled rows get their holder back from this tag.
            view.setTag(holder);
        } else {
            holder = (H) view.getTag();
        }
        bind(holder, mAllData.get(position), position);
        return view;
    }
}
