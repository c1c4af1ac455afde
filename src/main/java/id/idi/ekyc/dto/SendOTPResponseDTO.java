/*
 * Holds one long id, which stays 0 until setId is called.
 */
package id.idi.ekyc.dto;

public class SendOTPResponseDTO {
    private long id;

    public SendOTPResponseDTO() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long l) {
        this.id = l;
    }
}
