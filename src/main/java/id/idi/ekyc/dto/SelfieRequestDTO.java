/*
 * Carries a selfie request as plain strings: apiKey and licenseKey, partnerRefId and refId, and a
 * language. Only Java's default constructor exists, so all fields start null. Unlike the face
 * verification request, it holds no nik, email or mobile.
 */
package id.idi.ekyc.dto;

public class SelfieRequestDTO {
    private String apiKey;
    private String language;
    private String licenseKey;
    private String partnerRefId;
    private String refId;

    public String getApiKey() {
        return this.apiKey;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLicenseKey() {
        return this.licenseKey;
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

    public void setLanguage(String str) {
        this.language = str;
    }

    public void setLicenseKey(String str) {
        this.licenseKey = str;
    }

    public void setPartnerRefId(String str) {
        this.partnerRefId = str;
    }

    public void setRefId(String str) {
        this.refId = str;
    }
}
