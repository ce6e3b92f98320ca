package com.zenmelio.api.response.accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product category of the customer's services, as sent by
 * services/backroom/accounts/categories.
 */
public class ProductCategory implements Serializable {

    /**
     * Category id as text; passed on as the id of the accounts list_category call.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Display name, matched against fixed names such as "Cloud Hosting" to choose an icon. Null
     * when the key is missing.
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Number of accounts in the category, kept as the JSON text (a JSON number 3 arrives as "3").
     * Only shown, never parsed.
     */
    @SerializedName("accounts")
    @Expose
    private String accounts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }
}
