/*
 * Lists notifications through HolderListAdapter. Each new row is inflated from row_notification
 * with one ViewHolderNotifications stored in its tag. For every displayed position, bind casts the
 * entry and passes it with its position to that holder.
 */
package com.zenmelio.adapter;

import android.content.Context;
import android.view.View;

import com.zenmelio.api.response.notification.NotificationResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.holders.ViewHolderNotifications;

import java.util.ArrayList;

/**
 * One notification row per entry; each entry must be a NotificationResponse.Results.
 */
public class NotificationAdapter extends HolderListAdapter<ViewHolderNotifications> {

    /**
     * Instantiates a new Notification adapter.
     */
    public NotificationAdapter(Context context, ArrayList<Object> pPosts) {
        super(context, pPosts, R.layout.row_notification);
    }

    @Override
    protected ViewHolderNotifications newHolder(Context context, View row) {
        return new ViewHolderNotifications(context, row);
    }

    @Override
    protected void bind(ViewHolderNotifications holder, Object entry, int position) {
        // A different entry type throws ClassCastException here, and a null entry reaches the
        // holder as null.
        holder.updateDataInView((NotificationResponse.Results) entry, position);
    }
}
