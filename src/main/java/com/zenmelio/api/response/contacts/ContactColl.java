package com.zenmelio.api.response.contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Pairs one contact with its links under the capitalised keys "Contact" and "ContactLinks"; either
 * is null when its key is absent.
 */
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
