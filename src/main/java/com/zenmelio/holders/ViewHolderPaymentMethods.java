/*
 * Looks up the name and type text views of a payment method row once, when the holder is created
 * from the row view.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.backroom.R;

public class ViewHolderPaymentMethods {

    private Context mContext;
    private TextView mTvName, mTvType;
    private int position;

    public ViewHolderPaymentMethods(Context context, View itemView) {
        this.mContext = context;

        this.mTvName = itemView.findViewById(R.id.tv_name);

        this.mTvType = itemView.findViewById(R.id.tv_type);
    }

    public void updateDataInView(String data, int pos) {
    }

}
