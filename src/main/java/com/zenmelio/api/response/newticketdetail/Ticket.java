/*
 * Gson model of a ticket's core record: most keys bind to String fields, while reportedBy,
 * dueDate, parentId, lastAccess and ticketKey are typed Object so their runtime type follows
 * whatever JSON kind arrives. Accessors only store and return the fields with no parsing, defaults
 * or checks. A Ticket sits under the Ticket key of this package's Data.
 */
package com.zenmelio.api.response.newticketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ticket implements Serializable {

    /**
     * String fields take JSON numbers and booleans as their text, so an id sent as 42 is stored as
     * "42"; comparisons must be textual.
     */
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
    @SerializedName("responsible")
    @Expose
    private String responsible;
    @SerializedName("job_role_id")
    @Expose
    private String jobRoleId;
    /**
     * status and ticketStatus are separate keys kept side by side; nothing here derives one from
     * the other or from lastStatus.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("ticket_status")
    @Expose
    private String ticketStatus;
    /**
     * Timestamps stay as received strings; no ordering of opened, updated and closed is enforced.
     */
    @SerializedName("opened")
    @Expose
    private String opened;
    @SerializedName("updated")
    @Expose
    private String updated;
    @SerializedName("closed")
    @Expose
    private String closed;
    @SerializedName("closedBy")
    @Expose
    private String closedBy;
    /**
     * Typed Object: a JSON string stays String, a number becomes Double and an object becomes a
     * map, so callers must check the runtime type before casting.
     */
    @SerializedName("reportedBy")
    @Expose
    private Object reportedBy;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("dueDate")
    @Expose
    private Object dueDate;
    /**
     * Counts kept as text: a JSON 3 becomes "3", and turning it into a number needs
     * Integer.parseInt, which throws on null or non-numeric text.
     */
    @SerializedName("closureCount")
    @Expose
    private String closureCount;
    @SerializedName("private")
    @Expose
    private String _private;
    @SerializedName("waitingCount")
    @Expose
    private String waitingCount;
    @SerializedName("lastStatus")
    @Expose
    private String lastStatus;
    /**
     * Object, so an absent parent and a JSON null both read as null, and a numeric id arrives as a
     * Double such as 7.0.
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
    /**
     * taxRate and cost are kept as text, so no rounding happens here; any arithmetic needs an
     * explicit parse by the caller.
     */
    @SerializedName("taxRate")
    @Expose
    private String taxRate;
    /**
     * A flag as String, so a JSON true reads as "true" and a 0 as "0".
     */
    @SerializedName("is_escalated")
    @Expose
    private String isEscalated;
    @SerializedName("cost")
    @Expose
    private String cost;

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

    public String getClosedBy() {
        return closedBy;
    }

    public void setClosedBy(String closedBy) {
        this.closedBy = closedBy;
    }

    public Object getReportedBy() {
        return reportedBy;
    }

    public void setReportedBy(Object reportedBy) {
        this.reportedBy = reportedBy;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public Object getDueDate() {
        return dueDate;
    }

    public void setDueDate(Object dueDate) {
        this.dueDate = dueDate;
    }

    public String getClosureCount() {
        return closureCount;
    }

    public void setClosureCount(String closureCount) {
        this.closureCount = closureCount;
    }

    /**
     * Returns the underscore field under the clean name, hiding the keyword clash from callers.
     */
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

    public String getCost() {
        return cost;
    }

    /**
     * Stores cost unchanged, including null or non-numeric text.
     */
    public void setCost(String cost) {
        this.cost = cost;
    }

}
