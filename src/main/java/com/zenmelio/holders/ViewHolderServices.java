package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelio.api.response.accounts.ProductCategory;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioApplication;

public class ViewHolderServices {

    private Context mContext;
    private TextView mTvName, mTvCount;
    private ImageView mIvImg;
    private ProductCategory mAccountCategory;
    private int position;

    public ViewHolderServices(Context context, View itemView) {
        this.mContext = context;

        this.mTvName = itemView.findViewById(R.id.tv_account_title);

        this.mTvCount = itemView.findViewById(R.id.tv_count);

        this.mIvImg = itemView.findViewById(R.id.iv_image);
    }

    /**
     * Shows the category's account count, name and image. The count is concatenated into a String,
     * so setText receives text and never an int resource id.
     */
    public void updateDataInView(ProductCategory data, int pos) {

        this.mAccountCategory = data;

        mTvCount.setText(""+data.getAccounts());
        mTvName.setText(mAccountCategory.getName());
        // The dedicated-server image is the default for names not matched below. Setting it first
        // stops a reused view from keeping an earlier category's image.
        mIvImg.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.dedicated_server));

        // Names are compared ignoring case against the whole string. The name must be non-null.
        if(mAccountCategory.getName().equalsIgnoreCase("Dedicated Hosting")) {
            mIvImg.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.dedicated_server));
        } else if(mAccountCategory.getName().equalsIgnoreCase("Cloud Storage")) {
            mIvImg.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.cloud_storage));
        } else if(mAccountCategory.getName().equalsIgnoreCase("Managed Services")) {
            mIvImg.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.managed_services));
        } else if(mAccountCategory.getName().equalsIgnoreCase("Cloud Hosting")) {
            mIvImg.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.cloud_hosting));
        } else if(mAccountCategory.getName().equalsIgnoreCase("Internal Use")) {
            mIvImg.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.email_hosting));
        } else if(mAccountCategory.getName().equalsIgnoreCase("Broadband")) {
            mIvImg.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.virtual_hosting));
        }

    }

}
