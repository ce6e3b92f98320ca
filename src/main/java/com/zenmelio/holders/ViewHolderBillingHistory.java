/*
 * Shows one billing history entry as its ending date and ending balance, each copied unchanged
 * into its own text view.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.billinghistory.BillingHistoryResponse;
import com.zenmelio.backroom.R;

public class ViewHolderBillingHistory {

    private Context mContext;
    private TextView mTvDate, mTvBalance;
    private int position;

    public ViewHolderBillingHistory(Context context, View itemView) {
        this.mContext = context;

        this.mTvDate = itemView.findViewById(R.id.tv_date);
        this.mTvBalance = itemView.findViewById(R.id.tv_balance);
    }

    /**
     * data must be non-null, since its getters are called without a check; pos is not read.
     */
    public void updateDataInView(BillingHistoryResponse.Results data, int pos) {
        mTvDate.setText(data.getEnding_date());
        mTvBalance.setText(data.getEnding_balance());
    }

}
