/*
 * Gson model of an hourly rate whose five fields are typed Object, so their Java type depends on
 * the JSON.
 */
package com.zenmelio.api.response.newticketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HourlyRate implements Serializable {

    /**
     * Gson maps Object fields by JSON kind: a string stays String, a number becomes Double by
     * default, an object a map and null stays null, so an id sent as 5 reads back as 5.0 while "5"
     * stays "5".
     */
    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("label")
    @Expose
    private Object label;
    @SerializedName("dollar_rate")
    @Expose
    private Object dollarRate;
    @SerializedName("is_inactive")
    @Expose
    private Object isInactive;
    @SerializedName("is_metered")
    @Expose
    private Object isMetered;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getLabel() {
        return label;
    }

    public void setLabel(Object label) {
        this.label = label;
    }

    public Object getDollarRate() {
        return dollarRate;
    }

    public void setDollarRate(Object dollarRate) {
        this.dollarRate = dollarRate;
    }

    public Object getIsInactive() {
        return isInactive;
    }

    public void setIsInactive(Object isInactive) {
        this.isInactive = isInactive;
    }

    public Object getIsMetered() {
        return isMetered;
    }

    public void setIsMetered(Object isMetered) {
        this.isMetered = isMetered;
    }

}
