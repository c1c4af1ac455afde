/*
 * Reads and clears one boolean flag in SharedPreferences under a fixed key.
 */
package dark;

import android.content.SharedPreferences;

public class SkipPhoneUpdatePrefs {
    private final SharedPreferences preferences;

    public SkipPhoneUpdatePrefs(SharedPreferences preferences2) {
        this.preferences = preferences2;
    }

    public boolean isSkipPhoneUpdate() {
        // An absent key reads as false.
        return this.preferences.getBoolean("com.obvaria.driver.signin.SKIP_PHONE_UPDATE_FLOW", false);
    }

    public void clearSkipPhoneUpdate() {
        // Removes the key rather than writing false, and apply saves the change in the background.
        this.preferences.edit().remove("com.obvaria.driver.signin.SKIP_PHONE_UPDATE_FLOW").apply();
    }
}
