/*
 * Collects what one eKYC request carries. That is the apiKey and licenseKey, partner and request
 * reference ids, the person's nik, full name, date of birth, email and mobile, a language, and
 * three integer selectors for validation type, verification channel and verification type. It is a
 * mutable bean with a no-argument constructor, one plain getter and setter per field, and no
 * checks.
 */
package id.idi.ekyc.dto;

import java.util.Date;

public class EkycRequestDTO {
    private String apiKey;
    /**
     * java.util.Date is mutable, and setDob stores the reference it receives. Later changes to
     * that Date object therefore show through getDob.
     */
    private Date dob;
    private String email;
    private String fullName;
    private String language;
    private String licenseKey;
    private String mobile;
    private String nik;
    private String partnerRefId;
    private String refId;
    /**
     * The three int selectors default to 0 when never set. The class gives no meaning to any
     * value, so the code that reads them decides what each number selects.
     */
    private int validationType;
    private int verificationChannel;
    private int verificationType;

    public EkycRequestDTO() {
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public Date getDob() {
        return this.dob;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLicenseKey() {
        return this.licenseKey;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getNik() {
        return this.nik;
    }

    public String getPartnerRefId() {
        return this.partnerRefId;
    }

    public String getRefId() {
        return this.refId;
    }

    public int getValidationType() {
        return this.validationType;
    }

    public int getVerificationChannel() {
        return this.verificationChannel;
    }

    public int getVerificationType() {
        return this.verificationType;
    }

    public void setApiKey(String str) {
        this.apiKey = str;
    }

    public void setDob(Date date) {
        this.dob = date;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setFullName(String str) {
        this.fullName = str;
    }

    public void setLanguage(String str) {
        this.language = str;
    }

    public void setLicenseKey(String str) {
        this.licenseKey = str;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }

    public void setNik(String str) {
        this.nik = str;
    }

    public void setPartnerRefId(String str) {
        this.partnerRefId = str;
    }

    public void setRefId(String str) {
        this.refId = str;
    }

    public void setValidationType(int n) {
        this.validationType = n;
    }

    public void setVerificationChannel(int n) {
        this.verificationChannel = n;
    }

    public void setVerificationType(int n) {
        this.verificationType = n;
    }
}
