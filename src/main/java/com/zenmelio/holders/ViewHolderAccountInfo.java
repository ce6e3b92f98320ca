/*
 * Binds one label/value pair from an account view response into a row's label and value text
 * views, which are looked up once in the constructor.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.accountsview2.AccountViewResponse;
import com.zenmelio.backroom.R;

public class ViewHolderAccountInfo {

    private final String TAG = "ViewHolderAccountInfo";
    private Context mContext;
    private TextView mTvLabel, mTvValue;
    private int position;

    public ViewHolderAccountInfo(Context context, View itemView) {
        this.mContext = context;

        this.mTvLabel = itemView.findViewById(R.id.tv_label);
        this.mTvValue = itemView.findViewById(R.id.tv_value);

    }

    /**
     * A null item is skipped, so the views keep whatever text they showed before; pos is not read.
     */
    public void updateDataInView(AccountViewResponse.InfoData data, int pos) {
        if (data != null) {
            mTvLabel.setText(data.getLabel());
            mTvValue.setText(data.getValue());
        }
    }

}
