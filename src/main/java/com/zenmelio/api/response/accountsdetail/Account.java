/*
 * Gson deserialization target for one account record, matching the Account in the accountscategory
 * package key for key while being a separate type, so an instance of one cannot be assigned to the
 * other. Each @SerializedName key is copied into its private field, and the getters and setters
 * only pass values through. Everything is a String except discount_code and discount_debug, which
 * are Objects whose Java type follows the JSON value; absent keys leave fields null.
 */
package com.zenmelio.api.response.accountsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable marks the record for Java serialization; for the two Object fields, success depends
 * on what Gson placed in them at runtime.
 */
public class Account implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Ids stay as text: a JSON number 15 is stored as "15", and a JSON null leaves the field null.
     */
    @Expose
    @SerializedName("parent_id")
    private String parentId;
    @Expose
    @SerializedName("company_id")
    private String companyId;
    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("product_status_id")
    private String productStatusId;
    @Expose
    @SerializedName("pricing_plan_id")
    private String pricingPlanId;
    /**
     * The service and invoice dates are kept as received strings; no parsing happens here, so
     * malformed dates pass deserialization and fail only where a caller converts them.
     */
    @Expose
    @SerializedName("base_service_start")
    private String baseServiceStart;
    @Expose
    @SerializedName("next_service_start")
    private String nextServiceStart;
    @Expose
    @SerializedName("base_invoice_date")
    private String baseInvoiceDate;
    @Expose
    @SerializedName("next_invoice_date")
    private String nextInvoiceDate;
    @Expose
    @SerializedName("service_invoiced_from")
    private String serviceInvoicedFrom;
    @Expose
    @SerializedName("service_invoiced_thru")
    private String serviceInvoicedThru;
    @Expose
    @SerializedName("usage_invoiced_thru")
    private String usageInvoicedThru;
    /**
     * Amounts are strings; arithmetic needs a parse, and new BigDecimal on empty or non-numeric
     * text throws NumberFormatException.
     */
    @Expose
    @SerializedName("discount")
    private String discount;
    /**
     * Object field: under Gson's default adapter a JSON string gives a String, a number gives a
     * Double (3 becomes 3.0), an object a Map and an array a List.
     */
    @Expose
    @SerializedName("discount_code")
    private Object discountCode;
    @Expose
    @SerializedName("discount_length")
    private String discountLength;
    @Expose
    @SerializedName("discount_signup_amount")
    private String discountSignupAmount;
    @Expose
    @SerializedName("discount_recurring_amount")
    private String discountRecurringAmount;
    @Expose
    @SerializedName("discount_applied")
    private String discountApplied;
    /**
     * Holds whichever type matches the JSON under discount_debug, exactly as discountCode does.
     */
    @Expose
    @SerializedName("discount_debug")
    private Object discountDebug;
    /**
     * Setup fee, its approval and its log id are all text; none is converted to a number or
     * boolean.
     */
    @Expose
    @SerializedName("setup_fee")
    private String setupFee;
    @Expose
    @SerializedName("setup_fee_approved")
    private String setupFeeApproved;
    @Expose
    @SerializedName("setup_fee_log_id")
    private String setupFeeLogId;
    @Expose
    @SerializedName("prorated_quantity")
    private String proratedQuantity;
    /**
     * Compare both flag strings with equals, since == checks references and is unreliable for
     * parsed text.
     */
    @Expose
    @SerializedName("flag_to_invoice")
    private String flagToInvoice;
    @Expose
    @SerializedName("flag_to_activate")
    private String flagToActivate;

    /**
     * @return The id
     */
    public String getId() {
        // Returns the stored reference unchanged, null when the key was missing or null in the
        // JSON.
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        // No validation: any string, including null or empty, replaces the value; Gson sets fields
        // reflectively and never calls these setters.
        this.id = id;
    }

    /**
     * @return The parentId
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * @param parentId The parent_id
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * @return The companyId
     */
    public String getCompanyId() {
        return companyId;
    }

    /**
     * @param companyId The company_id
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * @return The productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @param productId The product_id
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * @return The productStatusId
     */
    public String getProductStatusId() {
        // Opaque text; nothing here checks it against any set of known statuses.
        return productStatusId;
    }

    /**
     * @param productStatusId The product_status_id
     */
    public void setProductStatusId(String productStatusId) {
        this.productStatusId = productStatusId;
    }

    /**
     * @return The pricingPlanId
     */
    public String getPricingPlanId() {
        return pricingPlanId;
    }

    /**
     * @param pricingPlanId The pricing_plan_id
     */
    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    /**
     * @return The baseServiceStart
     */
    public String getBaseServiceStart() {
        return baseServiceStart;
    }

    /**
     * @param baseServiceStart The base_service_start
     */
    public void setBaseServiceStart(String baseServiceStart) {
        this.baseServiceStart = baseServiceStart;
    }

    /**
     * @return The nextServiceStart
     */
    public String getNextServiceStart() {
        return nextServiceStart;
    }

    /**
     * @param nextServiceStart The next_service_start
     */
    public void setNextServiceStart(String nextServiceStart) {
        this.nextServiceStart = nextServiceStart;
    }

    /**
     * @return The baseInvoiceDate
     */
    public String getBaseInvoiceDate() {
        // Raw date text; string comparison orders dates correctly only for a fixed-width,
        // year-first format.
        return baseInvoiceDate;
    }

    /**
     * @param baseInvoiceDate The base_invoice_date
     */
    public void setBaseInvoiceDate(String baseInvoiceDate) {
        this.baseInvoiceDate = baseInvoiceDate;
    }

    /**
     * @return The nextInvoiceDate
     */
    public String getNextInvoiceDate() {
        return nextInvoiceDate;
    }

    /**
     * @param nextInvoiceDate The next_invoice_date
     */
    public void setNextInvoiceDate(String nextInvoiceDate) {
        this.nextInvoiceDate = nextInvoiceDate;
    }

    /**
     * @return The serviceInvoicedFrom
     */
    public String getServiceInvoicedFrom() {
        return serviceInvoicedFrom;
    }

    /**
     * @param serviceInvoicedFrom The service_invoiced_from
     */
    public void setServiceInvoicedFrom(String serviceInvoicedFrom) {
        this.serviceInvoicedFrom = serviceInvoicedFrom;
    }

    /**
     * @return The serviceInvoicedThru
     */
    public String getServiceInvoicedThru() {
        return serviceInvoicedThru;
    }

    /**
     * @param serviceInvoicedThru The service_invoiced_thru
     */
    public void setServiceInvoicedThru(String serviceInvoicedThru) {
        this.serviceInvoicedThru = serviceInvoicedThru;
    }

    /**
     * @return The usageInvoicedThru
     */
    public String getUsageInvoicedThru() {
        return usageInvoicedThru;
    }

    /**
     * @param usageInvoicedThru The usage_invoiced_thru
     */
    public void setUsageInvoicedThru(String usageInvoicedThru) {
        this.usageInvoicedThru = usageInvoicedThru;
    }

    /**
     * @return The discount
     */
    public String getDiscount() {
        return discount;
    }

    /**
     * @param discount The discount
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * @return The discountCode
     */
    public Object getDiscountCode() {
        // The runtime type varies: JSON 5 returns Double 5.0, so casting to String throws
        // ClassCastException; check with instanceof first.
        return discountCode;
    }

    /**
     * @param discountCode The discount_code
     */
    public void setDiscountCode(Object discountCode) {
        // Accepts any object, including types Gson would never produce for this key.
        this.discountCode = discountCode;
    }

    /**
     * @return The discountLength
     */
    public String getDiscountLength() {
        return discountLength;
    }

    /**
     * @param discountLength The discount_length
     */
    public void setDiscountLength(String discountLength) {
        this.discountLength = discountLength;
    }

    /**
     * @return The discountSignupAmount
     */
    public String getDiscountSignupAmount() {
        return discountSignupAmount;
    }

    /**
     * @param discountSignupAmount The discount_signup_amount
     */
    public void setDiscountSignupAmount(String discountSignupAmount) {
        this.discountSignupAmount = discountSignupAmount;
    }

    /**
     * @return The discountRecurringAmount
     */
    public String getDiscountRecurringAmount() {
        return discountRecurringAmount;
    }

    /**
     * @param discountRecurringAmount The discount_recurring_amount
     */
    public void setDiscountRecurringAmount(String discountRecurringAmount) {
        this.discountRecurringAmount = discountRecurringAmount;
    }

    /**
     * @return The discountApplied
     */
    public String getDiscountApplied() {
        return discountApplied;
    }

    /**
     * @param discountApplied The discount_applied
     */
    public void setDiscountApplied(String discountApplied) {
        this.discountApplied = discountApplied;
    }

    /**
     * @return The discountDebug
     */
    public Object getDiscountDebug() {
        // Same runtime-type caution as getDiscountCode.
        return discountDebug;
    }

    /**
     * @param discountDebug The discount_debug
     */
    public void setDiscountDebug(Object discountDebug) {
        this.discountDebug = discountDebug;
    }

    /**
     * @return The setupFee
     */
    public String getSetupFee() {
        // Text such as "25.00"; parse it before adding it to other amounts.
        return setupFee;
    }

    /**
     * @param setupFee The setup_fee
     */
    public void setSetupFee(String setupFee) {
        this.setupFee = setupFee;
    }

    /**
     * @return The setupFeeApproved
     */
    public String getSetupFeeApproved() {
        return setupFeeApproved;
    }

    /**
     * @param setupFeeApproved The setup_fee_approved
     */
    public void setSetupFeeApproved(String setupFeeApproved) {
        this.setupFeeApproved = setupFeeApproved;
    }

    /**
     * @return The setupFeeLogId
     */
    public String getSetupFeeLogId() {
        return setupFeeLogId;
    }

    /**
     * @param setupFeeLogId The setup_fee_log_id
     */
    public void setSetupFeeLogId(String setupFeeLogId) {
        this.setupFeeLogId = setupFeeLogId;
    }

    /**
     * @return The proratedQuantity
     */
    public String getProratedQuantity() {
        return proratedQuantity;
    }

    /**
     * @param proratedQuantity The prorated_quantity
     */
    public void setProratedQuantity(String proratedQuantity) {
        this.proratedQuantity = proratedQuantity;
    }

    /**
     * @return The flagToInvoice
     */
    public String getFlagToInvoice() {
        // Null when flag_to_invoice was absent; otherwise the exact text sent.
        return flagToInvoice;
    }

    /**
     * @param flagToInvoice The flag_to_invoice
     */
    public void setFlagToInvoice(String flagToInvoice) {
        this.flagToInvoice = flagToInvoice;
    }

    /**
     * @return The flagToActivate
     */
    public String getFlagToActivate() {
        return flagToActivate;
    }

    /**
     * @param flagToActivate The flag_to_activate
     */
    public void setFlagToActivate(String flagToActivate) {
        // Stores the flag text as given, with no restriction on its value.
        this.flagToActivate = flagToActivate;
    }

}
