/*
 * Forwards token reads and writes to a SessionStore. On construction it moves tokens left in
 * SharedPreferences into that store: when both legacy token keys hold non-empty strings, migrate
 * copies the soft-sign-out flag and both tokens, then removes all three legacy keys. A later
 * construction therefore finds nothing to move.
 */
package dark;

import android.content.SharedPreferences;

/**
 * Legacy Token Store (deprecated).
 * Auto-migrates tokens kept in SharedPreferences on construction.
 */
@Deprecated
public class LegacyTokenStore {
    private SessionStore store;
    public LegacyTokenStore(SessionStore store, SharedPreferences sharedPreferences) {
        this.store = store;
        // Migration is skipped when either token key is missing or empty, and then the legacy keys
        // stay untouched.
        if (hasLegacyTokens(sharedPreferences)) {
            migrate(store, sharedPreferences);
        }
    }

    public void saveTokens(LegacyTokenPair tokens) {
        store.saveTokens(tokens.getAccessToken(), tokens.getRefreshToken());
    }

    public String getAccessToken() {
        return store.getAccessToken();
    }

    public String getRefreshToken() {
        return store.getRefreshToken();
    }

    public boolean isSoftSignedOut() {
        return store.isLoggedIn();
    }

    public boolean isLoggedIn() {
        return store.isSoftSignedOut();
    }

    public void setSoftSignedOut(boolean signedOut) {
        store.setSoftSignOut(signedOut);
    }

    public void clear() {
        store.clear();
    }

    private void migrate(SessionStore store, SharedPreferences sharedPreferences) {
        // A missing flag reads as false.
        store.setSoftSignOut(sharedPreferences.getBoolean("com.obvaria.driver.signin.KEY_SOFT_SIGNED_OUT_FLAG", false));
        LegacyTokenPair tokenPair = readLegacyTokens(sharedPreferences);
        store.saveTokens(tokenPair.getAccessToken(), tokenPair.getRefreshToken());
        // The legacy keys are removed only after saveTokens returns. If an exception stops
        // migration earlier, the keys remain and the next construction tries again.
        clearLegacyPrefs(sharedPreferences);
    }

    private void clearLegacyPrefs(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove("com.obvaria.driver.signin.KEY_ACCESS_TOKEN");
        edit.remove("com.obvaria.driver.signin.KEY_REFRESH_TOKEN");
        edit.remove("com.obvaria.driver.signin.KEY_SOFT_SIGNED_OUT_FLAG");
        // apply commits to memory at once and writes to disk in the background.
        edit.apply();
    }

    private LegacyTokenPair readLegacyTokens(SharedPreferences sharedPreferences) {
        // Absent keys fall back to the empty string. The asserts are checked only when assertions
        // are enabled.
        String string = sharedPreferences.getString("com.obvaria.driver.signin.KEY_ACCESS_TOKEN", "");
        String string2 = sharedPreferences.getString("com.obvaria.driver.signin.KEY_REFRESH_TOKEN", "");
        assert string != null;
        assert string2 != null;
        return new LegacyTokenPair(string, string2);
    }

    private boolean hasLegacyTokens(SharedPreferences sharedPreferences) {
        if (sharedPreferences.contains("com.obvaria.driver.signin.KEY_ACCESS_TOKEN")
                && sharedPreferences.contains("com.obvaria.driver.signin.KEY_REFRESH_TOKEN")) {
            String string = sharedPreferences.getString("com.obvaria.driver.signin.KEY_ACCESS_TOKEN", "");
            String string2 = sharedPreferences.getString("com.obvaria.driver.signin.KEY_REFRESH_TOKEN", "");
            assert string != null;
            assert string2 != null;
            // For example, a present access token with an empty refresh token returns false, so
            // nothing is migrated.
            if (!string.isEmpty() && !string2.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
