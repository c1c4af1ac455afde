/*
 * Checks quick view onboarding versions against SpotlightManager flags and passes display requests
 * to OnboardingPresenter.
 */
package dark;

import java.util.List;

public final class QuickViewOnboardingGate implements QuickViewOnBoardingDisplay {
   private final OnboardingPresenter onboardingView;
   private final SpotlightManager flagStore;

   public QuickViewOnboardingGate(OnboardingPresenter onboardingView, SpotlightManager flagStore) {
      this.onboardingView = onboardingView;
      this.flagStore = flagStore;
   }

   @Override
   public boolean isV2Shown() {
      // A version counts as shown only when its own flag and the car xtra flag are both marked.
      // OnboardingPresenter's finish callback marks both, so one completed run with
      // onBoarding_quick_view_v2 makes this true.
      return this.flagStore.isShown("onBoarding_quick_view_v2") && this.flagStore.isShown("onBoarding_car_xtra_quick_view");
   }

   @Override
   public boolean isV1Shown() {
      return this.flagStore.isShown("onBoarding_quick_view") && this.flagStore.isShown("onBoarding_car_xtra_quick_view");
   }

   @Override
   public void showOnboarding(List<QuickViewOnBoardingModel> steps, String flag) {
      this.onboardingView.showOnboardingOverlays(steps, flag);
   }
}
