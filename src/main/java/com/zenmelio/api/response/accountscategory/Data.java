/*
 * Wraps the reply's data object: the "AccountColl" key fills a list that starts empty, so a
 * missing key gives an empty list, while JSON null sets it to null.
 */
package com.zenmelio.api.response.accountscategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {
    @Expose
    @SerializedName("AccountColl")
    private List<AccountColl> accountColl = new ArrayList<AccountColl>();

    public List<AccountColl> getAccountColl() {
        return accountColl;
    }

    public void setAccountColl(List<AccountColl> accountColl) {
        this.accountColl = accountColl;
    }
}
