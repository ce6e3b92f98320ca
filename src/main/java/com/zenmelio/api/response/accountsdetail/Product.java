/*
 * Gson target for one product record, key for key the same as the accountscategory Product yet a
 * separate type. The twelve @SerializedName keys map onto String fields that the getters and
 * setters pass through unchanged, and any key absent from the JSON leaves its field null.
 */
package com.zenmelio.api.response.accountsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("product_category_id")
    private String productCategoryId;
    @Expose
    @SerializedName("product_manager_id")
    private String productManagerId;
    @Expose
    @SerializedName("product_availability")
    private String productAvailability;
    /**
     * Order is held as text, so string sorting puts "10" ahead of "2"; parse it to an integer
     * before ordering, and note that JSON 2 is stored as "2".
     */
    @Expose
    @SerializedName("product_list_order")
    private String productListOrder;
    /**
     * Both values are strings, not booleans; compare them with equals against the server's exact
     * text.
     */
    @Expose
    @SerializedName("alacarte")
    private String alacarte;
    @Expose
    @SerializedName("allow_multiple")
    private String allowMultiple;
    /**
     * The three function-related keys are kept verbatim as strings, with no parsing or splitting
     * here.
     */
    @Expose
    @SerializedName("functions")
    private String functions;
    @Expose
    @SerializedName("account_info_function")
    private String accountInfoFunction;
    @Expose
    @SerializedName("product_name")
    private String productName;
    /**
     * Text only; numeric versions compared as strings misorder, with "10" ranked before "9".
     */
    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("javascript_function")
    private String javascriptFunction;

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The productCategoryId
     */
    public String getProductCategoryId() {
        return productCategoryId;
    }

    /**
     * @param productCategoryId The product_category_id
     */
    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    /**
     * @return The productManagerId
     */
    public String getProductManagerId() {
        return productManagerId;
    }

    /**
     * @param productManagerId The product_manager_id
     */
    public void setProductManagerId(String productManagerId) {
        this.productManagerId = productManagerId;
    }

    /**
     * @return The productAvailability
     */
    public String getProductAvailability() {
        return productAvailability;
    }

    /**
     * @param productAvailability The product_availability
     */
    public void setProductAvailability(String productAvailability) {
        this.productAvailability = productAvailability;
    }

    /**
     * @return The productListOrder
     */
    public String getProductListOrder() {
        // Raw text; Integer.parseInt throws NumberFormatException when it is null, empty or
        // non-numeric.
        return productListOrder;
    }

    /**
     * @param productListOrder The product_list_order
     */
    public void setProductListOrder(String productListOrder) {
        this.productListOrder = productListOrder;
    }

    /**
     * @return The alacarte
     */
    public String getAlacarte() {
        return alacarte;
    }

    /**
     * @param alacarte The alacarte
     */
    public void setAlacarte(String alacarte) {
        this.alacarte = alacarte;
    }

    /**
     * @return The allowMultiple
     */
    public String getAllowMultiple() {
        return allowMultiple;
    }

    /**
     * @param allowMultiple The allow_multiple
     */
    public void setAllowMultiple(String allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    /**
     * @return The functions
     */
    public String getFunctions() {
        return functions;
    }

    /**
     * @param functions The functions
     */
    public void setFunctions(String functions) {
        this.functions = functions;
    }

    /**
     * @return The accountInfoFunction
     */
    public String getAccountInfoFunction() {
        return accountInfoFunction;
    }

    /**
     * @param accountInfoFunction The account_info_function
     */
    public void setAccountInfoFunction(String accountInfoFunction) {
        this.accountInfoFunction = accountInfoFunction;
    }

    /**
     * @return The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productName The product_name
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * @return The version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version The version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return The javascriptFunction
     */
    public String getJavascriptFunction() {
        return javascriptFunction;
    }

    /**
     * @param javascriptFunction The javascript_function
     */
    public void setJavascriptFunction(String javascriptFunction) {
        // Replaces the stored text without any check on its contents.
        this.javascriptFunction = javascriptFunction;
    }

}
