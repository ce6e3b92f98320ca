package com.zenmelio.api.response.accountsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Account detail payload: the account and product, the labelled fields to show, and the actions
 * that can be run on the account.
 */
public class Data implements Serializable {

    @SerializedName("Account")
    @Expose
    private Account account;
    @SerializedName("Product")
    @Expose
    private Product product;
    /**
     * Starts empty, so a reply without this key gives no rows; an explicit JSON null leaves null.
     */
    @SerializedName("FieldColl")
    @Expose
    private List<FieldColl> fieldColl = new ArrayList<FieldColl>();
    /**
     * Actions offered for the account (shown as menu items). Empty when the key is missing.
     */
    @SerializedName("ProductActionColl")
    @Expose
    private List<ProductActionColl> productActionColl = new ArrayList<ProductActionColl>();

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

    public List<FieldColl> getFieldColl() {
        return fieldColl;
    }

    public void setFieldColl(List<FieldColl> fieldColl) {
        this.fieldColl = fieldColl;
    }

    public List<ProductActionColl> getProductActionColl() {
        return productActionColl;
    }

    public void setProductActionColl(List<ProductActionColl> productActionColl) {
        this.productActionColl = productActionColl;
    }
}
