/*
 * Holds one document as boxed bytes, together with a Long id and a sign-status flag that is false
 * until set.
 */
package id.idi.ekyc.dto;

public class EkycDocumentDTO {
    /**
     * Byte[] boxes each byte, so elements can be null, and a byte[] must be converted element by
     * element before it is stored here.
     */
    private Byte[] document;
    private Long id;
    private boolean signStatus;

    public Byte[] getDocument() {
        return this.document;
    }

    public Long getId() {
        return this.id;
    }

    public void setDocument(Byte[] bArr) {
        this.document = bArr;
    }

    public void setId(Long l) {
        this.id = l;
    }

    public void setSignStatus(boolean z) {
        this.signStatus = z;
    }

    public boolean isSignStatus() {
        return this.signStatus;
    }
}
