/*
 * Answers the onboarding host contract by asking the SpotlightManager about a tag and delegating
 * display to BookingFeesOnboardingView.
 */
package dark;

public final class OnboardingFeesPresenter implements BookingFeesOnboardingHost {
   private final BookingFeesOnboardingView view;
   private final SpotlightManager onboardingController;

   @Override
   public boolean isOnboardingShown() {
      // This must match the tag the view sets on its spotlight, or this check will not reflect it.
      return this.onboardingController.isShown("onboarding_booking_summary_fees");
   }

   @Override
   public void showOnboarding(int bookingFeesId) {
      this.view.showOnboarding(bookingFeesId);
   }

      public OnboardingFeesPresenter( BookingFeesOnboardingView view,  SpotlightManager onboardingController)
  {
      this.view = view;
      this.onboardingController = onboardingController;
   }
}
