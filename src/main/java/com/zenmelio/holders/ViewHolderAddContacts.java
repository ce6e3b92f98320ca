/*
 * Renders a selectable company contact row: the first and last name joined by a space, and a
 * checkbox that mirrors the item's selected flag.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenmelio.api.response.companycontact.CompanyContactResponse;
import com.zenmelio.backroom.R;

public class ViewHolderAddContacts {

    private Context mContext;
    private TextView mTvName;
    private CheckBox mCbSelected;
    private int position;

    public ViewHolderAddContacts(Context context, View itemView) {
        this.mContext = context;

        this.mTvName = itemView.findViewById(R.id.tv_contacts_title);
        this.mCbSelected = itemView.findViewById(R.id.cb_contacts);
    }

    public void updateDataInView(CompanyContactResponse.Data data, int pos) {
        if (data != null) {
            mTvName.setText(data.getFname()+" "+data.getLname());
        }
        // Both branches set the checkbox explicitly, so a recycled row never keeps a tick from an
        // earlier item; null data counts as not selected.
        if(data != null && data.isSelected()) {
            mCbSelected.setChecked(true);
        } else {
            mCbSelected.setChecked(false);
        }

    }

}
