/*
 * Implements the topics onboarding view by delegation. The enabled check returns whatever the
 * spotlight manager reports for the "onboarding_topics" key, and the show call is passed unchanged
 * to the tooltip helper.
 */
package dark;

public final class OnboardingGateway implements TopicsOnboardingView {
    private final SpotlightManager tracker;
    private final TopicsOnboardingTooltips onboardingTooltips;

    public OnboardingGateway(SpotlightManager spotlightManager, TopicsOnboardingTooltips onboardingTooltips2) {
        this.tracker = spotlightManager;
        this.onboardingTooltips = onboardingTooltips2;
    }

    @Override // dark.TopicsOnboardingView
    public boolean isOnboardingEnabled() {
        // The result is the manager's isShown answer for this key, returned as is.
        return this.tracker.isShown("onboarding_topics");
    }

    @Override // dark.TopicsOnboardingView
    public void showOnboarding(int i, int i2, String str) {
        this.onboardingTooltips.showOnboarding(i, i2, str);
    }
}
