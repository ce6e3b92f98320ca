package com.zenmelio.api.response.ticketdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a contact record. Every value but one is a string exactly as sent, including
 * dates, times, phone numbers and flags such as deleted, so nothing is validated or parsed here.
 * Any key missing from the response leaves its field null. Because the class is Serializable,
 * every value it holds at run time must be serializable too, or writing it out throws.
 */
public class Contact implements Serializable {
    /**
     * cid and id come from two separate keys and both are kept. Neither is filled from the other.
     */
    @SerializedName("cid")
    @Expose
    private String cid;
    @SerializedName("addressLine1")
    @Expose
    private String addressLine1;
    @SerializedName("addressLine2")
    @Expose
    private String addressLine2;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("email2")
    @Expose
    private String email2;
    /**
     * Annotations map the server's snake-case keys onto camel-case fields. The Java names can
     * change freely, but these strings must match the keys exactly or the values silently stay
     * null.
     */
    @SerializedName("text_email")
    @Expose
    private String textEmail;
    @SerializedName("non_standard_phone")
    @Expose
    private String nonStandardPhone;
    @SerializedName("home_phone")
    @Expose
    private String homePhone;
    @SerializedName("cell_phone")
    @Expose
    private String cellPhone;
    @SerializedName("fax_phone")
    @Expose
    private String faxPhone;
    @SerializedName("pager_phone")
    @Expose
    private String pagerPhone;
    /**
     * Creation date and time arrive as two separate strings and are never combined here.
     * last_updated is a third, independent string.
     */
    @SerializedName("creation_date")
    @Expose
    private String creationDate;
    @SerializedName("creation_time")
    @Expose
    private String creationTime;
    @SerializedName("last_updated")
    @Expose
    private String lastUpdated;
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("lname")
    @Expose
    private String lname;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("addressLine3")
    @Expose
    private String addressLine3;
    @SerializedName("extension")
    @Expose
    private String extension;
    /**
     * A Java identifier cannot begin with a digit, so the field takes a leading underscore while
     * the annotation keeps the real key. The accessors are named get24hourContact and
     * set24hourContact to match.
     */
    @SerializedName("24hourContact")
    @Expose
    private String _24hourContact;
    @SerializedName("license")
    @Expose
    private String license;
    @SerializedName("licenseExp")
    @Expose
    private String licenseExp;
    @SerializedName("proxCard")
    @Expose
    private String proxCard;
    @SerializedName("keyNumber")
    @Expose
    private String keyNumber;
    /**
     * birthDate and licenseExp are stored as text in whatever format the server uses. Comparing
     * them as strings orders them correctly only if that format does.
     */
    @SerializedName("birthDate")
    @Expose
    private String birthDate;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("companyId")
    @Expose
    private String companyId;
    @SerializedName("contactStatus")
    @Expose
    private String contactStatus;
    @SerializedName("deleted")
    @Expose
    private String deleted;
    @SerializedName("other_information")
    @Expose
    private String otherInformation;
    @SerializedName("who_do_they_report_to")
    @Expose
    private String whoDoTheyReportTo;
    @SerializedName("interest")
    @Expose
    private String interest;
    @SerializedName("how_long_they_have_worked")
    @Expose
    private String howLongTheyHaveWorked;
    @SerializedName("initpass")
    @Expose
    private String initpass;
    /**
     * Typed as Object, so the key's value is not tied to one JSON type. Gson stores a String,
     * Double, Boolean, map, list or null as it finds it, and callers must check the runtime type
     * before casting.
     */
    @SerializedName("password_recovery_hash")
    @Expose
    private Object passwordRecoveryHash;
    @SerializedName("social_media")
    @Expose
    private String socialMedia;
    /**
     * The remaining keys follow the same mapping rule. Field order has no effect on which key
     * fills which field.
     */
    @SerializedName("colo_requested")
    @Expose
    private String coloRequested;
    @SerializedName("id")
    @Expose
    private String id;

    /**
     *
     * @return
     * The cid
     */
    public String getCid() {
        return cid;
    }

    /**
     *
     * @param cid
     * The cid
     */
    public void setCid(String cid) {
        // Setters assign the value as given, with no checks, so null or an empty string is stored
        // as is.
        this.cid = cid;
    }

