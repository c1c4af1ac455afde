/*
 * Supplies the four collaborators the help-center screen component needs to build its use case.
 */
package dark;

public interface HelpCenterDependencies {
  DriverSessionRepository sessionStore();

  FeatureToggles analyticsTracker();

  BookingRepository4 apiClient();

  VehicleTypeHelper goDriverConfig();
}
