/*
 * Groups one note with its rate, its link data and an attachment flag under capitalised JSON keys
 * (TicketNote, HourlyRate, TicketNoteLinks, Attachment), each decoded by Gson into the matching
 * nested type.
 */
package com.zenmelio.api.response.ticketdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketNoteColl implements Serializable
{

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
     * A boxed Boolean, so it is null rather than false when the Attachment key is missing;
     * unboxing it in a condition would then throw NullPointerException.
     */
    @SerializedName("Attachment")
    @Expose
    private Boolean attachment;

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

}
