/*
 * Extends the quick-view onboarding presenter so its step list can end with an extra vehicle-type
 * step. A flag switches that step on and off, and a chosen place is passed to the analytics
 * tracker.
 */
package dark;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class OnboardingStepBuilder extends QuickViewOnBoardingPresenter {
   private final DriverAnalyticsTracker preferences;
   /**
    * False until enableVehicleStep runs; it is read each time onboarding() builds the list, so
    * toggling it affects only later calls.
    */
   private boolean vehicleStepEnabled;

   public OnboardingStepBuilder(DriverAnalyticsTracker preferences, PerformanceService performanceService, DriverStatusStore2 driverStatusStore, DriverSessionRepository configUseCase, DriverStatusController toggleWithStatus, QuickViewOnBoardingDisplay onboardingFlow, PerformanceRequester analytics2, FeatureToggles featureToggles, QuickViewItemSource itemSource) {
      super(performanceService, driverStatusStore, configUseCase, toggleWithStatus, onboardingFlow, analytics2, featureToggles, itemSource);
      this.preferences = preferences;
   }

   @Override
   protected List<QuickViewOnBoardingModel> onboarding() {
      PageContent vehicleStepContent = new PageContent(2131887997, 2131887996, com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, 2131887968, 2131888030);
      QuickViewOnBoardingModel vehicleOnboardingModel = new QuickViewOnBoardingModel(R.id.vehicleTypeSelectionHeader, vehicleStepContent);
      List vehicleSteps = CollectionsKt.listOf(vehicleOnboardingModel);
      List<QuickViewOnBoardingModel> steps;
      if (this.vehicleStepEnabled) {
         steps = super.onboarding();
         // Appends in place to the list from the superclass, so that list must accept additions;
         // the vehicle step always ends up last.
         steps.addAll((Collection)vehicleSteps);
      } else {
         steps = super.onboarding();
      }
      return steps;
   }

   public final void saveVehicleSelection(HailInformation hailInformation) {
      if (hailInformation != null) {
         DriverAnalyticsTracker tracker = this.preferences;
         String placeName = hailInformation.getPlaceName();
         // A null place name is sent as an empty string, and a null hailInformation sends nothing
         // at all.
         tracker.trackQuickview(placeName == null ? "" : placeName, hailInformation.getPlaceId());
      }

   }

   public final void enableVehicleStep() {
      this.vehicleStepEnabled = true;
   }

   public final void disableVehicleStep() {
      this.vehicleStepEnabled = false;
   }
}
