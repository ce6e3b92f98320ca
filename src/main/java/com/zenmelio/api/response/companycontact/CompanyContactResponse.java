package com.zenmelio.api.response.companycontact;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of company/contacts: "data" is an array of contacts.
 */
public class CompanyContactResponse extends ServerResponse implements Serializable {

    /**
     * Contacts of the customer's company; empty when the key is missing. The list travels through
     * a Bundle.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = new ArrayList<Data>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One company contact, plus a UI-only selection flag.
     */
    public static class Data implements Serializable {

        /**
         * Contact id, sent in contact_ids and matched against a ticket contact's cid.
         */
        @SerializedName("cid")
        @Expose
        private String cid;
        @SerializedName("fname")
        @Expose
        private String fname;
        @SerializedName("lname")
        @Expose
        private String lname;
        /**
         * Selection mark of the contact pickers. Not part of the JSON: transient, so Gson neither
         * reads nor writes it, and it starts false.
         */
        private transient boolean selected;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            this.lname = lname;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
