/*
 * Immutable pair of access and refresh token strings with value semantics. Two instances are equal
 * when both fields match, nulls included, and toString prints both fields. It has the same shape
 * as ChallengeTokenResponse, but it is built through its constructor, not filled from JSON.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class Tokens {
    private final String accessToken;
    private final String refreshToken;

    public Tokens(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Tokens) {
                Tokens tokens = (Tokens)object;
                // The comparison is null-safe; a Tokens never equals a ChallengeTokenResponse
                // holding the same strings, because the instanceof check fails.
                if (Intrinsics.areEqual(this.accessToken, tokens.accessToken) && Intrinsics.areEqual(this.refreshToken, tokens.refreshToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Same scheme as ChallengeTokenResponse: accessHash * 31 + refreshHash, nulls as 0. If fields are
     * added, keep equals and hash aligned.
     */
    public int hashCode() {
        String string = this.accessToken;
        int n = 0;
        // Example: a null access token and refresh token "r" give 0 * 31 + 114 = 114.
        int n2 = string != null ? string.hashCode() : 0;
        string = this.refreshToken;
        if (string != null) {
            n = string.hashCode();
        }
        return n2 * 31 + n;
    }

    public String toString() {
         StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append("Tokens(accessToken=").append(this.accessToken).append(", refreshToken=").append(this.refreshToken).append(")").toString();
    }
}
