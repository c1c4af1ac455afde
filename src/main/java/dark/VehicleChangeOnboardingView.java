/*
 * Builds on OnboardingStepBuilder by appending a carXtraSwitch step to the inherited list. That
 * list ends with the vehicle-type header step only while the step is enabled. It keeps its own
 * VehicleTypeSelection for reading and writing the vehicle selection, separate from the
 * DriverAnalyticsTracker passed up as the parent's preferences. Selection changes and each display
 * of the option are reported with the driver's id and vehicle type.
 */
package dark;

import android.annotation.SuppressLint;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class VehicleChangeOnboardingView extends OnboardingStepBuilder {
   /**
    * Not the parent's field of the same name; this one holds the vehicle selection.
    */
   private final VehicleTypeSelection preferences;

   /**
    * preferences2 goes to the parent for place tracking, while preferences stays here for the
    * vehicle selection.
    */
   public VehicleChangeOnboardingView(VehicleTypeSelection preferences, DriverAnalyticsTracker preferences2, PerformanceService performanceService, DriverStatusStore2 driverStatusStore, DriverSessionRepository configUseCase, DriverStatusController toggleWithStatus, QuickViewOnBoardingDisplay onboardingFlow, PerformanceRequester analytics2, FeatureToggles featureToggles, QuickViewItemSource itemSource) {
      super(preferences2, performanceService, driverStatusStore, configUseCase, toggleWithStatus, onboardingFlow, analytics2, featureToggles, itemSource);
      this.preferences = preferences;
   }

   @Override
   protected List<QuickViewOnBoardingModel> onboarding() {
      PageContent vehicleStepContent = new PageContent(2131887913, 2131887912, com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, 2131887968, 2131888030);
      QuickViewOnBoardingModel vehicleOnboardingModel = new QuickViewOnBoardingModel(R.id.carXtraSwitch, vehicleStepContent);
      List vehicleSteps = CollectionsKt.listOf(vehicleOnboardingModel);
      // With the vehicle step enabled the list ends with vehicleTypeSelectionHeader then
      // carXtraSwitch. When it is disabled, carXtraSwitch follows the base steps directly.
      List<QuickViewOnBoardingModel> steps = super.onboarding();
      // Changes the list returned by the parent, which must therefore accept additions.
      steps.addAll((Collection)vehicleSteps);
      return steps;
   }

   public final void setVehicleSelected(boolean value) {
      this.preferences.setCarXtraEnabled(value);
      // The write comes first so the event reports the new active type.
      this.trackVehicleTypeChanged();
   }

   public final boolean isVehicleSelected() {
      return this.preferences.isCarXtra();
   }

   @SuppressLint("CheckResult")
   public final void trackVehicleOptionShown() {
      this.getDriver().getProfile().subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            Driver driver = (Driver) value;
            // Sends the same keys as trackVehicleTypeChanged, but with an empty second map.
            VehicleChangeOnboardingView.this.getAnalytics().sendFetchEvent("Shown Vehicle Change Option", MapsKt.mutableMapOf(TuplesKt.to("DriverId", driver.getId()), TuplesKt.to("VehicleType", driver.getVehicleType()), TuplesKt.to("VehicleSelected", VehicleChangeOnboardingView.this.preferences.getActiveVehicleType())), new LinkedHashMap<>());
         }
      }, new Consumer() {
         @Override
         public void accept(Object value) {
            Throwable error = (Throwable) value;
            DebugUtilsKt.getClassName(VehicleChangeOnboardingView.this);
            error.getMessage();
         }
      });
   }

   @SuppressLint("CheckResult")
   private final void trackVehicleTypeChanged() {
      // Each emitted profile sends one event. The active type is read when the profile arrives,
      // not when this method is called.
      this.getDriver().getProfile().subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            Driver driver = (Driver) value;
            VehicleChangeOnboardingView.this.getAnalytics().sendFetchEvent("Vehicle Type Changed", MapsKt.mutableMapOf(TuplesKt.to("DriverId", driver.getId()), TuplesKt.to("VehicleType", driver.getVehicleType()), TuplesKt.to("VehicleSelected", VehicleChangeOnboardingView.this.preferences.getActiveVehicleType())), MapsKt.mutableMapOf(TuplesKt.to("VehicleSelected", VehicleChangeOnboardingView.this.preferences.getActiveVehicleType())));
         }
      }, new Consumer() {
         @Override
         public void accept(Object value) {
            Throwable error = (Throwable) value;
            DebugUtilsKt.getClassName(VehicleChangeOnboardingView.this);
            error.getMessage();
         }
      });
   }
}
