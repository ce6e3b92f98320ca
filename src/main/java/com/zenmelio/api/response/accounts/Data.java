/*
 * Holds the list read from the "ProductCategoryColl" key; the field starts as an empty list, so a
 * reply without the key yields an empty list, while an explicit JSON null replaces it with null.
 */
package com.zenmelio.api.response.accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {
    @Expose
    @SerializedName("ProductCategoryColl")
    private List<ProductCategoryColl> productCategoryColl = new ArrayList<ProductCategoryColl>();

    public List<ProductCategoryColl> getProductCategoryColl() {
        return productCategoryColl;
    }

    public void setProductCategoryColl(List<ProductCategoryColl> productCategoryColl) {
        this.productCategoryColl = productCategoryColl;
    }

}
