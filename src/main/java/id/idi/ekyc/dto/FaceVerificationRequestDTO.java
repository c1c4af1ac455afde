/*
 * Carries one face verification request: apiKey and licenseKey, the partnerRefId and refId
 * references, the person's nik, email and mobile, and a language. No constructor is declared, so
 * Java supplies a public no-argument one and every field starts null. Setters store values as
 * given and nothing is validated.
 */
package id.idi.ekyc.dto;

public class FaceVerificationRequestDTO {
    private String apiKey;
    private String email;
    private String language;
    private String licenseKey;
    private String mobile;
    private String nik;
    /**
     * This field ends in a lowercase Id and has no SerializedName annotation, so Gson maps it
     * under the field name partnerRefId.
     */
    private String partnerRefId;
    private String refId;

    public String getApiKey() {
        return this.apiKey;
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
