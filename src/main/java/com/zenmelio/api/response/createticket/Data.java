/*
 * Gson model for the data section of a create-ticket response, holding the created Ticket under
 * the "Ticket" key and its link data under "TicketLinks". Both stay null when their key is
 * missing, so callers check before reading.
 */
package com.zenmelio.api.response.createticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable
{

    /**
     * These keys are capitalised and matched case-sensitively, unlike the lower-case keys inside
     * Ticket.
     */
    @SerializedName("Ticket")
    @Expose
    private Ticket ticket;
    @SerializedName("TicketLinks")
    @Expose
    private TicketLinks ticketLinks;

    /**
     * 
     * @return
     *     The ticket
     */
    public Ticket getTicket() {
        return ticket;
    }

    /**
     * 
     * @param ticket
     *     The Ticket
     */
    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    /**
     * 
     * @return
     *     The ticketLinks
     */
    public TicketLinks getTicketLinks() {
        return ticketLinks;
    }

    /**
     * 
     * @param ticketLinks
     *     The TicketLinks
     */
    public void setTicketLinks(TicketLinks ticketLinks) {
        this.ticketLinks = ticketLinks;
    }

}
