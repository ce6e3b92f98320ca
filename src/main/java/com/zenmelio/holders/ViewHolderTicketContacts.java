/*
 * Shows a ticket contact row with the full name, first and last name separated by one space, and
 * the email address in a second text view.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.ticketdetails.Contact;
import com.zenmelio.backroom.R;

public class ViewHolderTicketContacts {
    private final String TAG = "ViewHolderTicketContacts";
    private Context mContext;
    private TextView mTvContactTitle;
    private TextView mTvContactEmail;
    private Contact mTicketContactObj;
    int position;

    public ViewHolderTicketContacts(Context context, View itemView) {
        this.mContext = context;
        this.mTvContactTitle = itemView.findViewById(R.id.tv_contacts_title);
        this.mTvContactEmail = itemView.findViewById(R.id.tv_contacts_email);
    }

    /**
     * The contact is kept in a field and must be non-null; a contact with first name "A" and last
     * name "B" shows "A B".
     */
    public void updateDataInView(Contact data, int pos) {
        this.mTicketContactObj = data;
        this.mTvContactTitle.setText(mTicketContactObj.getFname()+" "+mTicketContactObj.getLname());
        this.mTvContactEmail.setText(mTicketContactObj.getEmail());
    }
}
