/*
 * Error body read from the JSON keys details, errorCode, message and status; getMessage joins
 * message and details into one printable string.
 */
package id.idi.ekyc.dto;

import com.google.gson.annotations.SerializedName;

public class ErrorDTO {

    @SerializedName("details")
    private String details;
    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    public ErrorDTO() {
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        // If either part is null, returns whichever part is non-null, or an empty string when both
        // are null. With both present, returns message, a newline, then details: "Bad input" and
        // "nik missing" give "Bad input\nnik missing".
        if (this.message == null || this.details == null) {
            return this.message != null ? this.message : this.details != null ? this.details : "";
        }
        return this.message + "\n" + this.details;

    }

    public String getStatus() {
        return this.status;
    }

    public void setDetails(String str) {
        this.details = str;
    }

    public void setErrorCode(int n) {
        this.errorCode = n;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    /**
     * The arguments run status, errorCode, message, details, which is not the order in which the
     * fields are declared.
     */
    public ErrorDTO(String str, int n, String str2, String str3) {
        this.details = str3;
        this.errorCode = n;
        this.message = str2;
        this.status = str;
    }

}
