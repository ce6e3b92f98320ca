package com.zenmelio.api.response.notificationcount;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of notifications/feed/total_new: "data" is a number.
 */
public class NotificationCountResponse extends ServerResponse implements Serializable {

    /**
     * Number of unviewed notifications; 0 when the key is missing.
     */
    @SerializedName("data")
    @Expose
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
