/*
 * Holds the body of a ticket detail reply: the ticket itself, its links and custom fields, plus
 * lists of note groups and contact groups, each bound by Gson to a capitalized JSON key. The
 * single objects stay null when their key is missing, while both lists start as empty ArrayLists
 * so a reply without notes or contacts still yields a list to iterate. The setters store the
 * reference they are given, so a later change to a list passed in shows here.
 */
package com.zenmelio.api.response.ticketdetails;

import com.zenmelio.api.response.tickets.Ticket;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {
    @SerializedName("Ticket")
    @Expose
    private Ticket ticket;
    @SerializedName("TicketLinks")
    @Expose
    private TicketLinks ticketLinks;
    @SerializedName("TicketCustom")
    @Expose
    private TicketCustom ticketCustom;
    /**
     * A JSON null for "TicketNoteColl" replaces the empty list with null, so only a missing key is
     * sure to leave a list.
     */
    @SerializedName("TicketNoteColl")
    @Expose
    private List<TicketNoteColl> ticketNoteColl = new ArrayList<TicketNoteColl>();
    @SerializedName("ContactColl")
    @Expose
    private List<ContactColl> contactColl = new ArrayList<ContactColl>();

    /**
     *
     * @return
     * The ticket
     */
    public Ticket getTicket() {
        return ticket;
    }

    /**
     *
     * @param ticket
     * The Ticket
     */
    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    /**
     *
     * @return
     * The ticketLinks
     */
    public TicketLinks getTicketLinks() {
        return ticketLinks;
    }

    /**
     *
     * @param ticketLinks
     * The TicketLinks
     */
    public void setTicketLinks(TicketLinks ticketLinks) {
        this.ticketLinks = ticketLinks;
    }

    /**
     *
     * @return
     * The ticketCustom
     */
    public TicketCustom getTicketCustom() {
        return ticketCustom;
    }

    /**
     *
     * @param ticketCustom
     * The TicketCustom
     */
    public void setTicketCustom(TicketCustom ticketCustom) {
        this.ticketCustom = ticketCustom;
    }

    /**
     *
     * @return
     * The ticketNoteColl
     */
    public List<TicketNoteColl> getTicketNoteColl() {
        return ticketNoteColl;
    }

    /**
     *
     * @param ticketNoteColl
     * The TicketNoteColl
     */
    public void setTicketNoteColl(List<TicketNoteColl> ticketNoteColl) {
        // Passing null here discards the default empty list and makes getTicketNoteColl return
        // null.
        this.ticketNoteColl = ticketNoteColl;
    }

    /**
     *
     * @return
     * The contactColl
     */
    public List<ContactColl> getContactColl() {
        return contactColl;
    }

    /**
     *
     * @param contactColl
     * The ContactColl
     */
    public void setContactColl(List<ContactColl> contactColl) {
        this.contactColl = contactColl;
    }

}
