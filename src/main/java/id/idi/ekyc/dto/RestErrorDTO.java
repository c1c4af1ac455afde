/*
 * One error entry read from the JSON keys code, title and detail; getPrintableMessage turns it
 * into a single display string.
 */
package id.idi.ekyc.dto;

import com.google.gson.annotations.SerializedName;

public class RestErrorDTO {
    @SerializedName("code")
    private int code;
    @SerializedName("detail")
    private String detail;
    @SerializedName("title")
    private String title;

    public RestErrorDTO() {
    }

    public int getCode() {
        return this.code;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getPrintableMessage() {
        // With both parts present, returns the title, a newline, "Details: ", then the detail, for
        // example "Not found\nDetails: no record". Otherwise it returns whichever part is
        // non-null, or "" when both are null.
        if (this.title != null && detail != null) {
            return this.title + "\nDetails: " + detail;
        }
        return this.title != null ? this.title : this.detail != null ? this.detail : "";
    }

    public String getTitle() {
        return this.title;
    }

    public void setCode(int n) {
        this.code = n;
    }

    public void setDetail(String str) {
        this.detail = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public RestErrorDTO(int n, String str, String str2) {
        this.code = n;
        this.title = str;
        this.detail = str2;
    }

}
