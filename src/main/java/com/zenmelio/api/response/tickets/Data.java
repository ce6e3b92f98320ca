/*
 * Wraps the list found under the TicketColl key of a tickets response.
 */
package com.zenmelio.api.response.tickets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {

    /**
     * Starts empty, so a missing TicketColl key gives an empty list rather than null when Gson
     * creates Data through its implicit no-argument constructor.
     */
    @SerializedName("TicketColl")
    @Expose
    private List<TicketColl> ticketColl = new ArrayList<TicketColl>();

    public List<TicketColl> getTicketColl() {
        return ticketColl;
    }

    public void setTicketColl(List<TicketColl> ticketColl) {
        this.ticketColl = ticketColl;
    }

}
