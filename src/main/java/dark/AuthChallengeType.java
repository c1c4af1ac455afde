/*
 * Two challenge kinds, each carrying the lowercase string that getValue returns, such as "otp".
 */
package dark;

public enum AuthChallengeType {
    OTP("otp"),
    CHALLENGE("challenge");

    private final String value;

    private AuthChallengeType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
