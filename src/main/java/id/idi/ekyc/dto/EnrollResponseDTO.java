/*
 * Receives a certificate enrolment result from JSON. Gson annotations map the keys certReqCode,
 * certReqStatus and certificateData to fields of the same names.
 */
package id.idi.ekyc.dto;

import com.google.gson.annotations.SerializedName;

public class EnrollResponseDTO {
    @SerializedName("certReqCode")
    private String certReqCode;
    /**
     * certReqStatus is a primitive int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("certReqStatus")
    private int certReqStatus;
    @SerializedName("certificateData")
    private String certificateData;

    public EnrollResponseDTO() {
    }

    public String getCertReqCode() {
        return this.certReqCode;
    }

    public int getCertReqStatus() {
        return this.certReqStatus;
    }

    public String getCertificateData() {
        return this.certificateData;
    }

    public void setCertReqCode(String str) {
        this.certReqCode = str;
    }

    public void setCertReqStatus(int n) {
        this.certReqStatus = n;
    }

    public void setCertificateData(String str) {
        this.certificateData = str;
    }
}
