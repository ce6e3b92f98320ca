/*
 * Holds three lists, one field per JSON key whose name contains dots, such as
 * "Company.Contacts.List". Gson matches each name literally as a single key and does not walk into
 * nested objects, and since dots cannot appear in a Java identifier the @SerializedName mapping is
 * what ties each key to its field.
 */
package com.zenmelio.api.response.ticketdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubCalls implements Serializable {

    public CompanyContactsList getCompanyContactsList() {
        return companyContactsList;
    }

    public void setCompanyContactsList(CompanyContactsList companyContactsList) {
        this.companyContactsList = companyContactsList;
    }

    public TicketContactsList getTicketContactsList() {
        return ticketContactsList;
    }

    public void setTicketContactsList(TicketContactsList ticketContactsList) {
        this.ticketContactsList = ticketContactsList;
    }

    @SerializedName("Company.Contacts.List")
    @Expose
    private CompanyContactsList companyContactsList;
    @SerializedName("Ticket.Contacts.List")
    @Expose
    private TicketContactsList ticketContactsList;

    public TicketNotesList getTicketNotesList() {
        return ticketNotesList;
    }

    public void setTicketNotesList(TicketNotesList ticketNotesList) {
        this.ticketNotesList = ticketNotesList;
    }

    /**
     * Like the other two fields, left null when its key is absent from the reply.
     */
    @SerializedName("Ticket.Notes.List")
    @Expose
    private TicketNotesList ticketNotesList;


}
