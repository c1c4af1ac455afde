/*
 * Contract for checking whether the module-list onboarding was shown and for showing it.
 */
package dark;

public interface OnboardingSpotHandler {

  boolean isOnboardingShown();

  void showOnboardingSpot(int targetViewId, int containerId, String tag);
}
