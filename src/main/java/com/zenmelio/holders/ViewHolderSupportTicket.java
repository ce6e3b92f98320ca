/*
 * Holds one support ticket row for a RecyclerView, showing the ticket's short description, its id
 * after a "#", and its status in a color that depends on the status. Only a status matching "new"
 * ignoring case gets the new-ticket color; null and all other values get the in-progress color.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.tickets.Ticket;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioApplication;

public class ViewHolderSupportTicket extends RecyclerView.ViewHolder {

    private Context mContext;
    private TextView mTvStatus, mTvTicketName, mTvTicketNo;
    private Ticket mTicketOpenObj;
    private int position;

    public ViewHolderSupportTicket(Context context, View itemView) {
        super(itemView);
        this.mContext = context;

        this.mTvStatus = itemView.findViewById(R.id.tv_status);

        this.mTvTicketName = itemView.findViewById(R.id.tv_ticket_name);

        this.mTvTicketNo = itemView.findViewById(R.id.tv_ticket_number);
    }

    public void updateDataInView(Ticket data, int pos) {

        this.mTicketOpenObj = data;

        mTvTicketName.setText(mTicketOpenObj.getShortDescription());
        // An id of 7 is shown as "#7".
        mTvTicketNo.setText("#"+mTicketOpenObj.getId());

        if(data.getStatus() != null && data.getStatus().equalsIgnoreCase("new")) {
            mTvStatus.setText(data.getStatus());
            mTvStatus.setTextColor(ZenmelioApplication.getAppResources().getColor(R.color.ticket_new));
        } else {
            // Text is set in both branches and the color is always reassigned, so a recycled row
            // never keeps the previous ticket's color.
            mTvStatus.setText(data.getStatus());
            mTvStatus.setTextColor(ZenmelioApplication.getAppResources().getColor(R.color.ticket_in_progress));
        }

    }

}
