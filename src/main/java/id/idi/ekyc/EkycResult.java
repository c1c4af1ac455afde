/*
 * Holds the values of one result (nik, name, mobile, email, photo, refId, status) and converts the
 * four text fields plus refId to and from a single pipe-joined string. fillFromDataDto copies only
 * the four text fields from the DTO, so photo, refId and status must be set separately.
 */
package id.idi.ekyc;

import id.idi.ekyc.dto.EkycDataDTO;

public class EkycResult {
    private String nik;
    private String name;
    private String email;
    private String mobile;
    private byte[] photo;
    private String refId;
    private boolean status;

    public void fillFromDataDto(EkycDataDTO dto){
        setNik(dto.getNik());
        setName(dto.getName());
        setMobile(dto.getMobile());
        setEmail(dto.getEmail());
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNik() {
        return nik;
    }

    public byte[] getPhoto() {
        return photo;
    }

    /**
     * Fields are joined in the order nik, name, mobile, email, refId, and a null field becomes the
     * text "null". Photo and status are left out, so a round trip through getFromString loses
     * them.
     */
    public String getPipeSeparatedString(){
        return nik + "|" + name + "|" + mobile + "|" + email + "|" + refId;
    }

    /**
     * Splits on a literal pipe and accepts exactly five parts; any other count returns null.
     * String.split drops trailing empty strings, so "a|b|c|d|" gives four parts and returns null.
     * A value that itself contains a pipe also changes the count.
     */
    public static EkycResult getFromString(String data){
        if (data == null) return null;
        String[] dataList = data.split("\\|");
        EkycResult result = null;
        if (dataList != null && dataList.length==5){
            result = new EkycResult();
            result.nik = dataList[0];
            result.name = dataList[1];
            result.mobile = dataList[2];
            result.email = dataList[3];
            result.refId = dataList[4];
        }
        return result;
    }

    public String getRefId(){
        return refId;
    }

    public boolean getStatus(){
        return status;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
