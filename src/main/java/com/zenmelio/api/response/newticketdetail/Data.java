/*
 * Root data block of a ticket-detail reply: one Ticket with its links and custom fields, plus
 * lists of note collections and contact collections, all bound by the capitalised JSON keys in
 * @SerializedName.
 */
package com.zenmelio.api.response.newticketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {
    @Expose
    @SerializedName("Ticket")
    private Ticket ticket;
    @Expose
    @SerializedName("TicketLinks")
    private TicketLinks ticketLinks;
    @Expose
    @SerializedName("TicketCustom")
    private TicketCustom ticketCustom;
    /**
     * Initialised to null, not an empty list, so a reply without TicketNoteColl leaves null and
     * callers must null-check before iterating; the same holds for contactColl.
     */
    @Expose
    @SerializedName("TicketNoteColl")
    private List<TicketNoteColl> ticketNoteColl = null;
    @Expose
    @SerializedName("ContactColl")
    private List<ContactColl> contactColl = null;

    public Ticket getTicket() {
        return ticket;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public TicketLinks getTicketLinks() {
        return ticketLinks;
    }

    public void setTicketLinks(TicketLinks ticketLinks) {
        this.ticketLinks = ticketLinks;
    }

    public TicketCustom getTicketCustom() {
        return ticketCustom;
    }

    public void setTicketCustom(TicketCustom ticketCustom) {
        this.ticketCustom = ticketCustom;
    }

    /**
     * Returns the field's own list, not a copy, so changes made through it alter this object.
     */
    public List<TicketNoteColl> getTicketNoteColl() {
        return ticketNoteColl;
    }

    public void setTicketNoteColl(List<TicketNoteColl> ticketNoteColl) {
        this.ticketNoteColl = ticketNoteColl;
    }

    public List<ContactColl> getContactColl() {
        return contactColl;
    }

    public void setContactColl(List<ContactColl> contactColl) {
        this.contactColl = contactColl;
    }
}
