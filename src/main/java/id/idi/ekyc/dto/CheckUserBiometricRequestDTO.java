/*
 * Carries the four string fields of a biometric check request. Each field has a Gson
 * SerializedName annotation whose JSON key is spelled the same as the field, so renaming a field
 * does not change its name in JSON.
 */
package id.idi.ekyc.dto;

import com.google.gson.annotations.SerializedName;

public final class CheckUserBiometricRequestDTO {
    @SerializedName("apiKey")
    private String apiKey;
    @SerializedName("licenseKey")
    private String licenseKey;
    @SerializedName("partnerRefID")
    private String partnerRefID;
    @SerializedName("refId")
    private String refId;

    public CheckUserBiometricRequestDTO() {
    }


    public String getApiKey() {
        return this.apiKey;
    }

    public String getLicenseKey() {
        return this.licenseKey;
    }

    public java.lang.String getPartnerRefID() {
        return this.partnerRefID;
    }

    public java.lang.String getRefId() {
        return this.refId;
    }

    public void setApiKey(String str) {
        this.apiKey = str;
    }

    public void setLicenseKey(String str) {
        this.licenseKey = str;
    }

    public void setPartnerRefID(String str) {
        this.partnerRefID = str;
    }

    public void setRefId(String str) {
        this.refId = str;
    }

    /**
     * True only when apiKey and licenseKey are both non-null and non-empty. The null checks come
     * first, so isEmpty is never called on null. partnerRefID and refId are not checked at all.
     */
    public boolean validate() {
        return this.apiKey != null && this.licenseKey != null && !this.apiKey.isEmpty() && !this.licenseKey.isEmpty();
    }
}
