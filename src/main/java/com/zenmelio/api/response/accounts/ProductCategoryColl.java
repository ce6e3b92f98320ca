package com.zenmelio.api.response.accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wraps one ProductCategory under the capitalised key "ProductCategory". A list of these travels
 * through a Bundle, so it and its ProductCategory are Serializable.
 */
public class ProductCategoryColl implements Serializable {

    @SerializedName("ProductCategory")
    @Expose
    private ProductCategory productCategory;

    public ProductCategory getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(ProductCategory productCategory) {
        this.productCategory = productCategory;
    }
}
