/*
 * Supplies the vehicle list screen's objects. The presenter takes the activity as its submission
 * view, together with the repository, the list view and analytics. The list view itself is built
 * from the same activity.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.v1.submission;

import dark.DriverAnalyticsTracker;
import dark.OnboardingSettingsBinder;
import dark.OnboardingTooltips;
import dark.SpotlightManager;
import dark.SubmissionView;
import dark.VehicleDetailsPresenter;
import dark.VehicleDetailsRepository;
import dark.VehicleListActivity;
import dark.VehicleListView;

/** The vehicle list screen's presenter, and the onboarding tooltips that it shows over the list. */
public final class VehicleDetailsModule {
   public final VehicleDetailsPresenter providePresenter(VehicleListActivity activity, VehicleDetailsRepository repository, VehicleListView listView, DriverAnalyticsTracker analytics) {
      // The cast throws ClassCastException if the activity passed in does not implement
      // SubmissionView.
      return new VehicleDetailsPresenter((SubmissionView)activity, repository, listView, analytics);
   }

   public final VehicleListView provideListView(VehicleListActivity activity) {
      // Each call makes new tooltips over the spotlight manager instance for this activity.
      return new OnboardingSettingsBinder(SpotlightManager.getInstance(activity), new OnboardingTooltips(activity));
   }
}
