/*
 * Holds the two text views of an account detail row and fills them from a FieldColl: the nested
 * field's value goes into the category name view and its label into the information label view.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.accountsdetail.FieldColl;
import com.zenmelio.backroom.R;

public class ViewHolderAccountDetails {

    private final String TAG = "SearchHolderPost";
    private Context mContext;
    private TextView mServerName,mAccountLabel;
    private FieldColl mFieldColl;

    int position;

    public ViewHolderAccountDetails(Context context, View itemView) {
        this.mContext = context;

        this.mServerName = (TextView) itemView.findViewById(R.id.tv_account_category_name);

        this.mAccountLabel = (TextView) itemView.findViewById(R.id.tv_account_information_label);


    }

    /**
     * data and its field must be non-null, since both are dereferenced without a check; pos is not
     * read.
     */
    public void updateDataInView(FieldColl data, int pos) {

        this.mFieldColl = data;
        mServerName.setText(mFieldColl.getField().getValue());
        mAccountLabel.setText(mFieldColl.getField().getLabel());

    }
}
