/*
 * Gson model for a contacts response's data section, mapping the "ContactColl" key to a list of
 * ContactColl objects; because the list starts empty, an absent key leaves it empty rather than
 * null.
 */
package com.zenmelio.api.response.contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable
{

    @SerializedName("ContactColl")
    @Expose
    private List<ContactColl> contactColl = new ArrayList<ContactColl>();

    public List<ContactColl> getContactColl() {
        return contactColl;
    }

    public void setContactColl(List<ContactColl> contactColl) {
        this.contactColl = contactColl;
    }

}
