/*
 * Looks up the header TextView of one web-resource row once, then sets it to each bound item's
 * name.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmelio.api.response.webresources.WebresourcesResponse;
import com.zenmelio.backroom.R;

public class ViewHolderWebResources {
    private TextView mTvTitle;
    private Context mContext;
    private int position;

    public ViewHolderWebResources(Context context, View view) {
        mContext = context;
        mTvTitle = (TextView) view.findViewById(R.id.tv_header);
    }

    /**
     * data must be non-null; only its name is shown.
     */
    public void updateDataInView(WebresourcesResponse.Data data, int position) {
        mTvTitle.setText(data.getName());
    }
}
