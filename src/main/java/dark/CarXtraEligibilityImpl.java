/*
 * Fills in the two lookup keys from the current driver in the session, so each whitelist check
 * reads the driver's state at that moment.
 */
package dark;

public final class CarXtraEligibilityImpl extends CarXtraEligibilityBase {
    public CarXtraEligibilityImpl(
            CacheStore cacheStore,
            AppGlobalPreferences preferences,
            FeatureToggles featureToggles,
            DriverSessionRepository session
    ) {
        super(featureToggles, cacheStore, preferences, session);
    }

    @Override
    protected Integer getServiceAreaId() {
        ServiceArea area = this.getSession().getDriver().getServiceArea();
        // A driver with no service area gives null, which the base class turns into an empty
        // lookup key.
        return area != null ? Integer.valueOf(area.getId()) : null;
    }

    @Override
    protected String getCityCode() {
        // The driver id is what serves as the city code key.
        return this.getSession().getDriver().getId();
    }
}
