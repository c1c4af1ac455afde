/*
 * Records in shared preferences, under a fixed key, that the OTP sign-in flow was used; isEnabled
 * returns true with no condition.
 */
package dark;

import android.content.SharedPreferences;

@Deprecated
public class AuthFlowStore {

    private final SharedPreferences preferences;

    public AuthFlowStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void saveOtpFlow() {
        saveAuthFlow("AUTH_FLOW_OTP");
    }

    private void saveAuthFlow(String authFlow) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString("com.obvaria.driver.otplogin.AUTH_FLOW", authFlow).apply();
    }

    public boolean isEnabled() {
        return true;
    }

}
