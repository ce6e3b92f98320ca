/*
 * Carries one ticket as Gson decodes it: each field is bound to a JSON key by @SerializedName and
 * exposed through a getter and setter pair. Most values, including dates, counts, cost and tax
 * rate, arrive as Strings exactly as the server sent them. Four fields are typed Object and take
 * whatever JSON shape appears. Keys absent from the JSON leave their fields null, so callers must
 * check before parsing or comparing.
 */
package com.zenmelio.api.response.tickets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ticket implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("coid")
    @Expose
    private String coid;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("ticket_type_id")
    @Expose
    private String ticketTypeId;
    /**
     * status and ticket_status are two distinct JSON keys mapped to two fields; neither is derived
     * from the other here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("ticket_status")
    @Expose
    private String ticketStatus;
    @SerializedName("opened")
    @Expose
    private String opened;
    @SerializedName("updated")
    @Expose
    private String updated;
    @SerializedName("closed")
    @Expose
    private String closed;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string becomes String, a
     * number becomes Double (42 arrives as 42.0), an object becomes a map, an array becomes a
     * list, and null stays null. Callers must check the type with instanceof before casting.
     */
    @SerializedName("closedBy")
    @Expose
    private Object closedBy;
    @SerializedName("responsible")
    @Expose
    private String responsible;
    @SerializedName("job_role_id")
    @Expose
    private String jobRoleId;
    /**
     * private is a Java keyword, so the field is _private, while the JSON key and
     * getPrivate/setPrivate keep the plain word.
     */
    @SerializedName("private")
    @Expose
    private String _private;
    @SerializedName("reportedBy")
    @Expose
    private String reportedBy;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("dueDate")
    @Expose
    private String dueDate;
    /**
     * Counts are Strings, so "3" needs Integer.parseInt before arithmetic, and that call throws
     * NumberFormatException on null or non-numeric text.
     */
    @SerializedName("closureCount")
    @Expose
    private String closureCount;
    @SerializedName("waitingCount")
    @Expose
    private String waitingCount;
    /**
     * Cost is kept as text, so an amount such as "19.99" keeps its exact digits until the caller
     * converts it.
     */
    @SerializedName("cost")
    @Expose
    private String cost;
    @SerializedName("lastStatus")
    @Expose
    private String lastStatus;
    /**
     * parentId, lastAccess and ticketKey share the Object typing described at closedBy, so a
     * numeric id such as 7 comes back as the Double 7.0.
     */
    @SerializedName("parentId")
    @Expose
    private Object parentId;
    @SerializedName("lastAccess")
    @Expose
    private Object lastAccess;
    @SerializedName("ticketKey")
    @Expose
    private Object ticketKey;
    @SerializedName("taxRate")
    @Expose
    private String taxRate;
    /**
     * is_escalated is held as a String, not a boolean, so its value must be compared as text.
     */
    @SerializedName("is_escalated")
    @Expose
    private String isEscalated;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCoid() {
        return coid;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(String ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public String getResponsible() {
        return responsible;
    }

    public void setResponsible(String responsible) {
        this.responsible = responsible;
    }

    public String getJobRoleId() {
        return jobRoleId;
    }

    public void setJobRoleId(String jobRoleId) {
        this.jobRoleId = jobRoleId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getOpened() {
        return opened;
    }

    public void setOpened(String opened) {
        this.opened = opened;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public Object getClosedBy() {
        return closedBy;
    }

    public void setClosedBy(Object closedBy) {
        this.closedBy = closedBy;
    }

    public String getReportedBy() {
        return reportedBy;
    }

    public void setReportedBy(String reportedBy) {
        this.reportedBy = reportedBy;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getClosureCount() {
        return closureCount;
    }

    public void setClosureCount(String closureCount) {
        this.closureCount = closureCount;
    }

    public String getPrivate() {
        return _private;
    }

    public void setPrivate(String _private) {
        this._private = _private;
    }

    public String getWaitingCount() {
        return waitingCount;
    }

    public void setWaitingCount(String waitingCount) {
        this.waitingCount = waitingCount;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(String lastStatus) {
        this.lastStatus = lastStatus;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getLastAccess() {
        return lastAccess;
    }

    public void setLastAccess(Object lastAccess) {
        this.lastAccess = lastAccess;
    }

    public Object getTicketKey() {
        return ticketKey;
    }

    public void setTicketKey(Object ticketKey) {
        this.ticketKey = ticketKey;
    }

    /**
     * taxRate is text as well; no code here combines it with cost.
     */
    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getIsEscalated() {
        return isEscalated;
    }

    public void setIsEscalated(String isEscalated) {
        this.isEscalated = isEscalated;
    }

}
