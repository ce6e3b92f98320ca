/*
 * Feeds a RecyclerView with open ticket rows, where each element is a TicketColl passed whole to a
 * ViewHolderTicktesOpen. RecyclerView calls onCreateViewHolder only when it needs a new row, and
 * calls onBindViewHolder to fill a created or recycled holder for a position. Item count comes
 * straight from the list set in the constructor or through setData.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.api.response.tickets.TicketColl;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderTicktesOpen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TicketsOpenAdapter extends RecyclerView.Adapter<ViewHolderTicktesOpen> {

    public TicketsOpenAdapter(Context context, ArrayList<Object> pPosts) {
        mAllData = pPosts;
        mContext = context;
        if (mContext != null) {
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    /**
     * The constructor replaces this initial empty list with whatever list it is given.
     */
    private List<Object> mAllData = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context mContext;
    private ViewHolderTicktesOpen holder = null;

    public void setData(ArrayList<Object> mAllPostData) {
        // Replaces the list without notifying the RecyclerView; rows change after the caller
        // notifies the adapter.
        this.mAllData = mAllPostData;
    }

    @Override
    public ViewHolderTicktesOpen onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false sizes the row against the RecyclerView's layout
        // params but leaves the attaching to RecyclerView.
        View view = mInflater.inflate(R.layout.row_tickets_open_layout, parent, false);
        return new ViewHolderTicktesOpen(mContext, view);
    }

    @Override
    public void onBindViewHolder(ViewHolderTicktesOpen holder, int position) {
        // Elements must be TicketColl; the holder receives the whole TicketColl, not an unwrapped
        // ticket.
        TicketColl data = (TicketColl) mAllData.get(position);
        holder.updateDataInView(data, position);
    }

    @Override
    public int getItemCount() {
        // Reads the list size with no null check, so constructor and setData must receive non-null
        // lists.
        return mAllData.size();
    }
}
