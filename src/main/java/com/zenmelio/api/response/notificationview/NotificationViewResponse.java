package com.zenmelio.api.response.notificationview;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of notifications/feed/tag_viewed.
 */
public class NotificationViewResponse extends ServerResponse implements Serializable {

    /**
     * Null when the reply carried no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Unviewed count after tagging.
     */
    public static class Data implements Serializable {

        /**
         * Number of notifications still unviewed. "new" is a Java keyword, so the field is mnew; 0
         * when the key is missing.
         */
        @SerializedName("new")
        @Expose
        private int mnew;

        public int getMnew() {
            return mnew;
        }

        public void setMnew(int mnew) {
            this.mnew = mnew;
        }
    }
}
