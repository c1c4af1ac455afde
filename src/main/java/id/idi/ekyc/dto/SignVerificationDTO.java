/*
 * Pairs PDF bytes with a language string. Both start null, and the byte array is stored and
 * returned by reference without copying.
 */
package id.idi.ekyc.dto;

public class SignVerificationDTO {
    private String language;
    private byte[] pdfBytes;

    public String getLanguage() {
        return this.language;
    }

    public byte[] getPdfBytes() {
        return this.pdfBytes;
    }

    public void setLanguage(String str) {
        this.language = str;
    }

    public void setPdfBytes(byte[] arrby) {
        this.pdfBytes = arrby;
    }
}
