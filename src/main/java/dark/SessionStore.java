/*
 * Keeps the session's access and refresh tokens and a soft-sign-out flag in app preferences.
 * Logged-in and soft-signed-out both need both tokens to be non-empty, and the flag splits them.
 * With both tokens stored, a true flag means isSoftSignedOut and a false flag means isLoggedIn.
 * With either token empty, both report false.
 */
package dark;

public final class SessionStore implements ActivityProvider {
    private final AppGlobalPreferences preferences;

    public SessionStore(AppGlobalPreferences preferences) {
        this.preferences = preferences;
    }

    public final void saveTokens(String accessToken, String refreshToken) {
        preferences.putString("key_refresh_token", refreshToken);
        preferences.putString("key_access_token", accessToken);
    }

    /**
     * Soft sign-out only sets the flag and leaves the tokens in place, which is what lets
     * isSoftSignedOut return true.
     */
    public final void setSoftSignOut(boolean isSoftSignout) {
        preferences.putBoolean("key_soft_sign_out", isSoftSignout);
    }

    public final boolean isSoftSignedOut() {
        return hasTokens() && AppGlobalPreferences.DefaultImpls.getBoolean(preferences, "key_soft_sign_out", false, 2, null);
    }

    public final boolean isLoggedIn() {
        return hasTokens() && !AppGlobalPreferences.DefaultImpls.getBoolean(preferences, "key_soft_sign_out", false, 2, null);
    }

    public final void clear() {
        preferences.clear();
    }

    public final String getAccessToken() {
        return AppGlobalPreferences.DefaultImpls.getString(preferences, "key_access_token", null, 2, null);
    }

    public final String getRefreshToken() {
        return AppGlobalPreferences.DefaultImpls.getString(preferences, "key_refresh_token", null, 2, null);
    }

    private boolean hasTokens() {
        String refreshToken = AppGlobalPreferences.DefaultImpls.getString(preferences, "key_refresh_token", null, 2, null);
        return refreshToken.length() > 0
                && AppGlobalPreferences.DefaultImpls.getString(preferences, "key_access_token", null, 2, null).length() > 0;
    }
}
