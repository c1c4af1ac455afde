/*
 * Typed accessors over one SharedPreferences for a driver's auto-bid flag, online state, optimal
 * mode with its prompt flag, and IMEI consent. Every setter opens its own editor and calls
 * apply(), so later reads see the value at once while the disk write happens in the background.
 */
package dark;

import android.content.SharedPreferences;

@Deprecated
public class DriverPreferencesService {
    private final String imeiConsentKey = "com.obvaria.driver.driverPreferencesService.KEY_IMEI_CONSENT";
    private SharedPreferences preferences;

    public DriverPreferencesService(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    public Boolean getAutoBid() {
        return this.preferences.getBoolean("com.obvaria.driver.driverPreferencesService.AUTO_BID", false);
    }

    public void setAutoBid(boolean z) {
        this.preferences.edit().putBoolean("com.obvaria.driver.driverPreferencesService.AUTO_BID", z).apply();
    }

    /**
     * Defaults to true, so a driver with no stored state reads as online.
     */
    public Boolean getDriverState() {
        return this.preferences.getBoolean("com.obvaria.driver.driverPreferencesService.DRIVER_STATE", true);
    }

    public void setDriverStateOnline() {
        this.preferences.edit().putBoolean("com.obvaria.driver.driverPreferencesService.DRIVER_STATE", true).apply();
    }

    public void setDriverStateOffline() {
        this.preferences.edit().putBoolean("com.obvaria.driver.driverPreferencesService.DRIVER_STATE", false).apply();
    }

    public void setOptimalMode(int i) {
        this.preferences.edit().putInt("com.obvaria.driver.driverPreferencesService.OPTIMAL_MODE", i).apply();
    }

    /**
     * 0 is both the default and the value that resetOptimalMode writes back.
     */
    public int getOptimalMode() {
        return this.preferences.getInt("com.obvaria.driver.driverPreferencesService.OPTIMAL_MODE", 0);
    }

    public void dismissOptimalModePrompt() {
        this.preferences.edit().putBoolean("com.obvaria.driver.driverPreferencesService.OPTIMAL_MODE_PROMPT", false).apply();
    }

    /**
     * True until dismissOptimalModePrompt runs, and true again after resetOptimalMode.
     */
    public boolean shouldShowOptimalModePrompt() {
        return this.preferences.getBoolean("com.obvaria.driver.driverPreferencesService.OPTIMAL_MODE_PROMPT", true);
    }

    /**
     * These are two separate edits, so a read between them can see mode 0 while the prompt flag is
     * still false.
     */
    public void resetOptimalMode() {
        setOptimalMode(0);
        this.preferences.edit().putBoolean("com.obvaria.driver.driverPreferencesService.OPTIMAL_MODE_PROMPT", true).apply();
    }

    public void setImeiConsent() {
        this.preferences.edit().putBoolean("com.obvaria.driver.driverPreferencesService.KEY_IMEI_CONSENT", true).apply();
    }

    /**
     * False until setImeiConsent runs; nothing here clears it again.
     */
    public boolean hasImeiConsent() {
        return this.preferences.getBoolean("com.obvaria.driver.driverPreferencesService.KEY_IMEI_CONSENT", false);
    }
}
