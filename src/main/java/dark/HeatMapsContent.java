package dark;

/**
 * The heat-map step of the home screen's onboarding: one page that points at the heat-map button,
 * with the next and skip buttons that every onboarding page has.
 */
public final class HeatMapsContent extends OnboardingPage {
    public HeatMapsContent() {
        super(new PageContent(R.string.onboarding_heatmaps_title, R.string.onboarding_heatmaps_description,
                com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, R.string.settings_onboarding_next,
                R.string.settings_onboarding_skip));
    }
}
