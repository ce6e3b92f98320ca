/*
 * Groups one ticket note with its hourly rate, links and attachment flag, each read by Gson from
 * the capitalized JSON key named in its annotation, such as "TicketNote". Any key absent from the
 * reply leaves its field null.
 */
package com.zenmelio.api.response.newticketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketNoteColl implements Serializable {
    public TicketNote getTicketNote() {
        return ticketNote;
    }

    public void setTicketNote(TicketNote ticketNote) {
        this.ticketNote = ticketNote;
    }

    public HourlyRate getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(HourlyRate hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public TicketNoteLinks getTicketNoteLinks() {
        return ticketNoteLinks;
    }

    public void setTicketNoteLinks(TicketNoteLinks ticketNoteLinks) {
        this.ticketNoteLinks = ticketNoteLinks;
    }

    public Boolean getAttachment() {
        return attachment;
    }

    public void setAttachment(Boolean attachment) {
        this.attachment = attachment;
    }

    @SerializedName("TicketNote")
    @Expose
    private TicketNote ticketNote;
    @SerializedName("HourlyRate")
    @Expose
    private HourlyRate hourlyRate;
    @SerializedName("TicketNoteLinks")
    @Expose
    private TicketNoteLinks ticketNoteLinks;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when the "Attachment" key is
     * missing or null.
     */
    @SerializedName("Attachment")
    @Expose
    private Boolean attachment;
}
