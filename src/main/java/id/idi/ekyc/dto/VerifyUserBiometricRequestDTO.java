/*
 * Carries the fields of a biometric verification request, maps them to JSON keys through Gson's
 * SerializedName, and checks that the required values are present.
 */
package id.idi.ekyc.dto;

import com.google.gson.annotations.SerializedName;

public final class VerifyUserBiometricRequestDTO {
    @SerializedName("faceData")
     private String faceData;
    @SerializedName("refId")
     private String refId;
    /**
     * The JSON key is partnerRefID, while the field and its accessors use other capitalisations;
     * only this annotation decides the wire name.
     */
    @SerializedName("partnerRefID")
     private String partnerRefId;
    @SerializedName("apiKey")
     private String apiKey;
    @SerializedName("licenseKey")
     private String licenseKey;
    @SerializedName("photoRefId")
     private String photoRefId;

    public String getApiKey() {
        return apiKey;

    }
    public String getFaceData() {
        return faceData;
    }
    public String getLicenseKey() {
        return licenseKey;
    }
    public String getPartnerRefID() {
        return partnerRefId;
    }
    public String getPhotoRefID() {
        return photoRefId;
    }
    public String getRefID() {
        return refId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
    public void setFaceData(String faceData) {
        this.faceData = faceData;
    }
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }
    public void setPartnerRefID(String partnerRefId) {
        this.partnerRefId = partnerRefId;
    }
    public void setPhotoRefID(String photoRefId) {
        this.photoRefId = photoRefId;
    }
    public void setRefID(String refId) {
        this.refId = refId;
    }

    /**
     * Returns true only when apiKey, licenseKey and faceData are all non-null and non-empty.
     * refId, partnerRefId and photoRefId are not checked, so a request with only those three set
     * still passes.
     */
    public boolean validate(){
        if (this.apiKey != null &&
                !this.apiKey.isEmpty() &&
                this.licenseKey != null &&
                !this.licenseKey.isEmpty() &&
                this.faceData != null &&
                !this.faceData.isEmpty()
        ){
            return true;
        }
        return false;
    }
}
