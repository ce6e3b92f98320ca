/*
 * Binds one account row: the product name, the account's identifier, and a status image that is
 * the online background when the account status equals "green" and the offline background
 * otherwise.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelio.api.response.accountscategory.AccountColl;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioApplication;

public class ViewHolderAccountsList {

    private final String TAG = "SearchHolderPost";
    private Context mContext;
    private TextView mServerName,mServerIpAddress;
    private ImageView mAccountStatus;
    private AccountColl mAccountColl;

    int position;

    public ViewHolderAccountsList(Context context, View itemView) {
        this.mContext = context;

        this.mServerName = itemView.findViewById(R.id.tv_account_list_name);

        this.mServerIpAddress = itemView.findViewById(R.id.tv_identifier);

        this.mAccountStatus = itemView.findViewById(R.id.iv_account_category);

    }

    public void updateDataInView(AccountColl data, int pos) {

        this.mAccountColl = data;
        mServerName.setText(mAccountColl.getProduct().getProductName());
        mServerIpAddress.setText(mAccountColl.getAccountCustom().getIdentifier());
        // This is an exact, case-sensitive match, so "green" shows online while "Green", "red" or
        // an empty string show offline. A null status throws NullPointerException, and so does a
        // null product or account custom object.
        if(mAccountColl.getAccountCustom().getStatus().equals("green")) {
            mAccountStatus.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.online_bg));

        } else
            mAccountStatus.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.offline_bg));

    }
}
