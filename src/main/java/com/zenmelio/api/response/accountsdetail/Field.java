/*
 * Gson fills one label/value pair from the "label" and "value" keys, leaving a field null when its
 * key is missing. FieldColl wraps each pair, and the account detail rows receive them.
 */
package com.zenmelio.api.response.accountsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One labelled value of the account detail screen.
 */
public class Field implements Serializable {

    /**
     * Text naming the value, for example a heading beside it.
     */
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * Kept as text even when the JSON holds a number.
     */
    @SerializedName("value")
    @Expose
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
