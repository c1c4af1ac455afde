/*
 * Ties the profile badge spotlight prompt to one fixed key, which is used both to ask the
 * spotlight manager whether the prompt has been shown and to tag the spotlight when it is
 * displayed.
 */
package dark;

public final class OnboardingBadgeDisplay implements PerformanceProfileView2 {

    private final DriverProfileSpotlight analytics;
    private final SpotlightManager preferences;
    private final String key;

    public OnboardingBadgeDisplay(DriverProfileSpotlight analytics, SpotlightManager preferences) {
        this.analytics = analytics;
        this.preferences = preferences;
        this.key = "onboarding_profile_badge";
    }

    @Override
    public boolean isPerformanceDisabled() {
        // Returns true once the preferences report the key as shown.
        return preferences.isShown(this.key);
    }

    @Override
    public void showPerformanceProfile(int title, String description, int xOffset, int yOffset) {
        analytics.showSpotlight(title, description, xOffset, yOffset, key);
    }
}
