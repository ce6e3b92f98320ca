/*
 * Feeds a list view with support ticket rows, where each list element is a TicketColl unwrapped to
 * its Ticket before binding. A row layout is inflated only when the list has no recycled view to
 * offer. The ViewHolderSupportTicket built for it is stored as the view's tag. Later reuses cast
 * that tag back and rebind it, so each row view is bound through the holder it was built with.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.zenmelio.api.response.tickets.Ticket;
import com.zenmelio.api.response.tickets.TicketColl;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderSupportTicket;

import java.util.ArrayList;

public class SupportTicketAdapter extends BaseAdapter implements Filterable {

    /**
     * Instantiates a new SupportTicket adapter.
     */
    public SupportTicketAdapter(Context context, ArrayList<Object> pPosts) {
        mAllData = pPosts;
        mContext = context;
        if (mContext != null) {
            // If context is null, mInflater stays null and getView cannot inflate a new row.
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    private ArrayList<Object> mAllData;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Overwritten at the start of each getView call, so it never carries state from one row to the
     * next.
     */
    private ViewHolderSupportTicket holder = null;

    @Override
    public int getCount() {
        // A null list reports no rows.
        return (mAllData != null) ? mAllData.size() : 0;
    }

    public void setData(ArrayList<Object> mAllPostData) {
        // Replaces the list reference; rows change after the caller notifies the adapter.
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
            // The holder type must match the tag cast in the branch below, since recycled views
            // are assumed to carry a ViewHolderSupportTicket.
            holder = new ViewHolderSupportTicket(mContext, view);
            view.setTag(holder);
        } else {
            holder = (ViewHolderSupportTicket) view.getTag();
        }

        // A non-TicketColl element throws ClassCastException; the holder sees only the inner
        // Ticket.
        Ticket data = ((TicketColl) mAllData.get(position)).getTicket();
        holder.updateDataInView(data, position);
        return view;
    }
}
