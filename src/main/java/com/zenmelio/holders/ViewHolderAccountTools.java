/*
 * Shows the name of one account tool in a single text view that is found once, when the holder is
 * built.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.accountsview2.AccountViewResponse;
import com.zenmelio.backroom.R;

public class ViewHolderAccountTools {

    private final String TAG = "ViewHolderAccountTools";
    private Context mContext;
    private TextView mTvTools;
    private int position;

    public ViewHolderAccountTools(Context context, View itemView) {
        this.mContext = context;

        this.mTvTools = itemView.findViewById(R.id.tv_tool);
    }

    /**
     * Null data is skipped and the view keeps its earlier text; pos is not read.
     */
    public void updateDataInView(AccountViewResponse.ToolData data, int pos) {
        if (data != null) {
            mTvTools.setText(data.getToolName());
        }
    }

}