    /**
     *
     * @return
     * The addressLine1
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     *
     * @param addressLine1
     * The addressLine1
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    /**
     *
     * @return
     * The addressLine2
     */
    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     *
     * @param addressLine2
     * The addressLine2
     */
    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    /**
     *
     * @return
     * The email
     */
    public String getEmail() {
        return email;
    }

    /**
     *
     * @param email
     * The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     *
     * @return
     * The email2
     */
    public String getEmail2() {
        return email2;
    }

    /**
     *
     * @param email2
     * The email2
     */
    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    /**
     *
     * @return
     * The textEmail
     */
    public String getTextEmail() {
        return textEmail;
    }

    /**
     *
     * @param textEmail
     * The text_email
     */
    public void setTextEmail(String textEmail) {
        this.textEmail = textEmail;
    }

    /**
     *
     * @return
     * The nonStandardPhone
     */
    public String getNonStandardPhone() {
        return nonStandardPhone;
    }

    /**
     *
     * @param nonStandardPhone
     * The non_standard_phone
     */
    public void setNonStandardPhone(String nonStandardPhone) {
        this.nonStandardPhone = nonStandardPhone;
    }

    /**
     *
     * @return
     * The homePhone
     */
    public String getHomePhone() {
        return homePhone;
    }

    /**
     *
     * @param homePhone
     * The home_phone
     */
    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    /**
     *
     * @return
     * The cellPhone
     */
    public String getCellPhone() {
        return cellPhone;
    }

    /**
     *
     * @param cellPhone
     * The cell_phone
     */
    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    /**
     *
     * @return
     * The faxPhone
     */
    public String getFaxPhone() {
        return faxPhone;
    }

    /**
     *
     * @param faxPhone
     * The fax_phone
     */
    public void setFaxPhone(String faxPhone) {
        this.faxPhone = faxPhone;
    }

    /**
     *
     * @return
     * The pagerPhone
     */
    public String getPagerPhone() {
        return pagerPhone;
    }

    /**
     *
     * @param pagerPhone
     * The pager_phone
     */
    public void setPagerPhone(String pagerPhone) {
        this.pagerPhone = pagerPhone;
    }

    /**
     *
     * @return
     * The creationDate
     */
    public String getCreationDate() {
        return creationDate;
    }

    /**
     *
     * @param creationDate
     * The creation_date
     */
    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    /**
     *
     * @return
     * The creationTime
     */
    public String getCreationTime() {
        return creationTime;
    }

    /**
     *
     * @param creationTime
     * The creation_time
     */
    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    /**
     *
     * @return
     * The lastUpdated
     */
    public String getLastUpdated() {
        return lastUpdated;
    }

    /**
     *
     * @param lastUpdated
     * The last_updated
     */
    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     *
     * @return
     * The fname
     */
    public String getFname() {
        return fname;
    }

    /**
     *
     * @param fname
     * The fname
     */
    public void setFname(String fname) {
        this.fname = fname;
    }

    /**
     *
     * @return
     * The lname
     */
    public String getLname() {
        return lname;
    }

