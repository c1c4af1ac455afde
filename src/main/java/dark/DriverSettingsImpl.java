/*
 * Keeps the driver's online and auto-bid flags in local preferences and mirrors each change to the
 * driver preferences service. Reads come from preferences only and are false until a value has
 * been stored.
 */
package dark;

public final class DriverSettingsImpl implements DriverSettings, DriverState {
    private final AppGlobalPreferences preferences;
    private final DriverPreferencesService driverPreferences;

    public DriverSettingsImpl(AppGlobalPreferences preferences, DriverPreferencesService driverPreferences) {
        this.preferences = preferences;
        this.driverPreferences = driverPreferences;
    }

    @Override
    public boolean isOnline() {
        return this.preferences.getBoolean("driver_state", false);
    }

    @Override
    public void setOnline(boolean isOnline) {
        // The service is told first and the local flag is written after. A failure in the service
        // call therefore leaves the old local state in place.
        if (isOnline) {
            this.driverPreferences.setDriverStateOnline();
        } else {
            this.driverPreferences.setDriverStateOffline();
        }
        this.preferences.putBoolean("driver_state", isOnline);
    }

    @Override
    public boolean isAutoBid() {
        return this.preferences.getBoolean("auto_bid_enabled", false);
    }

    @Override
    public void setAutoBid(boolean isAutoBid) {
        // Here the local flag is written before the service call, the reverse of setOnline.
        this.preferences.putBoolean("auto_bid_enabled", isAutoBid);
        this.driverPreferences.setAutoBid(isAutoBid);
    }
}
