/*
 * Holds four strings (facedata, mobile, email and nik) in a plain mutable bean with one getter and
 * one setter per field. Nothing is checked or defaulted, so a field that was never set reads as
 * null.
 */
package id.idi.ekyc.dto;

public class AuthenticateDTO {
    private String facedata;
    private String mobile;
    private String email;
    private String nik;

    public String getEmail() {
        return email;
    }

    public String getFacedata() {
        return facedata;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNik() {
        return nik;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacedata(String facedata) {
        this.facedata = facedata;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }
}
