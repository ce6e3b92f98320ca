/*
 * Shows a product category row with its name in a text view and an icon chosen from that name: the
 * dedicated server image by default, and the cloud server image for names starting with "Cloud".
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelio.api.response.accounts.ProductCategory;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioApplication;

public class ViewHolderAccountsCategory {

    private final String TAG = "SearchHolderPost";
    private Context mContext;
    private TextView mServerName;
    private ImageView mServerImg;
    private ProductCategory mAccountCategory;
    private int position;

    public ViewHolderAccountsCategory(Context context, View itemView) {
        this.mContext = context;

        this.mServerName = itemView.findViewById(R.id.tv_account_category_name);
        this.mServerImg = itemView.findViewById(R.id.iv_account_category);

    }

    public void updateDataInView(ProductCategory data, int pos) {

        this.mAccountCategory = data;
        mServerName.setText(mAccountCategory.getName());
        // The default is set first and then overwritten, so a reused row that last showed a cloud
        // category gets the default icon back. The check is case-sensitive: "Cloud Hosting" gets
        // the cloud icon, but "cloud hosting" does not.
        mServerImg.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.ic_dedicated_server));
        if(mAccountCategory.getName().startsWith("Cloud")) {
            mServerImg.setImageDrawable(ZenmelioApplication.getAppResources().getDrawable(R.drawable.ic_cloud_server));
        }

    }

}
