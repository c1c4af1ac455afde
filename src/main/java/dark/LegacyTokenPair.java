/*
 * Holds an access token and a refresh token with value equality. Two pairs are equal when both
 * tokens match by Objects.equals, with null matching null. hashCode combines both tokens the same
 * way, so equal pairs hash equally.
 */
package dark;

import java.util.Objects;

/**
 * Access and refresh token pair (deprecated).
 */
@Deprecated
public class LegacyTokenPair {
    private String accessToken;
    private String refreshToken;

    public LegacyTokenPair(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() { return accessToken; }
    public String getRefreshToken() { return refreshToken; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass means an instance of a subclass is never equal to a plain
        // LegacyTokenPair.
        if (obj == null || getClass() != obj.getClass()) return false;
        LegacyTokenPair that = (LegacyTokenPair) obj;
        if (!Objects.equals(accessToken, that.accessToken)) return false;
        return Objects.equals(refreshToken, that.refreshToken);
    }

    @Override
    public int hashCode() {
        int result = accessToken != null ? accessToken.hashCode() : 0;
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        return result;
    }
}
