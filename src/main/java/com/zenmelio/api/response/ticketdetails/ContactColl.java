/*
 * Pairs one Contact with its ContactLinks, read by Gson from the capitalized JSON keys "Contact"
 * and "ContactLinks"; Data holds a list of these pairs.
 */
package com.zenmelio.api.response.ticketdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactColl implements Serializable {
    @SerializedName("Contact")
    @Expose
    private Contact contact;
    /**
     * Left null when the reply has no "ContactLinks" key, so callers should check before use.
     */
    @SerializedName("ContactLinks")
    @Expose
    private ContactLinks contactLinks;

    /**
     *
     * @return
     * The contact
     */
    public Contact getContact() {
        return contact;
    }

    /**
     *
     * @param contact
     * The Contact
     */
    public void setContact(Contact contact) {
        this.contact = contact;
    }

    /**
     *
     * @return
     * The contactLinks
     */
    public ContactLinks getContactLinks() {
        return contactLinks;
    }

    /**
     *
     * @param contactLinks
     * The ContactLinks
     */
    public void setContactLinks(ContactLinks contactLinks) {
        this.contactLinks = contactLinks;
    }

}
