/*
 * Declares twelve no-argument accessors through which a caller gets the booking summary's shared
 * objects, such as the booking repository, driver profile, driver config and booking fees host;
 * implementations decide how each instance is created or reused.
 */
package dark;

public interface BookingSummaryComponent {
    ServiceTypeProvider getDriverProfileUseCase();

    DataSource3 getSummaryConfig();

    CompositeAnalyticsTracker getSoftSignInUseCase();

    ServiceTypeFilter getInFlightUseCase();

    OrderInformationRepository getDriverProfileRepository();

    DriverAnalyticsTracker getSoftSignInRequest();

    LocalBookingRepository getBookingManager();

    Driver getDriverProfile();

    DisclaimerTextProvider getSummaryFlow();

    VehicleTypeHelper getDriverConfig();

    AppResourceProvider getDisclaimers();

    BookingFeesOnboardingHost getBookingFeesDetails();
}
