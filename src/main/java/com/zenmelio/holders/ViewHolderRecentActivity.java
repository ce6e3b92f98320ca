/*
 * Fills a recent billing activity row with the amount, date and type of one entry, each copied
 * unchanged into its own text view.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.billingactivity.BillingActivityResponse;
import com.zenmelio.backroom.R;

public class ViewHolderRecentActivity {

    private Context mContext;
    private TextView mTvAmount, mTvDate, mTvType;
    private int position;

    public ViewHolderRecentActivity(Context context, View itemView) {
        this.mContext = context;

        this.mTvAmount = itemView.findViewById(R.id.tv_amount);

        this.mTvDate = itemView.findViewById(R.id.tv_date);

        this.mTvType = itemView.findViewById(R.id.tv_type);
    }

    /**
     * data must be non-null; no formatting is applied, so the row shows exactly what the response
     * holds.
     */
    public void updateDataInView(BillingActivityResponse.Data data, int pos) {
        mTvAmount.setText(data.getAmount());
        mTvDate.setText(data.getDate());
        mTvType.setText(data.getType());
    }

}
