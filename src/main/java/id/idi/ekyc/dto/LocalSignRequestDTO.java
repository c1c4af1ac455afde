/*
 * Carries a request to sign a PDF. It holds caller credentials, partner and request ids, the
 * signer's nik, email and mobile, a language and time zone, the PDF bytes, and a box given by x
 * and y position, width and height. Each field has one getter and one setter, values are stored as
 * given, and none is validated.
 */
package id.idi.ekyc.dto;

public class LocalSignRequestDTO {
    private String apiKey;
    private String email;
    private int height;
    private String language;
    private String licenseKey;
    private String mobile;
    private String nik;
    private String partnerRefId;
    /**
     * The array reference is stored and returned directly. Changes the caller makes to it after
     * setPdfBytes are therefore visible through getPdfBytes.
     */
    private byte[] pdfBytes;
    private String refId;
    private String timeZone;
    private int width;
    /**
     * Position and size are plain ints that default to 0. No unit, origin or range is enforced, so
     * zero or negative values pass through.
     */
    private int xPosition;
    private int yPosition;

    public LocalSignRequestDTO() {
        // timeZone starts as an empty string, so readers see "" when it was never set; every other
        // String field starts null.
        this.timeZone = "";
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public String getEmail() {
        return this.email;
    }

    public int getHeight() {
        return this.height;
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

    public byte[] getPdfBytes() {
        return this.pdfBytes;
    }

    public String getRefId() {
        return this.refId;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public int getWidth() {
        return this.width;
    }

    public int getXPosition() {
        return this.xPosition;
    }

    public int getYPosition() {
        return this.yPosition;
    }

    public void setApiKey(String str) {
        this.apiKey = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setHeight(int n) {
        this.height = n;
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

    public void setPdfBytes(byte[] arrby) {
        this.pdfBytes = arrby;
    }

    public void setRefId(String str) {
        this.refId = str;
    }

    public void setTimeZone(String str) {
        this.timeZone = str;
    }

    public void setWidth(int n) {
        this.width = n;
    }

    public void setXPosition(int n) {
        this.xPosition = n;
    }

    public void setYPosition(int n) {
        this.yPosition = n;
    }
}
