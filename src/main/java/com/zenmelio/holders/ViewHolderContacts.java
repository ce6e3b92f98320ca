/*
 * Shows the full name of a ticket contact, built as the first name, a space, then the last name.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.newticketdetail.ContactColl;
import com.zenmelio.backroom.R;

public class ViewHolderContacts {
    private Context mContext;
    private TextView mTvName;
    private int position;

    public ViewHolderContacts(Context context, View itemView) {
        this.mContext = context;

        this.mTvName = itemView.findViewById(R.id.tv_contacts_title);
    }

    /**
     * The update is skipped when the wrapped contact is null, but data itself must be non-null.
     */
    public void updateDataInView(ContactColl data, int pos) {
        if (data.getContact() != null) {
            mTvName.setText(data.getContact().getFname()+" "+data.getContact().getLname());
        }

    }
}
