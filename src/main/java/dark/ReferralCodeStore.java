/*
 * Persists a single referral code in SharedPreferences under one fixed key. The getter returns an
 * empty string when nothing is stored or after clear. apply updates the in-memory values at once
 * and writes to disk asynchronously.
 */
package dark;

import android.content.SharedPreferences;

public class ReferralCodeStore {
    private SharedPreferences preferences;

    public ReferralCodeStore(SharedPreferences preferences2) {
        this.preferences = preferences2;
    }

    public void setReferralCode(String referralCode) {
        this.preferences.edit().putString("com.obvaria.driver.driverProfile.REFERRAL_CODE", referralCode).apply();
    }

    public String getReferralCode() {
        return this.preferences.getString("com.obvaria.driver.driverProfile.REFERRAL_CODE", "");
    }

    public void clearReferralCode() {
        this.preferences.edit().remove("com.obvaria.driver.driverProfile.REFERRAL_CODE").apply();
    }
}
