/*
 * Pairs one Contact with its ContactLinks under the capitalised keys Contact and ContactLinks,
 * forming the element type of the contactColl list in this package's Data; either part is null
 * when its key is missing.
 */
package com.zenmelio.api.response.newticketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactColl implements Serializable {

    @SerializedName("Contact")
    @Expose
    private Contact contact;
    @SerializedName("ContactLinks")
    @Expose
    private ContactLinks contactLinks;

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public ContactLinks getContactLinks() {
        return contactLinks;
    }

    public void setContactLinks(ContactLinks contactLinks) {
        this.contactLinks = contactLinks;
    }

}
