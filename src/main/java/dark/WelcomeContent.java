package dark;

/**
 * The welcome step of the home screen's onboarding: one page with the welcome title and text, the
 * pointing hand, and the next and skip buttons that every onboarding page has.
 */
public final class WelcomeContent extends OnboardingPage {
    public WelcomeContent() {
        super(new PageContent(R.string.onboarding_welcome_title, R.string.onboarding_welcome_description,
                com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, R.string.settings_onboarding_next,
                R.string.settings_onboarding_skip));
    }
}
