/*
 * Quick-view onboarding presenter that adds two vehicle-type steps and manages a stored vehicle
 * selection. showOnboardingIfNeeded picks the v2 or v1 flow from the feature state and the
 * shown-flags. It then hands onboarding()'s steps to the onboarding state under that flow's flag.
 * Selection changes are written to VehicleTypeSelection and then reported together with the
 * driver's profile, as is each display of the option.
 */
package dark;

import android.annotation.SuppressLint;

import java.util.LinkedHashMap;
import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class VehicleChangeOnboardingPresenter extends QuickViewOnBoardingPresenter {
   /**
    * Source of the vehicle selection, read by isVehicleSelected and by both analytics events.
    */
   private final VehicleTypeSelection preferences;

   public VehicleChangeOnboardingPresenter(PerformanceService performanceService, DriverStatusStore2 driverStatusStore, DriverSessionRepository configUseCase, DriverStatusController toggleWithStatus, QuickViewOnBoardingDisplay onboardingFlow, PerformanceRequester analytics2, VehicleTypeSelection preferences, FeatureToggles featureToggles, QuickViewItemSource itemSource) {
      super(performanceService, driverStatusStore, configUseCase, toggleWithStatus, onboardingFlow, analytics2, featureToggles, itemSource);
      this.preferences = preferences;
   }

   public final void setVehicleSelected(boolean value) {
      this.preferences.setCarXtraEnabled(value);
      // Tracking starts after the write, so the event's VehicleSelected reads the newly stored
      // active type.
      this.trackVehicleTypeChanged();
   }

   public final boolean isVehicleSelected() {
      return this.preferences.isCarXtra();
   }

   @SuppressLint("CheckResult")
   public final void trackVehicleOptionShown() {
      // One event is sent for each emitted profile, with the active type read at that moment.
      this.getDriver().getProfile().subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            Driver driver = (Driver) value;
            VehicleChangeOnboardingPresenter.this.getAnalytics().sendFetchEvent("Shown Vehicle Change Option", MapsKt.mutableMapOf(TuplesKt.to("DriverId", driver.getId()), TuplesKt.to("VehicleType", driver.getVehicleType()), TuplesKt.to("VehicleSelected", VehicleChangeOnboardingPresenter.this.preferences.getActiveVehicleType())), new LinkedHashMap<>());
         }
      }, new Consumer() {
         @Override
         public void accept(Object value) {
            Throwable error = (Throwable) value;
            DebugUtilsKt.getClassName(VehicleChangeOnboardingPresenter.this);
            error.getMessage();
         }
      });
   }

   @Override
   public void showOnboardingIfNeeded() {
      // With v2 enabled but already shown, control falls through to the v1 check, so a user who
      // has seen only v2 still gets the v1 flow; when both are shown nothing is displayed.
      if (this.isQuickViewV2Enabled() && !this.getOnboardingState().isV2Shown()) {
         this.getOnboardingState().showOnboarding(this.onboarding(), "onBoarding_quick_view_v2");
      } else if (!this.getOnboardingState().isV1Shown()) {
         this.getOnboardingState().showOnboarding(this.onboarding(), "onBoarding_quick_view");
      } else {
         DebugUtilsKt.getClassName(this);
      }
   }

   @Override
   protected List<QuickViewOnBoardingModel> onboarding() {
      // The base steps are extended in place. The carXtraVehicleTypeSelectionHeader step precedes
      // the second vehicle step, which ends up last.
      List<QuickViewOnBoardingModel> steps = this.loadBaseSteps();
      PageContent vehicleStepContent = new PageContent(2131887913, 2131887912, com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, 2131887968, 2131888030);
      PageContent vehicleSelectionStepContent = new PageContent(2131888005, 2131888004, com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, 2131887911, 2131888030);
      // This view id is the one OnboardingPresenter keeps once its flag is already set.
      steps.add(new QuickViewOnBoardingModel(R.id.carXtraVehicleTypeSelectionHeader, vehicleStepContent));
      steps.add(new QuickViewOnBoardingModel(2131363344, vehicleSelectionStepContent));
      return steps;
   }

   @SuppressLint("CheckResult")
   private final void trackVehicleTypeChanged() {
      this.getDriver().getProfile().subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            Driver driver = (Driver) value;
            // Unlike the shown event, the second map here carries VehicleSelected instead of being
            // empty.
            VehicleChangeOnboardingPresenter.this.getAnalytics().sendFetchEvent("Vehicle Type Changed", MapsKt.mutableMapOf(TuplesKt.to("DriverId", driver.getId()), TuplesKt.to("VehicleType", driver.getVehicleType()), TuplesKt.to("VehicleSelected", VehicleChangeOnboardingPresenter.this.preferences.getActiveVehicleType())), MapsKt.mutableMapOf(TuplesKt.to("VehicleSelected", VehicleChangeOnboardingPresenter.this.preferences.getActiveVehicleType())));
         }
      }, new Consumer() {
         @Override
         public void accept(Object value) {
            Throwable error = (Throwable) value;
            DebugUtilsKt.getClassName(VehicleChangeOnboardingPresenter.this);
            error.getMessage();
         }
      });
   }
}
