package com.zenmelio.api.response.tickets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wraps one ticket under the capitalised key "Ticket"; null when the key is missing.
 */
public class TicketColl implements Serializable {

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
