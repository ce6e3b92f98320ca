/*
 * Gson maps the ticket stats reply into nested objects: "data" becomes Data, which holds two Count
 * objects, each carrying its number as a string under "total". A reading goes getData(), then
 * getComplete() or getTotal_tickets(), then getTotal(), and each step can return null when its key
 * is missing.
 */
package com.zenmelio.api.response.ticketstat;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of tickets/stats.
 */
public class TicketStatResponse extends ServerResponse implements Serializable {

    /**
     * Null when the reply has no "data" key, so both counts are then out of reach.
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
     * Ticket counts.
     */
    public static class Data implements Serializable {

        /**
         * Completed tickets; null when the key is missing.
         */
        @SerializedName("complete")
        @Expose
        private Count complete;
        /**
         * All tickets; null when the key is missing.
         */
        @SerializedName("total_tickets")
        @Expose
        private Count total_tickets;

        public Count getComplete() {
            return complete;
        }

        public void setComplete(Count complete) {
            this.complete = complete;
        }

        public Count getTotal_tickets() {
            return total_tickets;
        }

        public void setTotal_tickets(Count total_tickets) {
            this.total_tickets = total_tickets;
        }
    }

    /**
     * One ticket count.
     */
    public static class Count implements Serializable {

        /**
         * The count as JSON text.
         */
        @SerializedName("total")
        @Expose
        private String total;

        /**
         * For {"complete":{"total":"7"}}, getComplete().getTotal() returns "7"; callers parse it
         * themselves, and a missing key gives null.
         */
        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
