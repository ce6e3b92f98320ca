package com.zenmelio.api.response.recentticket;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.tickets.Ticket;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of tickets/recent: "data" is an array of tickets, each under "Ticket".
 */
public class RecentTicketResponse extends ServerResponse implements Serializable {

    /**
     * Empty when the key is missing.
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
     * Wraps one ticket under the capitalised key "Ticket".
     */
    public static class Data implements Serializable {

        @SerializedName("Ticket")
        @Expose
        private Ticket ticket;

        public Ticket getTicket() {
            return ticket;
        }

        public void setTicket(Ticket ticket) {
            this.ticket = ticket;
        }
    }
}
