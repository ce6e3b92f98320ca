/*
 * Holds one ticket note as Gson decodes it from JSON. Each field is bound to its JSON key by
 * @SerializedName and is read or replaced through a plain getter and setter. Every value is kept
 * as the raw String the server sent, including hours, rates and flags such as billable, so any
 * parsing or arithmetic is left to the caller. A key missing from the JSON leaves its field null.
 */
package com.zenmelio.api.response.ticketdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so instances can travel through Java object streams; every field is a String, which
 * is itself serializable.
 */
public class TicketNote implements Serializable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("ticketId")
    @Expose
    private String ticketId;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("adminId")
    @Expose
    private String adminId;
    @SerializedName("contact_id")
    @Expose
    private String contactId;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Hours stays text, so a value such as "1.5" must be parsed by the caller, and null here means
     * the key was absent.
     */
    @SerializedName("hours")
    @Expose
    private String hours;
    @SerializedName("rate_id")
    @Expose
    private String rateId;
    /**
     * rate and dollarRate are separate keys held in separate fields; nothing here links either of
     * them to rateId.
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("dollarRate")
    @Expose
    private String dollarRate;
    /**
     * public is a Java keyword, so the field is named _public, while the JSON key and the
     * getPublic/setPublic pair keep the plain word.
     */
    @SerializedName("public")
    @Expose
    private String _public;
    @SerializedName("afterHours")
    @Expose
    private String afterHours;
    @SerializedName("onSite")
    @Expose
    private String onSite;
    @SerializedName("billable")
    @Expose
    private String billable;
    @SerializedName("mailedTo")
    @Expose
    private String mailedTo;
    @SerializedName("converted")
    @Expose
    private String converted;
    @SerializedName("metered_for_account_id")
    @Expose
    private String meteredForAccountId;
    @SerializedName("complimentary")
    @Expose
    private String complimentary;
    @SerializedName("noteBy")
    @Expose
    private String noteBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getRateId() {
        return rateId;
    }

    public void setRateId(String rateId) {
        this.rateId = rateId;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDollarRate() {
        return dollarRate;
    }

    public void setDollarRate(String dollarRate) {
        this.dollarRate = dollarRate;
    }

    public String getPublic() {
        return _public;
    }

    public void setPublic(String _public) {
        this._public = _public;
    }

    public String getAfterHours() {
        return afterHours;
    }

    public void setAfterHours(String afterHours) {
        this.afterHours = afterHours;
    }

    public String getOnSite() {
        return onSite;
    }

    public void setOnSite(String onSite) {
        this.onSite = onSite;
    }

    public String getBillable() {
        return billable;
    }

    public void setBillable(String billable) {
        this.billable = billable;
    }

    public String getMailedTo() {
        return mailedTo;
    }

    public void setMailedTo(String mailedTo) {
        this.mailedTo = mailedTo;
    }

    public String getConverted() {
        return converted;
    }

    public void setConverted(String converted) {
        this.converted = converted;
    }

    public String getMeteredForAccountId() {
        return meteredForAccountId;
    }

    public void setMeteredForAccountId(String meteredForAccountId) {
        this.meteredForAccountId = meteredForAccountId;
    }

    public String getComplimentary() {
        return complimentary;
    }

    public void setComplimentary(String complimentary) {
        this.complimentary = complimentary;
    }

    public String getNoteBy() {
        return noteBy;
    }

    public void setNoteBy(String noteBy) {
        this.noteBy = noteBy;
    }

}
