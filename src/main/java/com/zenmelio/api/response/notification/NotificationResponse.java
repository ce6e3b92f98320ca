package com.zenmelio.api.response.notification;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the notification feed.
 */
public class NotificationResponse extends ServerResponse implements Serializable {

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
     * One page of notifications.
     */
    public static class Data implements Serializable {

        /**
         * Total number of notifications; paging stops once this many are loaded. 0 when the key is
         * missing.
         */
        @SerializedName("total")
        @Expose
        private int total;
        @SerializedName("results")
        @Expose
        private List<Results> results = new ArrayList<Results>();

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<Results> getResults() {
            return results;
        }

        public void setResults(List<Results> results) {
            this.results = results;
        }
    }

    /**
     * One notification as shown in the feed.
     */
    public static class Results implements Serializable {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("title_date")
        @Expose
        private String title_date;
        @SerializedName("message")
        @Expose
        private String message;
        /**
         * What the notification is about and whether it was viewed.
         */
        @SerializedName("data")
        @Expose
        private ResultData data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_date() {
            return title_date;
        }

        public void setTitle_date(String title_date) {
            this.title_date = title_date;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ResultData getData() {
            return data;
        }

        public void setData(ResultData data) {
            this.data = data;
        }
    }

    /**
     * Details of one notification.
     */
    public static class ResultData implements Serializable {

        /**
         * Notification id, sent to tag_viewed.
         */
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Kind of notification, such as TICKET-NEW or BILLING-PAYMENT-RECEIVED.
         */
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Id of the object the notification is about, such as a ticket id.
         */
        @SerializedName("type_id")
        @Expose
        private String type_id;
        /**
         * "0" unread, "1" viewed.
         */
        @SerializedName("viewed")
        @Expose
        private String viewed;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getViewed() {
            return viewed;
        }

        public void setViewed(String viewed) {
            this.viewed = viewed;
        }
    }
}
