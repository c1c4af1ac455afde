/*
 * Immutable holder for an access token, a refresh token and an expiry string, read through getters
 * and never parsed or checked.
 */
package dark;

public class TokenPair {
    private final String accessToken;
    private final String refreshToken;
    private final String expiry;

    public TokenPair(String accessToken, String refreshToken, String expiry) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiry = expiry;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
