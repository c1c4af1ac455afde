/*
 * Reports whether the login feature is on by reading one boolean toggle from FeatureToggles.
 */
package dark;

public final class UlyssesLoginFeature {
    private final FeatureToggles remoteConfig;

    public UlyssesLoginFeature(FeatureToggles featureToggles) {
        this.remoteConfig = featureToggles;
    }

    public final boolean isUlyssesLoginEnabled() {
        return this.remoteConfig.isEnabled("is_ulysses_login_enabled");
    }
}
