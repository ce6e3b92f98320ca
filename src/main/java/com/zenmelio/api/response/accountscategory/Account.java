/*
 * Gson deserialization target for one account record: each JSON key named in an @SerializedName
 * annotation is copied into the matching private field, and the getters and setters only read or
 * replace those fields without checks or conversion. All fields but two are Strings, so ids,
 * dates, amounts and flags stay as the server's text and any caller must parse them; discount_code
 * and discount_debug are Objects that take whatever JSON type arrives. A key missing from the JSON
 * leaves its field null, since no field has an initializer.
 */
package com.zenmelio.api.response.accountscategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets an instance go through Java serialization; the String fields always serialize,
 * while success for the two Object fields depends on the runtime type Gson stored in them.
 */
public class Account implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Held as text like id: if the server sends a JSON number such as 42, Gson's string adapter
     * stores "42", and a JSON boolean becomes "true" or "false".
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
     * The date fields from base_service_start through usage_invoiced_thru are stored exactly as
     * sent and never parsed here, so an empty or malformed date does not make deserialization
     * fail; the problem only appears where a caller parses the text.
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
     * The discount amounts are text too: JSON 10.5 arrives as "10.5", so sums need an explicit
     * parse such as new BigDecimal(discount), which throws NumberFormatException on empty or
     * non-numeric text.
     */
    @Expose
    @SerializedName("discount")
    private String discount;
    /**
     * Typed Object, so Gson's default object adapter chooses the Java type from the JSON value: a
     * string stays a String, a number becomes a Double (7 becomes 7.0), an object becomes a Map,
     * an array a List, and null stays null. Callers must test the type before casting.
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
     * Same Object handling as discountCode, so its Java type varies with whatever the server puts
     * under discount_debug.
     */
    @Expose
    @SerializedName("discount_debug")
    private Object discountDebug;
    /**
     * Setup fee values are plain strings; the approval value is text as well, not a boolean.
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
     * Flags are text, so test them with equals against the expected string; == compares references
     * and is not reliable for strings produced while parsing.
     */
    @Expose
    @SerializedName("flag_to_invoice")
    private String flagToInvoice;
    @Expose
    @SerializedName("flag_to_activate")
    private String flagToActivate;

    /**
     *
     * @return
     *     The id
     */
    public String getId() {
        // Returns the field itself with no defaulting, so callers get null when id was absent or
        // sent as JSON null.
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(String id) {
        // Setters replace the value with no validation, accepting null or empty text; Gson fills
        // fields by reflection, so logic added to a setter would not run during deserialization.
        this.id = id;
    }

    /**
     *
     * @return
     *     The parentId
     */
    public String getParentId() {
        return parentId;
    }

    /**
     *
     * @param parentId
     *     The parent_id
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     *
     * @return
     *     The companyId
     */
    public String getCompanyId() {
        return companyId;
    }

    /**
     *
     * @param companyId
     *     The company_id
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     *
     * @return
     *     The productId
     */
    public String getProductId() {
        // Returned as received; because it is text, "9" and "09" are different values unless
        // parsed to numbers first.
        return productId;
    }

    /**
     *
     * @param productId
     *     The product_id
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     *
     * @return
     *     The productStatusId
     */
    public String getProductStatusId() {
        return productStatusId;
    }

    /**
     *
     * @param productStatusId
     *     The product_status_id
     */
    public void setProductStatusId(String productStatusId) {
        this.productStatusId = productStatusId;
    }

    /**
     *
     * @return
     *     The pricingPlanId
     */
    public String getPricingPlanId() {
        return pricingPlanId;
    }

    /**
     *
     * @param pricingPlanId
     *     The pricing_plan_id
     */
    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    /**
     *
     * @return
     *     The baseServiceStart
     */
    public String getBaseServiceStart() {
        // Raw text with no parsing here; comparing two such dates as strings orders them correctly
        // only when the server uses a fixed-width, year-first format.
        return baseServiceStart;
    }

    /**
     *
     * @param baseServiceStart
     *     The base_service_start
     */
    public void setBaseServiceStart(String baseServiceStart) {
        this.baseServiceStart = baseServiceStart;
    }

    /**
     *
     * @return
     *     The nextServiceStart
     */
    public String getNextServiceStart() {
        return nextServiceStart;
    }

    /**
     *
     * @param nextServiceStart
     *     The next_service_start
     */
    public void setNextServiceStart(String nextServiceStart) {
        this.nextServiceStart = nextServiceStart;
    }

    /**
     *
     * @return
     *     The baseInvoiceDate
     */
    public String getBaseInvoiceDate() {
        return baseInvoiceDate;
    }

    /**
     *
     * @param baseInvoiceDate
     *     The base_invoice_date
     */
    public void setBaseInvoiceDate(String baseInvoiceDate) {
        this.baseInvoiceDate = baseInvoiceDate;
    }

    /**
     *
     * @return
     *     The nextInvoiceDate
     */
    public String getNextInvoiceDate() {
        return nextInvoiceDate;
    }

    /**
     *
     * @param nextInvoiceDate
     *     The next_invoice_date
     */
    public void setNextInvoiceDate(String nextInvoiceDate) {
        this.nextInvoiceDate = nextInvoiceDate;
    }

    /**
     *
     * @return
     *     The serviceInvoicedFrom
     */
    public String getServiceInvoicedFrom() {
        return serviceInvoicedFrom;
    }

    /**
     *
     * @param serviceInvoicedFrom
     *     The service_invoiced_from
     */
    public void setServiceInvoicedFrom(String serviceInvoicedFrom) {
        this.serviceInvoicedFrom = serviceInvoicedFrom;
    }

    /**
     *
     * @return
     *     The serviceInvoicedThru
     */
    public String getServiceInvoicedThru() {
        return serviceInvoicedThru;
    }

    /**
     *
     * @param serviceInvoicedThru
     *     The service_invoiced_thru
     */
    public void setServiceInvoicedThru(String serviceInvoicedThru) {
        this.serviceInvoicedThru = serviceInvoicedThru;
    }

    /**
     *
     * @return
     *     The usageInvoicedThru
     */
    public String getUsageInvoicedThru() {
        return usageInvoicedThru;
    }

    /**
     *
     * @param usageInvoicedThru
     *     The usage_invoiced_thru
     */
    public void setUsageInvoicedThru(String usageInvoicedThru) {
        this.usageInvoicedThru = usageInvoicedThru;
    }

    /**
     *
     * @return
     *     The discount
     */
    public String getDiscount() {
        // Returns text such as "10.5", or null when the key was absent.
        return discount;
    }

    /**
     *
     * @param discount
     *     The discount
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     *
     * @return
     *     The discountCode
     */
    public Object getDiscountCode() {
        // Returns whatever type Gson built; for JSON 5 this is Double 5.0, so a cast to String
        // throws ClassCastException, and String.valueOf gives "5.0" rather than "5".
        return discountCode;
    }

    /**
     *
     * @param discountCode
     *     The discount_code
     */
    public void setDiscountCode(Object discountCode) {
        this.discountCode = discountCode;
    }

    /**
     *
     * @return
     *     The discountLength
     */
    public String getDiscountLength() {
        return discountLength;
    }

    /**
     *
     * @param discountLength
     *     The discount_length
     */
    public void setDiscountLength(String discountLength) {
        this.discountLength = discountLength;
    }

    /**
     *
     * @return
     *     The discountSignupAmount
     */
    public String getDiscountSignupAmount() {
        return discountSignupAmount;
    }

    /**
     *
     * @param discountSignupAmount
     *     The discount_signup_amount
     */
    public void setDiscountSignupAmount(String discountSignupAmount) {
        this.discountSignupAmount = discountSignupAmount;
    }

    /**
     *
     * @return
     *     The discountRecurringAmount
     */
    public String getDiscountRecurringAmount() {
        return discountRecurringAmount;
    }

    /**
     *
     * @param discountRecurringAmount
     *     The discount_recurring_amount
     */
    public void setDiscountRecurringAmount(String discountRecurringAmount) {
        this.discountRecurringAmount = discountRecurringAmount;
    }

    /**
     *
     * @return
     *     The discountApplied
     */
    public String getDiscountApplied() {
        return discountApplied;
    }

    /**
     *
     * @param discountApplied
     *     The discount_applied
     */
    public void setDiscountApplied(String discountApplied) {
        this.discountApplied = discountApplied;
    }

    /**
     *
     * @return
     *     The discountDebug
     */
    public Object getDiscountDebug() {
        // Same varying runtime type as getDiscountCode; check with instanceof before casting.
        return discountDebug;
    }

    /**
     *
     * @param discountDebug
     *     The discount_debug
     */
    public void setDiscountDebug(Object discountDebug) {
        this.discountDebug = discountDebug;
    }

    /**
     *
     * @return
     *     The setupFee
     */
    public String getSetupFee() {
        // Text, not a number: a value like "25.00" must be parsed before it is added to other
        // amounts.
        return setupFee;
    }

    /**
     *
     * @param setupFee
     *     The setup_fee
     */
    public void setSetupFee(String setupFee) {
        this.setupFee = setupFee;
    }

    /**
     *
     * @return
     *     The setupFeeApproved
     */
    public String getSetupFeeApproved() {
        return setupFeeApproved;
    }

    /**
     *
     * @param setupFeeApproved
     *     The setup_fee_approved
     */
    public void setSetupFeeApproved(String setupFeeApproved) {
        this.setupFeeApproved = setupFeeApproved;
    }

    /**
     *
     * @return
     *     The setupFeeLogId
     */
    public String getSetupFeeLogId() {
        return setupFeeLogId;
    }

    /**
     *
     * @param setupFeeLogId
     *     The setup_fee_log_id
     */
    public void setSetupFeeLogId(String setupFeeLogId) {
        this.setupFeeLogId = setupFeeLogId;
    }

    /**
     *
     * @return
     *     The proratedQuantity
     */
    public String getProratedQuantity() {
        return proratedQuantity;
    }

    /**
     *
     * @param proratedQuantity
     *     The prorated_quantity
     */
    public void setProratedQuantity(String proratedQuantity) {
        this.proratedQuantity = proratedQuantity;
    }

    /**
     *
     * @return
     *     The flagToInvoice
     */
    public String getFlagToInvoice() {
        // Compare the returned text with equals; null when flag_to_invoice was missing.
        return flagToInvoice;
    }

    /**
     *
     * @param flagToInvoice
     *     The flag_to_invoice
     */
    public void setFlagToInvoice(String flagToInvoice) {
        this.flagToInvoice = flagToInvoice;
    }

    /**
     *
     * @return
     *     The flagToActivate
     */
    public String getFlagToActivate() {
        return flagToActivate;
    }

    /**
     *
     * @param flagToActivate
     *     The flag_to_activate
     */
    public void setFlagToActivate(String flagToActivate) {
        // Replaces the flag text as given; nothing limits it to any set of values.
        this.flagToActivate = flagToActivate;
    }

}
