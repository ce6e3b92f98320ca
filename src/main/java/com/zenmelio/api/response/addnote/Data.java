/*
 * Gson model for an add-note response, pairing the created note under "TicketNote" with its link
 * data under "TicketNoteLinks"; both fields stay null until set or filled from JSON.
 */
package com.zenmelio.api.response.addnote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Add Note response Model
 */
public class Data implements Serializable {

    /**
     * Gson matches keys case-sensitively, so the capitalised names here must stay exactly as
     * written.
     */
    @SerializedName("TicketNote")
    @Expose
    private TicketNote ticketNote;
    @SerializedName("TicketNoteLinks")
    @Expose
    private TicketNoteLinks ticketNoteLinks;

    /**
     * Get added ticket note detail
     */

    public TicketNote getTicketNote() {
        return ticketNote;
    }

    public void setTicketNote(TicketNote ticketNote) {
        this.ticketNote = ticketNote;
    }

    public TicketNoteLinks getTicketNoteLinks() {
        return ticketNoteLinks;
    }

    public void setTicketNoteLinks(TicketNoteLinks ticketNoteLinks) {
        this.ticketNoteLinks = ticketNoteLinks;
    }

}