    /**
     *
     * @param lname
     * The lname
     */
    public void setLname(String lname) {
        this.lname = lname;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The addressLine3
     */
    public String getAddressLine3() {
        return addressLine3;
    }

    /**
     *
     * @param addressLine3
     * The addressLine3
     */
    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    /**
     *
     * @return
     * The extension
     */
    public String getExtension() {
        return extension;
    }

    /**
     *
     * @param extension
     * The extension
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     *
     * @return
     * The _24hourContact
     */
    public String get24hourContact() {
        return _24hourContact;
    }

    /**
     *
     * @param _24hourContact
     * The 24hourContact
     */
    public void set24hourContact(String _24hourContact) {
        this._24hourContact = _24hourContact;
    }

    /**
     *
     * @return
     * The license
     */
    public String getLicense() {
        return license;
    }

    /**
     *
     * @param license
     * The license
     */
    public void setLicense(String license) {
        this.license = license;
    }

    /**
     *
     * @return
     * The licenseExp
     */
    public String getLicenseExp() {
        return licenseExp;
    }

    /**
     *
     * @param licenseExp
     * The licenseExp
     */
    public void setLicenseExp(String licenseExp) {
        this.licenseExp = licenseExp;
    }

    /**
     *
     * @return
     * The proxCard
     */
    public String getProxCard() {
        return proxCard;
    }

    /**
     *
     * @param proxCard
     * The proxCard
     */
    public void setProxCard(String proxCard) {
        this.proxCard = proxCard;
    }

    /**
     *
     * @return
     * The keyNumber
     */
    public String getKeyNumber() {
        return keyNumber;
    }

    /**
     *
     * @param keyNumber
     * The keyNumber
     */
    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    /**
     *
     * @return
     * The birthDate
     */
    public String getBirthDate() {
        return birthDate;
    }

    /**
     *
     * @param birthDate
     * The birthDate
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     *
     * @return
     * The username
     */
    public String getUsername() {
        return username;
    }

    /**
     *
     * @param username
     * The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     *
     * @return
     * The companyId
     */
    public String getCompanyId() {
        return companyId;
    }

    /**
     *
     * @param companyId
     * The companyId
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     *
     * @return
     * The contactStatus
     */
    public String getContactStatus() {
        return contactStatus;
    }

    /**
     *
     * @param contactStatus
     * The contactStatus
     */
    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    /**
     *
     * @return
     * The deleted
     */
    public String getDeleted() {
        return deleted;
    }

    /**
     *
     * @param deleted
     * The deleted
     */
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    /**
     *
     * @return
     * The otherInformation
     */
    public String getOtherInformation() {
        return otherInformation;
    }

    /**
     *
     * @param otherInformation
     * The other_information
     */
    public void setOtherInformation(String otherInformation) {
        this.otherInformation = otherInformation;
    }

    /**
     *
     * @return
     * The whoDoTheyReportTo
     */
    public String getWhoDoTheyReportTo() {
        return whoDoTheyReportTo;
    }

    /**
     *
     * @param whoDoTheyReportTo
     * The who_do_they_report_to
     */
    public void setWhoDoTheyReportTo(String whoDoTheyReportTo) {
        this.whoDoTheyReportTo = whoDoTheyReportTo;
    }

    /**
     *
     * @return
     * The interest
     */
    public String getInterest() {
        return interest;
    }

    /**
     *
     * @param interest
     * The interest
     */
    public void setInterest(String interest) {
        this.interest = interest;
    }

    /**
     *
     * @return
     * The howLongTheyHaveWorked
     */
    public String getHowLongTheyHaveWorked() {
        return howLongTheyHaveWorked;
    }

    /**
     *
     * @param howLongTheyHaveWorked
     * The how_long_they_have_worked
     */
    public void setHowLongTheyHaveWorked(String howLongTheyHaveWorked) {
        this.howLongTheyHaveWorked = howLongTheyHaveWorked;
    }

    /**
     *
     * @return
     * The initpass
     */
    public String getInitpass() {
        return initpass;
    }

    /**
     *
     * @param initpass
     * The initpass
     */
    public void setInitpass(String initpass) {
        this.initpass = initpass;
    }

    /**
     *
     * @return
     * The passwordRecoveryHash
     */
    public Object getPasswordRecoveryHash() {
        return passwordRecoveryHash;
    }

    /**
     *
     * @param passwordRecoveryHash
     * The password_recovery_hash
     */
    public void setPasswordRecoveryHash(Object passwordRecoveryHash) {
        this.passwordRecoveryHash = passwordRecoveryHash;
    }

    /**
     *
     * @return
     * The socialMedia
     */
    public String getSocialMedia() {
        return socialMedia;
    }

    /**
     *
     * @param socialMedia
     * The social_media
     */
    public void setSocialMedia(String socialMedia) {
        this.socialMedia = socialMedia;
    }

    /**
     *
     * @return
     * The coloRequested
     */
    public String getColoRequested() {
        return coloRequested;
    }

    /**
     *
     * @param coloRequested
     * The colo_requested
     */
    public void setColoRequested(String coloRequested) {
        this.coloRequested = coloRequested;
    }

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }

}
