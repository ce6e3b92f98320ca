package com.zenmelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.zenmelio.api.response.newticketdetail.TicketNoteColl;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderNotes;

import java.util.ArrayList;

/**
 * One ticket note row per entry; each entry must be a newticketdetail TicketNoteColl.
 */
public class NoteAdapter extends BaseAdapter implements Filterable {

    /**
     * Instantiates a new Note adapter.
     */
    public NoteAdapter(Context context, ArrayList<Object> pPosts) {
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
    private ViewHolderNotes holder = null;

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
            view = mInflater.inflate(R.layout.row_note, null);
            holder = new ViewHolderNotes(mContext, view);
            // Recycled rows get their holder back from this tag.
            view.setTag(holder);
        } else {
            holder = (ViewHolderNotes) view.getTag();
        }

        TicketNoteColl data = (TicketNoteColl) mAllData.get(position);
        holder.updateDataInView(data, position);
        return view;
    }
}
