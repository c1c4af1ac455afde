/*
 * Builds a refresh-token request from stored tokens and exposes profile text for binding.
 * buildRefreshRequest reads three values from the token pair and one from the legacy store on
 * every call, so it always uses their current contents.
 */
package dark;

import androidx.databinding.BaseObservable;

public class RefreshTokenBuilder extends BaseObservable {
    private LegacyTokenStore sessionStore;
    private TokenPair tokenSource;
    private DriverProfilePrefs driverProfile;

    public RefreshTokenBuilder(LegacyTokenStore sessionStore, DriverProfilePrefs driverProfile, TokenPair tokenSource) {
        this.sessionStore = sessionStore;
        this.driverProfile = driverProfile;
        this.tokenSource = tokenSource;
    }

    public String getDriverId() {
        // Returns the profile name, the same value as getDriverName.
        return driverProfile.getProfile().getName();
    }

    public String getDriverName() {
        return driverProfile.getProfile().getName();
    }

    public TokenRequest buildRefreshRequest() {
        String accessToken = this.tokenSource.getAccessToken();
        String tokenType = this.tokenSource.getRefreshToken();
        String expiresIn = this.tokenSource.getExpiry();
        String clientSecret = this.sessionStore.getRefreshToken();
        // The fixed string is the grant type. The value read from the legacy store is wrapped in
        // TokenData.
        return new TokenRequest("refresh_token", accessToken, tokenType, expiresIn, new TokenRequest.TokenData(clientSecret));
    }
}
