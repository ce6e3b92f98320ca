/*
 * Gson model of a ticket as returned when one is created, with a getter and setter per JSON key
 * and a no-argument constructor that Gson uses before filling fields by reflection. Field types
 * follow the JSON: several ids as Integer, some ids and dates as String, and the remaining keys as
 * Object, which accepts any JSON value. Callers reading an Object field must test its runtime type
 * before use.
 */
package com.zenmelio.api.response.createticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ticket implements Serializable
{

    /**
     * Integer fields accept a JSON number such as 42 and also a quoted "42" through Gson's number
     * parsing; a value like 4.5 or non-numeric text makes deserialization throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Object fields hold whatever Gson's default handling produces: String for text, Double for
     * any number (so 7 becomes 7.0), Boolean, a map for an object, a list for an array, or null.
     */
    @SerializedName("alias")
    @Expose
    private Object alias;
    /**
     * coid is text while id is Integer, so the two cannot be compared without converting one of
     * them.
     */
    @SerializedName("coid")
    @Expose
    private String coid;
    @SerializedName("category")
    @Expose
    private Object category;
    /**
     * ticket_type_id is held as a String while job_role_id is an Integer, so callers handle each
     * id type separately.
     */
    @SerializedName("ticket_type_id")
    @Expose
    private String ticketTypeId;
    @SerializedName("responsible")
    @Expose
    private Integer responsible;
    @SerializedName("job_role_id")
    @Expose
    private Integer jobRoleId;
    @SerializedName("status")
    @Expose
    private Object status;
    /**
     * ticket_status is typed Integer while the separate "status" key above is an untyped Object;
     * they are distinct JSON keys and this class does not keep them in sync.
     */
    @SerializedName("ticket_status")
    @Expose
    private Integer ticketStatus;
    /**
     * Dates such as opened and dueDate are raw strings; no format is parsed or checked here.
     */
    @SerializedName("opened")
    @Expose
    private String opened;
    @SerializedName("updated")
    @Expose
    private Object updated;
    @SerializedName("closed")
    @Expose
    private Object closed;
    @SerializedName("closedBy")
    @Expose
    private Object closedBy;
    @SerializedName("reportedBy")
    @Expose
    private Integer reportedBy;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("dueDate")
    @Expose
    private String dueDate;
    @SerializedName("closureCount")
    @Expose
    private Object closureCount;
    /**
     * "private" is a Java keyword, so the field carries an underscore and the annotation restores
     * the JSON name.
     */
    @SerializedName("private")
    @Expose
    private Object _private;
    @SerializedName("waitingCount")
    @Expose
    private Object waitingCount;
    @SerializedName("lastStatus")
    @Expose
    private Object lastStatus;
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
    private Object taxRate;
    /**
     * The snake_case key is_escalated maps to camelCase isEscalated; only the annotation string
     * has to match the JSON.
     */
    @SerializedName("is_escalated")
    @Expose
    private Object isEscalated;

    /**
     * Gson calls this constructor, so any field initialisers added to the class would apply to
     * keys missing from the JSON.
     */
    public Ticket() {
    }

    /**
     *
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }


    /**
     * Returns the raw Gson value, so a caller expecting text must check instanceof String first.
     */
    public Object getAlias() {
        return alias;
    }

    /**
     *
     * @param alias
     *     The alias
     */
    public void setAlias(Object alias) {
        this.alias = alias;
    }

    /**
     *
     * @return
     *     The coid
     */
    public String getCoid() {
        return coid;
    }

    /**
     *
     * @param coid
     *     The coid
     */
    public void setCoid(String coid) {
        this.coid = coid;
    }


    public Object getCategory() {
        return category;
    }

    /**
     *
     * @param category
     *     The category
     */
    public void setCategory(Object category) {
        this.category = category;
    }

    /**
     *
     * @return
     *     The ticketTypeId
     */
    public String getTicketTypeId() {
        return ticketTypeId;
    }

    /**
     *
     * @param ticketTypeId
     *     The ticket_type_id
     */
    public void setTicketTypeId(String ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    /**
     *
     * @return
     *     The responsible
     */
    public Integer getResponsible() {
        return responsible;
    }

    /**
     *
     * @param responsible
     *     The responsible
     */
    public void setResponsible(Integer responsible) {
        this.responsible = responsible;
    }

    /**
     *
     * @return
     *     The jobRoleId
     */
    public Integer getJobRoleId() {
        return jobRoleId;
    }

    /**
     *
     * @param jobRoleId
     *     The job_role_id
     */
    public void setJobRoleId(Integer jobRoleId) {
        this.jobRoleId = jobRoleId;
    }


    public Object getStatus() {
        return status;
    }

    /**
     *
     * @param status
     *     The status
     */
    public void setStatus(Object status) {
        this.status = status;
    }

    /**
     *
     * @return
     *     The ticketStatus
     */
    public Integer getTicketStatus() {
        return ticketStatus;
    }

    /**
     *
     * @param ticketStatus
     *     The ticket_status
     */
    public void setTicketStatus(Integer ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    /**
     *
     * @return
     *     The opened
     */
    public String getOpened() {
        return opened;
    }

    /**
     *
     * @param opened
     *     The opened
     */
    public void setOpened(String opened) {
        this.opened = opened;
    }


    public Object getUpdated() {
        return updated;
    }

    /**
     *
     * @param updated
     *     The updated
     */
    public void setUpdated(Object updated) {
        this.updated = updated;
    }


    public Object getClosed() {
        return closed;
    }

    /**
     *
     * @param closed
     *     The closed
     */
    public void setClosed(Object closed) {
        this.closed = closed;
    }


    public Object getClosedBy() {
        return closedBy;
    }

    /**
     *
     * @param closedBy
     *     The closedBy
     */
    public void setClosedBy(Object closedBy) {
        this.closedBy = closedBy;
    }

    /**
     *
     * @return
     *     The reportedBy
     */
    public Integer getReportedBy() {
        return reportedBy;
    }

    /**
     *
     * @param reportedBy
     *     The reportedBy
     */
    public void setReportedBy(Integer reportedBy) {
        this.reportedBy = reportedBy;
    }

    /**
     *
     * @return
     *     The shortDescription
     */
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     *
     * @param shortDescription
     *     The shortDescription
     */
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     *
     * @return
     *     The dueDate
     */
    public String getDueDate() {
        return dueDate;
    }

    /**
     *
     * @param dueDate
     *     The dueDate
     */
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }


    /**
     * If the JSON sends a number here it arrives as a Double, such as 3.0 for 3, so integer use
     * needs intValue().
     */
    public Object getClosureCount() {
        return closureCount;
    }

    /**
     *
     * @param closureCount
     *     The closureCount
     */
    public void setClosureCount(Object closureCount) {
        this.closureCount = closureCount;
    }


    /**
     * Named getPrivate rather than after the field because of the keyword clash.
     */
    public Object getPrivate() {
        return _private;
    }

    /**
     *
     * @param _private
     *     The private
     */
    public void setPrivate(Object _private) {
        this._private = _private;
    }


    public Object getWaitingCount() {
        return waitingCount;
    }

    /**
     *
     * @param waitingCount
     *     The waitingCount
     */
    public void setWaitingCount(Object waitingCount) {
        this.waitingCount = waitingCount;
    }


    public Object getLastStatus() {
        return lastStatus;
    }

    /**
     *
     * @param lastStatus
     *     The lastStatus
     */
    public void setLastStatus(Object lastStatus) {
        this.lastStatus = lastStatus;
    }


    public Object getParentId() {
        return parentId;
    }

    /**
     *
     * @param parentId
     *     The parentId
     */
    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }


    public Object getLastAccess() {
        return lastAccess;
    }

    /**
     *
     * @param lastAccess
     *     The lastAccess
     */
    public void setLastAccess(Object lastAccess) {
        this.lastAccess = lastAccess;
    }


    public Object getTicketKey() {
        return ticketKey;
    }

    /**
     *
     * @param ticketKey
     *     The ticketKey
     */
    public void setTicketKey(Object ticketKey) {
        this.ticketKey = ticketKey;
    }


    /**
     * A number here comes back as Double and text as String, depending on how the JSON writes it.
     */
    public Object getTaxRate() {
        return taxRate;
    }

    /**
     *
     * @param taxRate
     *     The taxRate
     */
    public void setTaxRate(Object taxRate) {
        this.taxRate = taxRate;
    }


    /**
     * A JSON true arrives as Boolean.TRUE while a 0 or 1 arrives as a Double, so callers must test
     * for both forms.
     */
    public Object getIsEscalated() {
        return isEscalated;
    }

    /**
     *
     * @param isEscalated
     *     The is_escalated
     */
    public void setIsEscalated(Object isEscalated) {
        this.isEscalated = isEscalated;
    }

}
