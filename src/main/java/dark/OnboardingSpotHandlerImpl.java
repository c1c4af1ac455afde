/*
 * Implements OnboardingSpotHandler by asking SpotlightManager whether a fixed onboarding key was
 * shown, and by passing the view ids and tag unchanged to OnboardingSpotView for display.
 */
package dark;

public final class OnboardingSpotHandlerImpl implements OnboardingSpotHandler {
  private final SpotlightManager preferences;

  private final OnboardingSpotView spotView;

  public OnboardingSpotHandlerImpl(SpotlightManager preferences, OnboardingSpotView spotView) {
    this.preferences = preferences;
    this.spotView = spotView;
  }

  @Override
  public boolean isOnboardingShown() {
    return preferences.isShown("onboarding_modules_list");
  }

  @Override
  public void showOnboardingSpot(int targetViewId, int containerId, String tag) {
    spotView.showSpot(targetViewId, containerId, tag);
  }
}
