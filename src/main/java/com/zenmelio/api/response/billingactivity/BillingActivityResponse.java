package com.zenmelio.api.response.billingactivity;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of billing/activity: "data" is an array of entries.
 */
public class BillingActivityResponse extends ServerResponse implements Serializable {

    /**
     * Activity entries; empty when the key is missing. The list travels through a Bundle, so its
     * entries are Serializable.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = new ArrayList<Data>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One billing activity entry, shown as sent.
     */
    public static class Data implements Serializable {

        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("type")
        @Expose
        private String type;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
