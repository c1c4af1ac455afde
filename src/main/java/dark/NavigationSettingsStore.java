/*
 * Implements NavigationSettings from three sources. The feature switch comes from the feature
 * toggles, and the overview switch, timer and proximity thresholds come from remote config through
 * SettingsReader. The per-order navigation-started flags live in app preferences under keys built
 * by keyFor. Apart from the stored flags, nothing is cached, so each getter reads its source on
 * every call.
 */
package dark;

public final class NavigationSettingsStore implements NavigationSettings {

    private final ConversationViewModel remoteConfig;
    private final FeatureToggles featureFlags;
    private final AppGlobalPreferences storage;

    public NavigationSettingsStore(ConversationViewModel remoteConfig, FeatureToggles featureFlags, AppGlobalPreferences storage) {
        this.remoteConfig = remoteConfig;
        this.featureFlags = featureFlags;
        this.storage = storage;
    }

    @Override
    public boolean isFeatureEnabled() {
        // Unlike the other settings, this comes from the feature toggles rather than from remote
        // config.
        return this.featureFlags.isEnabled("feature_navigation_enabled");
    }

    @Override
    public boolean isOverviewEnabled() {
        // The overview setting falls back to false in the call, and the timer and both proximity
        // thresholds below fall back to zero.
        return SettingsReader.DefaultImpls.readBoolean(this.remoteConfig, "navigation_overview_enabled", false, 2, (Object) null);
    }

    @Override
    public long getTimerDurationInSecs() {
        return SettingsReader.DefaultImpls.readLong(this.remoteConfig, "navigation_timer_duration_in_secs", 0L, 2, (Object) null);
    }

    @Override
    public int getActionDistanceProximityInMetres() {
        return SettingsReader.DefaultImpls.readInteger(this.remoteConfig, "navigation_action_distance_proximity_in_meters", 0, 2, (Object) null);
    }

    @Override
    public int getActionTimeProximityInSeconds() {
        return SettingsReader.DefaultImpls.readInteger(this.remoteConfig, "navigation_action_time_proximity_in_seconds", 0, 2, (Object) null);
    }

    @Override
    public void setNavigationInitiated(String orderId, boolean enabled) {
        // Stored per order; for order "42" the key is "in_app_nav_initiated_42".
        this.storage.putBoolean(this.keyFor(orderId), enabled);
    }

    @Override
    public boolean isNavigationInitiated(String orderId) {
        // Reads false for any order that was never marked.
        return this.storage.getBoolean(this.keyFor(orderId), false);
    }

    private final String keyFor(String orderId) {
        // A null orderId is concatenated as "null", so every null call shares the key
        // "in_app_nav_initiated_null".
        return "in_app_nav_initiated_" + orderId;
    }
}
