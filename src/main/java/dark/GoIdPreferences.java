/*
 * Keeps two boolean flags in AppGlobalPreferences, one for whether GO ID is on and one for whether
 * the auth service fallback was triggered; both read as false until set. enableGoId and setGoIdOn
 * write the same true value, and disableGoId and clearAuthServiceFallbackTriggered reset the flags
 * to false.
 */
package dark;

public final class GoIdPreferences {
    private final AppGlobalPreferences preferences;

    public GoIdPreferences(AppGlobalPreferences preferences) {
        this.preferences = preferences;
    }

    public final void enableGoId() {
        preferences.putBoolean("is_go_id_on", true);
    }

    public final void setGoIdOn() {
        preferences.putBoolean("is_go_id_on", true);
    }

    public final boolean isGoIdOn() {
        return preferences.getBoolean("is_go_id_on", false);
    }

    public final boolean isAuthServiceFallbackTriggered() {
        return preferences.getBoolean("is_auth_service_fallback_triggered", false);
    }

    public final void markAuthServiceFallbackTriggered() {
        preferences.putBoolean("is_auth_service_fallback_triggered", true);
    }

    public final void disableGoId() {
        preferences.putBoolean("is_go_id_on", false);
    }

    public final void clearAuthServiceFallbackTriggered() {
        preferences.putBoolean("is_auth_service_fallback_triggered", false);
    }
}
