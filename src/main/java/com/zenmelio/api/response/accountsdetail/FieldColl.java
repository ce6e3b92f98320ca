package com.zenmelio.api.response.accountsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wraps one Field under the capitalised key "Field"; null when the key is missing.
 */
public class FieldColl implements Serializable {

    @SerializedName("Field")
    @Expose
    private Field field;

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }
}
