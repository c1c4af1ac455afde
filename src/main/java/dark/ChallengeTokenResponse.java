/*
 * Gson-mapped body of a token response: the JSON keys access_token and refresh_token fill the two
 * fields. The shown code has no setters, so the values come from deserialisation. equals, hashCode
 * and toString treat the pair as a value, with null allowed in either field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeTokenResponse {


    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ChallengeTokenResponse) {
                ChallengeTokenResponse challengeConfirmedResponse = (ChallengeTokenResponse) object;
                // Intrinsics.areEqual is null-safe, so two responses whose tokens are both null
                // are equal.
                if (Intrinsics.areEqual(this.accessToken, challengeConfirmedResponse.accessToken) && Intrinsics.areEqual(this.refreshToken, challengeConfirmedResponse.refreshToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String string = this.accessToken;
        int n2 = 0;
        // Example: tokens "a" and "b" give 97 * 31 + 98 = 3105; a null field counts as 0.
        int n = string != null ? string.hashCode() : 0;
        string = this.refreshToken;
        if (string != null) {
            n2 = string.hashCode();
        }
        return n * 31 + n2;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append("ChallengeConfirmedResponse(accessToken=").append(this.accessToken).append(", refreshToken=").append(this.refreshToken).append(")").toString();
    }
}
