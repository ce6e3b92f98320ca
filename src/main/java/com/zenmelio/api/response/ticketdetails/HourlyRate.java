/*
 * Describes a rate, with every field typed as Object so Gson accepts whatever JSON type the reply
 * sends. Gson turns a string into a String, a number into a Double, true or false into a Boolean,
 * and JSON null or a missing key into null, so callers must test the runtime type before casting.
 */
package com.zenmelio.api.response.ticketdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HourlyRate implements Serializable {
    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("label")
    @Expose
    private Object label;
    /**
     * For example "dollar_rate": 85 yields the Double 85.0, while "dollar_rate": "85.00" yields
     * the String "85.00"; code reading the amount has to handle both.
     */
    @SerializedName("dollar_rate")
    @Expose
    private Object dollarRate;
    /**
     * A flag may arrive as a Boolean, a String or a Double depending on how the reply encodes it,
     * so compare by type rather than assuming one.
     */
    @SerializedName("is_inactive")
    @Expose
    private Object isInactive;
    @SerializedName("is_metered")
    @Expose
    private Object isMetered;

    /**
     *
     * @return
     * The id
     */
    public Object getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Object id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The label
     */
    public Object getLabel() {
        return label;
    }

    /**
     *
     * @param label
     * The label
     */
    public void setLabel(Object label) {
        this.label = label;
    }

    /**
     *
     * @return
     * The dollarRate
     */
    public Object getDollarRate() {
        return dollarRate;
    }

    /**
     *
     * @param dollarRate
     * The dollar_rate
     */
    public void setDollarRate(Object dollarRate) {
        this.dollarRate = dollarRate;
    }

    /**
     *
     * @return
     * The isInactive
     */
    public Object getIsInactive() {
        return isInactive;
    }

    /**
     *
     * @param isInactive
     * The is_inactive
     */
    public void setIsInactive(Object isInactive) {
        this.isInactive = isInactive;
    }

    /**
     *
     * @return
     * The isMetered
     */
    public Object getIsMetered() {
        return isMetered;
    }

    /**
     *
     * @param isMetered
     * The is_metered
     */
    public void setIsMetered(Object isMetered) {
        this.isMetered = isMetered;
    }

}
