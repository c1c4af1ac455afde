/*
 * Detail block of an OTP submit reply, read from JSON: a code, a challenge token with an expiry, a
 * require_all flag and a list of ChallengeDetailResponse entries. The class has no setters or
 * constructor, so only reflection fills it; the getters expose each field and equals, hashCode and
 * toString cover all five.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateOtpSubmitDetailResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("challenge_token")
    private String challengeToken;
    @SerializedName("expiry")
    private long expiry;
    @SerializedName("require_all")
    private boolean requireAll;
    @SerializedName("challenges")
    private List<ChallengeDetailResponse> challenges;

    public final String getCode() {
        return this.code;
    }

    public final String getChallengeToken() {
        return this.challengeToken;
    }

    public final long getExpiry() {
        return this.expiry;
    }

    public final boolean isRequireAll() {
        return this.requireAll;
    }

    public final List<ChallengeDetailResponse> getChallenges() {
        return this.challenges;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhoneUpdateOtpSubmitDetailResponse) {
                PhoneUpdateOtpSubmitDetailResponse response = (PhoneUpdateOtpSubmitDetailResponse) other;
                // Strings and the list go through null-safe Intrinsics.areEqual; the list compares
                // element by element through its own equals, so order matters.
                if (Intrinsics.areEqual(this.code, response.code) && Intrinsics.areEqual(this.challengeToken, response.challengeToken) && this.expiry == response.expiry && this.requireAll == response.requireAll && Intrinsics.areEqual(this.challenges, response.challenges)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Hashes fields in declaration order with 31 between steps; nulls give 0 and the flag 1 or 0.
     * Example with code, token and list null, expiry hashing to h and requireAll true: ((0 + 0) *
     * 31 + h) * 31, then (that + 1) * 31, then + 0, so (h * 31 + 1) * 31.
     */
    public int hashCode() {
        int codeHash = (this.code != null ? this.code.hashCode() : 0) * 31;
        String token = this.challengeToken;
        int result = ((codeHash + (token != null ? token.hashCode() : 0)) * 31 + LongHasher.hashLong(this.expiry)) * 31;
        int requireAllHash = this.requireAll ? 1 : 0;
        if (requireAllHash != 0) {
            requireAllHash = 1;
        }

        result = (result + requireAllHash) * 31;
        List<ChallengeDetailResponse> challengeList = this.challenges;
        return result + (challengeList != null ? challengeList.hashCode() : 0);
    }

    public String toString() {
        return "PhoneUpdateOtpSubmitDetailResponse(code=" + this.code + ", challengeToken=" + this.challengeToken + ", expiry=" + this.expiry + ", requireAll=" + this.requireAll + ", challenges=" + this.challenges + ")";
    }
}
