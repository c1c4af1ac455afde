/*
 * Answers whether the quick view onboarding versions were already seen, using the flags in the
 * spotlight store. Requests to display a tour are forwarded to QuickViewOnboarding.
 */
package dark;

import java.util.List;

public final class OnboardingAvailability implements QuickViewOnBoardingDisplay {
  private final QuickViewOnboarding onboarding;
  private final SpotlightManager store;

  @Override
  public boolean isV2Shown() {
    // A version counts as shown only when its own key and the hail key are both marked. For
    // example, v2 marked with hail unmarked yields false.
    boolean shown = this.store.isShown("onBoarding_quick_view_v2");
    if (shown) {
      shown = this.store.isShown("onBoarding_hail_quick_view");
    }

    return shown;
  }

  @Override
  public boolean isV1Shown() {
    boolean shown = this.store.isShown("onBoarding_quick_view");
    if (shown) {
      shown = this.store.isShown("onBoarding_hail_quick_view");
    }

    return shown;
  }

  @Override
  public void showOnboarding(List<QuickViewOnBoardingModel> onBoardingPages, String onboardingKey) {
    this.onboarding.showOnboarding(onBoardingPages, onboardingKey);
  }

  public OnboardingAvailability(QuickViewOnboarding onboarding, SpotlightManager store) {
    this.onboarding = onboarding;
    this.store = store;
  }
}
