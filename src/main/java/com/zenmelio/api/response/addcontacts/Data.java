/*
 * Gson model for the data section of an add-contacts response, mapping the "ContactColl" key to a
 * list of strings that stays null when the key is absent.
 */
package com.zenmelio.api.response.addcontacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    @SerializedName("ContactColl")
    @Expose
    private List<String> contactColl = null;

    public List<String> getContactColl() {
        return contactColl;
    }

    public void setContactColl(List<String> contactColl) {
        this.contactColl = contactColl;
    }

}
