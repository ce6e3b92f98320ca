/*
 * Holds the signed-in user's id, username, name, email and company as Gson fills them from the
 * JSON keys named in each @SerializedName; the getters and setters pass values through unchanged,
 * with no checks or defaults.
 */
package com.zenmelio.api.response.newlogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The logged-in user. It is cached as a Serializable, so every field is a String and missing keys
 * stay null.
 */
public class Userinfo implements Serializable {

    /**
     * Customer id under the key "cid", the same key the contact classes use for their contact id.
     */
    @SerializedName("cid")
    @Expose
    private String cid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("lname")
    @Expose
    private String lname;
    /**
     * Kept as plain text; Gson does no format check on it.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("company")
    @Expose
    private String company;
    /**
     * Mapped from the camelCase key "companyId", unlike the lowercase keys above, so a reply that
     * spells it otherwise leaves this null.
     */
    @SerializedName("companyId")
    @Expose
    private String companyId;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
