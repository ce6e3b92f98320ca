/*
 * Fills a usage row with a period made from the start and end dates joined by " - ", plus the
 * total gigabytes in and out.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.accountusage.AccountUsageResponse;
import com.zenmelio.backroom.R;

public class ViewHolderAccountUsage {

    private Context mContext;
    private TextView mTvGBIn, mTvGBOut, mTvPeriods;
    private int position;

    public ViewHolderAccountUsage(Context context, View itemView) {
        this.mContext = context;

        this.mTvGBIn = itemView.findViewById(R.id.tv_gb_in);
        this.mTvGBOut = itemView.findViewById(R.id.tv_gb_out);
        this.mTvPeriods = itemView.findViewById(R.id.tv_period);
    }

    /**
     * data must be non-null. For start "A" and end "B" the period reads "A - B", and both totals
     * are passed straight to setText without formatting.
     */
    public void updateDataInView(AccountUsageResponse.Results data, int pos) {
        mTvPeriods.setText(data.getStartDate()+" - "+data.getEndDate());
        mTvGBIn.setText(data.getTotalGbIn());
        mTvGBOut.setText(data.getTotalGbOut());
    }

}
