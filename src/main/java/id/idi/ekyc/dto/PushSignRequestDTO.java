/*
 * Carries a push signing request: the raw bytes to sign, caller credentials, partner and request
 * reference ids, the signer's nik, email and mobile, and a language. Every field starts null from
 * the empty constructor, and setters store values unchanged.
 */
package id.idi.ekyc.dto;

public class PushSignRequestDTO {
    private String apiKey;
    /**
     * The array is stored by reference. A caller that reuses or clears its buffer after
     * setBytesToSign changes what getBytesToSign returns.
     */
    private byte[] bytesToSign;
    private String email;
    private String language;
    private String licenseKey;
    private String mobile;
    private String nik;
    private String partnerRefId;
    private String refId;

    public PushSignRequestDTO() {
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public byte[] getBytesToSign() {
        return this.bytesToSign;
    }

    public String getEmail() {
        return this.email;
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

    public void setApiKey(String str) {
        this.apiKey = str;
    }

    public void setBytesToSign(byte[] arrby) {
        this.bytesToSign = arrby;
    }

    public void setEmail(String str) {
        this.email = str;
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
}
