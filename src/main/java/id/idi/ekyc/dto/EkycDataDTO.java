/*
 * A plain holder for email, mobile, name and nik strings, with a getter and setter for each and no
 * validation. It implements Serializable, so instances can go through Java object serialization;
 * every field is a String, which is serializable too.
 */
package id.idi.ekyc.dto;

import java.io.Serializable;

public class EkycDataDTO implements Serializable {
    private String email;
    private String mobile;
    private String name;
    private String nik;

    public EkycDataDTO() {
    }

    public String getEmail() {
        return this.email;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getNik() {
        return this.nik;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setNik(String str) {
        this.nik = str;
    }
}
