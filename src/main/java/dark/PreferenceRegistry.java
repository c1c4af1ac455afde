/*
 * Contract for looking up global preferences by key, with a close callback.
 */
package dark;

public interface PreferenceRegistry {
    void onClose();

    AppGlobalPreferences resolve(PreferenceKey preferenceKey);
}
