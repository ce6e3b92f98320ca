package com.zenmelio.api.response.accountscategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Display extras for one account in the category list.
 */
public class AccountCustom implements Serializable {

    /**
     * Text that identifies the account to the user, such as a host name or an IP address.
     */
    @SerializedName("identifier")
    @Expose
    private String identifier;
    /**
     * Online state as a colour word; exactly "green" means online, anything else offline.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
