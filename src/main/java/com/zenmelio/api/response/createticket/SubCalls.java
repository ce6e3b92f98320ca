/*
 * Gson model holding two sub-call results from the create-ticket response, keyed
 * "Ticket.Note.Create" and "Ticket.Contacts.Attach". Those keys contain dots, which cannot appear
 * in Java identifiers, so @SerializedName supplies them. Gson treats each dotted key as one
 * literal name, not as a nested path.
 */
package com.zenmelio.api.response.createticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubCalls implements Serializable
{

    /**
     * A missing key leaves the matching field null.
     */
    @SerializedName("Ticket.Note.Create")
    @Expose
    private TicketNoteCreate ticketNoteCreate;
    @SerializedName("Ticket.Contacts.Attach")
    @Expose
    private TicketContactsAttach ticketContactsAttach;

    /**
     * 
     * @return
     *     The ticketNoteCreate
     */
    public TicketNoteCreate getTicketNoteCreate() {
        return ticketNoteCreate;
    }

    /**
     * 
     * @param ticketNoteCreate
     *     The Ticket.Note.Create
     */
    public void setTicketNoteCreate(TicketNoteCreate ticketNoteCreate) {
        this.ticketNoteCreate = ticketNoteCreate;
    }

    /**
     * 
     * @return
     *     The ticketContactsAttach
     */
    public TicketContactsAttach getTicketContactsAttach() {
        return ticketContactsAttach;
    }

    /**
     * 
     * @param ticketContactsAttach
     *     The Ticket.Contacts.Attach
     */
    public void setTicketContactsAttach(TicketContactsAttach ticketContactsAttach) {
        this.ticketContactsAttach = ticketContactsAttach;
    }

}
