/*
 * Decides whether the driver may use CarXtra by combining feature toggles, the driver session and
 * two cached whitelists. Subclasses supply the service area id and city code that key the
 * whitelist lookups. The whitelist result is written to preferences and then read back, so the
 * stored flag is refreshed on every whitelist check.
 */
package dark;

import android.annotation.SuppressLint;

public abstract class CarXtraEligibilityBase {
    private final FeatureToggles featureToggles;
    private final CacheStore cacheStore;
    private final AppGlobalPreferences preferences;
    private final DriverSessionRepository session;

    public CarXtraEligibilityBase(
            FeatureToggles featureToggles,
            CacheStore cacheStore,
            AppGlobalPreferences preferences,
            DriverSessionRepository session
    ) {
        this.featureToggles = featureToggles;
        this.cacheStore = cacheStore;
        this.preferences = preferences;
        this.session = session;
    }

    protected final DriverSessionRepository getSession() {
        return this.session;
    }

    /**
     * With EditVehicleDetails on, the vehicle's editability alone decides and nothing else is
     * consulted. Otherwise GoCarXtra must be on, and only then does the && run the whitelist check
     * and its preference write.
     */
    public final boolean isCarXtraEligible() {
        return this.featureToggles.isEnabled("EditVehicleDetails")
                ? this.session.getDriver().isVehicleEditable()
                : this.featureToggles.isEnabled("GoCarXtra") && this.isDriverWhitelisted();
    }

    @SuppressLint({"CheckResult"})
    private final boolean isDriverWhitelisted() {
        // Passing either whitelist is enough. The flag is overwritten on each call, so a driver
        // removed from both lists is stored as false.
        this.preferences.putBoolean(
                "driver_whitelisted",
                this.isInCarXtraWhitelist() || this.isInServiceAreaWhitelist()
        );
        // The mask 2 makes getBoolean use its own default for the second value in place of the
        // false passed.
        return AppGlobalPreferences.DefaultImpls.getBoolean(this.preferences, "driver_whitelisted", false, 2, null);
    }

    private final boolean isInCarXtraWhitelist() {
        // The city code from the subclass is the lookup key inside the car_xtra_whitelist entry.
        return this.cacheStore.getBoolean("car_xtra_whitelist", this.getCityCode());
    }

    private final boolean isInServiceAreaWhitelist() {
        CacheStore store = this.cacheStore;
        Integer serviceAreaId = this.getServiceAreaId();
        String serviceAreaKey;
        // The area id becomes its decimal string, so area 42 is looked up as "42". A driver with
        // no area is looked up with an empty key.
        if (serviceAreaId != null) {
            int areaId = serviceAreaId;
            serviceAreaKey = String.valueOf(areaId);
            if (serviceAreaKey == null) {
                serviceAreaKey = "";
            }
        } else {
            serviceAreaKey = "";
        }

        return store.getBoolean("car_xtra_service_area_whitelist", serviceAreaKey);
    }

    /**
     * May return null when the driver has no service area.
     */
    protected abstract Integer getServiceAreaId();

    protected abstract String getCityCode();
}
