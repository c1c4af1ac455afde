/*
 * Submission states, each with the integer code that writeToParcel stores and fromCode matches.
 */
package dark;

public enum SubmissionStatus {
    PENDING(1),
    APPROVED(2),
    REJECTED(3);
    
    private final int code;

    private SubmissionStatus(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
