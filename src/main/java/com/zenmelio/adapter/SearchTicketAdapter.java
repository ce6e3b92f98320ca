/*
 * Feeds a list view with ticket search results. It shares the row layout and holder class with the
 * recent ticket list, but each element is a SearchTicketResponse.Data whose Ticket is unwrapped
 * before binding. New row views are inflated only when no recycled view is offered. Their holders
 * are stored in the view tag and read back from it on reuse.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.zenmelio.api.response.searchticket.SearchTicketResponse;
import com.zenmelio.api.response.tickets.Ticket;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderRecentTicket;

import java.util.ArrayList;

public class SearchTicketAdapter extends BaseAdapter implements Filterable {

    /**
     * Instantiates a new SearchTicket adapter.
     */
    public SearchTicketAdapter(Context context, ArrayList<Object> pPosts) {
        mAllData = pPosts;
        mContext = context;
        if (mContext != null) {
            // mInflater depends on a non-null context; when it is skipped, getView fails on the
            // first row it has to inflate.
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    private ArrayList<Object> mAllData;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Rewritten by each getView call; it only carries the holder used within that call.
     */
    private ViewHolderRecentTicket holder = null;

    @Override
    public int getCount() {
        // An absent list is treated as empty rather than failing.
        return (mAllData != null) ? mAllData.size() : 0;
    }

    public void setData(ArrayList<Object> mAllPostData) {
        // Replaces the reference only; new results appear after the caller notifies the adapter.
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
            view = mInflater.inflate(R.layout.row_ticket, null);
            holder = new ViewHolderRecentTicket(mContext, view);
            view.setTag(holder);
        } else {
            holder = (ViewHolderRecentTicket) view.getTag();
        }

        // Only SearchTicketResponse.Data elements are accepted here; a different element type
        // throws ClassCastException before binding.
        Ticket data = ((SearchTicketResponse.Data) mAllData.get(position)).getTicket();
        holder.updateDataInView(data, position);
        return view;
    }
}
