/*
 * Renders a notification card as its title, date and message, then styles it by whether it has
 * been read. A viewed flag of "1" gives faded text and the viewed top and bottom backgrounds; any
 * other value gives white text and the regular backgrounds. Views are looked up once in the
 * constructor and restyled on every bind.
 */
package com.zenmelio.holders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelio.api.response.notification.NotificationResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioApplication;

public class ViewHolderNotifications {

    private Context mContext;
    private TextView mTvTitle, mTvDate, mTvNotification;
    private LinearLayout mLlBottom;
    private RelativeLayout mRlTop;
    private int position;

    public ViewHolderNotifications(Context context, View itemView) {
        this.mContext = context;

        this.mTvTitle = itemView.findViewById(R.id.tv_header);

        this.mTvDate = itemView.findViewById(R.id.tv_time);

        this.mTvNotification = itemView.findViewById(R.id.tv_notification);

        // The bottom container is typed as LinearLayout and the top as RelativeLayout, so the
        // layout must use those classes for these ids or the assignments fail with
        // ClassCastException.
        this.mLlBottom = itemView.findViewById(R.id.rl_bottomview_notification);

        this.mRlTop = itemView.findViewById(R.id.rl_topview_notification);
    }

    public void updateDataInView(NotificationResponse.Results data, int pos) {
        mTvTitle.setText(data.getTitle());
        mTvDate.setText(data.getTitle_date());
        mTvNotification.setText(data.getMessage());
        // The flag is compared against "1" ignoring case, so "0", null or any other value falls to
        // the unread style, and getData() itself must be non-null. Both branches set every color
        // and background, so a reused card never keeps the previous card's state.
        if(data.getData().getViewed() != null && data.getData().getViewed().equalsIgnoreCase("1")) {
            mTvTitle.setTextColor(ZenmelioApplication.getAppResources().getColor(R.color.white_20_bg));
            mTvDate.setTextColor(ZenmelioApplication.getAppResources().getColor(R.color.white_20_bg));
            mTvNotification.setTextColor(ZenmelioApplication.getAppResources().getColor(R.color.white_20_bg));
            mRlTop.setBackground(ZenmelioApplication.getAppResources().getDrawable(R.drawable.round_layout_top_viewed));
            mLlBottom.setBackground(ZenmelioApplication.getAppResources().getDrawable(R.drawable.round_layout_bottom_viewed));
        } else {
            mTvTitle.setTextColor(ZenmelioApplication.getAppResources().getColor(R.color.white));
            mTvDate.setTextColor(ZenmelioApplication.getAppResources().getColor(R.color.white));
            mTvNotification.setTextColor(ZenmelioApplication.getAppResources().getColor(R.color.white));
            mRlTop.setBackground(ZenmelioApplication.getAppResources().getDrawable(R.drawable.round_layout_top));
            mLlBottom.setBackground(ZenmelioApplication.getAppResources().getDrawable(R.drawable.round_layout_bottom));

        }

    }

}
