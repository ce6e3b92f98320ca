/*
 * Plain Gson model of one contact record from a ticket-detail reply, with a field for each JSON
 * key named in its @SerializedName. Every field is a String, so numbers and booleans arrive as
 * their text, and the getters and setters pass values through unchanged with no validation or
 * parsing. Instances nest inside ContactColl, which pairs one Contact with its links.
 */
package com.zenmelio.api.response.newticketdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contact implements Serializable {

    @SerializedName("cid")
    @Expose
    private String cid;
    @SerializedName("addressLine1")
    @Expose
    private String addressLine1;
    @SerializedName("addressLine2")
    @Expose
    private String addressLine2;
    /**
     * email and email2 are independent; neither is checked for format or preferred over the other.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("email2")
    @Expose
    private String email2;
    /**
     * The JSON key is text_email while the field is camelCase; the annotation, not a naming
     * policy, does this mapping, as for every snake_case key below.
     */
    @SerializedName("text_email")
    @Expose
    private String textEmail;
    /**
     * Held as free text with no format check, as are the other phone fields.
     */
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
     * Date and time arrive as two separate strings and are never combined or parsed here; callers
     * that need a timestamp must join and parse them.
     */
    @SerializedName("creation_date")
    @Expose
    private String creationDate;
    @SerializedName("creation_time")
    @Expose
    private String creationTime;
    /**
     * Stored exactly as received; no ordering against creationDate is enforced.
     */
    @SerializedName("last_updated")
    @Expose
    private String lastUpdated;
    /**
     * First and last name are separate fields; nothing here joins them into a full name.
     */
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("lname")
    @Expose
    private String lname;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Declared after title although its sibling address lines sit near the top; field order has no
     * effect on Gson binding, which matches by key.
     */
    @SerializedName("addressLine3")
    @Expose
    private String addressLine3;
    @SerializedName("extension")
    @Expose
    private String extension;
    @SerializedName("24hourContact")
    @Expose
    private String _24hourContact;
    @SerializedName("license")
    @Expose
    private String license;
    /**
     * An expiry kept as text; nothing compares it with the current date.
     */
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
     * Kept as a string, so an empty string and a missing key (null) stay distinct values.
     */
    @SerializedName("birthDate")
    @Expose
    private String birthDate;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Company reference as text; no company object is looked up or linked here.
     */
    @SerializedName("companyId")
    @Expose
    private String companyId;
    @SerializedName("contactStatus")
    @Expose
    private String contactStatus;
    /**
     * A flag carried as String, so a JSON true becomes "true" and a JSON 1 becomes "1"; callers
     * must compare text, not a boolean.
     */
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
    /**
     * Included in Java serialization like every other field, since none is marked transient.
     */
    @SerializedName("initpass")
    @Expose
    private String initpass;
    @SerializedName("password_recovery_hash")
    @Expose
    private String passwordRecoveryHash;
    @SerializedName("social_media")
    @Expose
    private String socialMedia;
    @SerializedName("colo_requested")
    @Expose
    private String coloRequested;
    /**
     * The two verification flags are independent strings; nothing here keeps them consistent with
     * each other.
     */
    @SerializedName("verification_notification_backroom")
    @Expose
    private String verificationNotificationBackroom;
    @SerializedName("verification_notification_email")
    @Expose
    private String verificationNotificationEmail;
    /**
     * Separate from cid above; both are kept as received, and the class does not override equals
     * or hashCode, so two Contacts compare by identity.
     */
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Like all accessors here, returns the stored reference, which is null if the key was absent
     * from the JSON.
     */
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail2() {
        return email2;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    public String getTextEmail() {
        return textEmail;
    }

    public void setTextEmail(String textEmail) {
        this.textEmail = textEmail;
    }

    public String getNonStandardPhone() {
        return nonStandardPhone;
    }

    public void setNonStandardPhone(String nonStandardPhone) {
        this.nonStandardPhone = nonStandardPhone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getFaxPhone() {
        return faxPhone;
    }

    public void setFaxPhone(String faxPhone) {
        this.faxPhone = faxPhone;
    }

    public String getPagerPhone() {
        return pagerPhone;
    }

    public void setPagerPhone(String pagerPhone) {
        this.pagerPhone = pagerPhone;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String get24hourContact() {
        return _24hourContact;
    }

    /**
     * Setter name mirrors the getter, so code using these two methods never touches the underscore
     * field name.
     */
    public void set24hourContact(String _24hourContact) {
        this._24hourContact = _24hourContact;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicenseExp() {
        return licenseExp;
    }

    public void setLicenseExp(String licenseExp) {
        this.licenseExp = licenseExp;
    }

    public String getProxCard() {
        return proxCard;
    }

    public void setProxCard(String proxCard) {
        this.proxCard = proxCard;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getOtherInformation() {
        return otherInformation;
    }

    public void setOtherInformation(String otherInformation) {
        this.otherInformation = otherInformation;
    }

    public String getWhoDoTheyReportTo() {
        return whoDoTheyReportTo;
    }

    public void setWhoDoTheyReportTo(String whoDoTheyReportTo) {
        this.whoDoTheyReportTo = whoDoTheyReportTo;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getHowLongTheyHaveWorked() {
        return howLongTheyHaveWorked;
    }

    public void setHowLongTheyHaveWorked(String howLongTheyHaveWorked) {
        this.howLongTheyHaveWorked = howLongTheyHaveWorked;
    }

    public String getInitpass() {
        return initpass;
    }

    public void setInitpass(String initpass) {
        this.initpass = initpass;
    }

    /**
     * Returns the value as received; no hashing or masking happens in this class.
     */
    public String getPasswordRecoveryHash() {
        return passwordRecoveryHash;
    }

    public void setPasswordRecoveryHash(String passwordRecoveryHash) {
        this.passwordRecoveryHash = passwordRecoveryHash;
    }

    public String getSocialMedia() {
        return socialMedia;
    }

    public void setSocialMedia(String socialMedia) {
        this.socialMedia = socialMedia;
    }

    public String getColoRequested() {
        return coloRequested;
    }

    public void setColoRequested(String coloRequested) {
        this.coloRequested = coloRequested;
    }

    public String getVerificationNotificationBackroom() {
        return verificationNotificationBackroom;
    }

    public void setVerificationNotificationBackroom(String verificationNotificationBackroom) {
        this.verificationNotificationBackroom = verificationNotificationBackroom;
    }

    public String getVerificationNotificationEmail() {
        return verificationNotificationEmail;
    }

    public void setVerificationNotificationEmail(String verificationNotificationEmail) {
        this.verificationNotificationEmail = verificationNotificationEmail;
    }

    public String getId() {
        return id;
    }

    /**
     * Overwrites id with any value, including null; nothing ties it to cid.
     */
    public void setId(String id) {
        this.id = id;
    }

}
