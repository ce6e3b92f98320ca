/*
 * Binds one open-ticket row of a RecyclerView: the constructor finds the name and number TextViews
 * once, and updateDataInView refills them from a TicketColl whenever the row is bound.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.tickets.TicketColl;
import com.zenmelio.backroom.R;

public class ViewHolderTicktesOpen extends RecyclerView.ViewHolder {
    private final String TAG = ViewHolderTicktesOpen.class.getSimpleName();
    private TextView mTvTicketOpenName;
    private TextView mTvTicketOpenNo;
    private TicketColl mTicketOpenObj;
    private Context mContext;
    private int position;

    public ViewHolderTicktesOpen(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mTvTicketOpenName = (TextView) itemView.findViewById(R.id.tv_ticket_open_name);
        mTvTicketOpenNo = (TextView) itemView.findViewById(R.id.tv_ticket_open_no);

    }

    /**
     * Requires data and data.getTicket() to be non-null; the id is prefixed with "#", so id 42 is
     * shown as "#42", and the bound item is kept in mTicketOpenObj.
     */
    public void updateDataInView(TicketColl data, int position) {
        mTicketOpenObj = data;
        mTvTicketOpenName.setText(mTicketOpenObj.getTicket().getShortDescription());
        mTvTicketOpenNo.setText("#" + mTicketOpenObj.getTicket().getId());

    }

}
