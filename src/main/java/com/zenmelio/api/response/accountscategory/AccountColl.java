package com.zenmelio.api.response.accountscategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the AccountColl list: the account, its product and the display extras, each under a
 * capitalised key and null when that key is missing.
 */
public class AccountColl implements Serializable {

    @SerializedName("Account")
    @Expose
    private Account account;
    @SerializedName("Product")
    @Expose
    private Product product;
    @SerializedName("AccountCustom")
    @Expose
    private AccountCustom accountCustom;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public AccountCustom getAccountCustom() {
        return accountCustom;
    }

    public void setAccountCustom(AccountCustom accountCustom) {
        this.accountCustom = accountCustom;
    }
}
