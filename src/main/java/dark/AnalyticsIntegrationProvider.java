/*
 * Builds a TripAdviceSnapshot by handing twelve dependencies to
 * AnalyticsModule.createTripAdviceSnapshot. The instance keeps one Provider per dependency, and
 * get() delegates to getTripAdviceSnapshot, which pulls a value from every provider on each call
 * and passes them to the module in a fixed positional order. The static createIntegrationFactory
 * only builds such an instance. The static provideIntegration takes values that are already
 * resolved and calls the same module method without any providers. Both paths reject a null result
 * from the module.
 */
package dark;

import com.obvaria.driver.ulysses.di.AnalyticsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsIntegrationProvider implements Factory {
  /**
   * Module whose createTripAdviceSnapshot does the construction; this class only gathers its
   * arguments.
   */
  private final AnalyticsModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<NavigationSettings> navigationSettingsProvider;

  private final Provider<DriverStatusStore2> driverStatusStore2Provider;

  private final Provider<DgDateFormatter> dgDateFormatterProvider;

  /**
   * Holds the LocalBookingRepository source, which is passed sixth to createTripAdviceSnapshot.
   */
  private final Provider<LocalBookingRepository> bookingRepository2Provider;

  private final Provider<VehicleTypeSelection> vehicleTypeSelectionProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  private final Provider<CustomerRatingSource> customerRatingSourceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<DriverStatusController> driverStatusControllerProvider;

  private final Provider<AppGlobalPreferences> appGlobalPreferencesProvider;

  /**
   * Only stores the module and providers and calls none of them, so no dependency is resolved
   * until getTripAdviceSnapshot runs.
   */
  public AnalyticsIntegrationProvider(AnalyticsModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<NavigationSettings> navigationSettingsProvider,
      Provider<DriverStatusStore2> driverStatusStore2Provider,
      Provider<DgDateFormatter> dgDateFormatterProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<VehicleTypeSelection> vehicleTypeSelectionProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<CustomerRatingSource> customerRatingSourceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<AppGlobalPreferences> appGlobalPreferencesProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.navigationSettingsProvider = navigationSettingsProvider;
    this.driverStatusStore2Provider = driverStatusStore2Provider;
    this.dgDateFormatterProvider = dgDateFormatterProvider;
    this.bookingRepository2Provider = bookingRepository2Provider;
    this.vehicleTypeSelectionProvider = vehicleTypeSelectionProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.customerRatingSourceProvider = customerRatingSourceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.driverStatusControllerProvider = driverStatusControllerProvider;
    this.appGlobalPreferencesProvider = appGlobalPreferencesProvider;
  }

  /**
   * Untyped entry point returning the same value as getTripAdviceSnapshot, so each call goes
   * through the module again.
   */
  @Override
  public Object get() {
    return getTripAdviceSnapshot();
  }

  public TripAdviceSnapshot getTripAdviceSnapshot() {
    // Resolves all twelve providers in field order on every call and passes the values to the
    // module by position. If the module returns null, Preconditions.checkNotNull throws a
    // NullPointerException carrying the message below instead of handing null to the caller.
    return Preconditions.checkNotNull(module.createTripAdviceSnapshot(
        profileRepositoryProvider.get(),
        locationCacheProvider.get(),
        navigationSettingsProvider.get(),
        driverStatusStore2Provider.get(),
        dgDateFormatterProvider.get(),
        bookingRepository2Provider.get(),
        vehicleTypeSelectionProvider.get(),
        featureTogglesProvider.get(),
        customerRatingSourceProvider.get(),
        deviceInfoProvider.get(),
        driverStatusControllerProvider.get(),
        appGlobalPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; the arguments are forwarded in the same order and
   * nothing else happens.
   */
  public static AnalyticsIntegrationProvider createIntegrationFactory(AnalyticsModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<NavigationSettings> navigationSettingsProvider,
      Provider<DriverStatusStore2> driverStatusStore2Provider,
      Provider<DgDateFormatter> dgDateFormatterProvider,
      Provider<LocalBookingRepository> bookingRepository2Provider,
      Provider<VehicleTypeSelection> vehicleTypeSelectionProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<CustomerRatingSource> customerRatingSourceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<AppGlobalPreferences> appGlobalPreferencesProvider) {
    return new AnalyticsIntegrationProvider(module, profileRepositoryProvider, locationCacheProvider, navigationSettingsProvider, driverStatusStore2Provider, dgDateFormatterProvider, bookingRepository2Provider, vehicleTypeSelectionProvider,featureTogglesProvider, customerRatingSourceProvider, deviceInfoProvider, driverStatusControllerProvider, appGlobalPreferencesProvider);
  }

  /**
   * Same construction as getTripAdviceSnapshot for callers holding instances rather than
   * providers. Several parameter names do not follow their types, but the module receives the
   * values by position, in the same type order as the instance path: formatter, booking
   * repository, vehicle type selection, feature toggles, rating source, device info, status
   * controller, preferences.
   */
  public static TripAdviceSnapshot provideIntegration(
      AnalyticsModule instance, ProfileRepository profileRepository,
                                                      LocationCache locationCache, NavigationSettings navigationSettings, DriverStatusStore2 driverStatusStore, DgDateFormatter passActivity, LocalBookingRepository error, VehicleTypeSelection snapshot, FeatureToggles featureToggles, CustomerRatingSource feedbackState, DeviceInfo customerRatingSourceProvider, DriverStatusController customerRatingSourceProvider1, AppGlobalPreferences customerRatingSourceProvider2) {
    return Preconditions.checkNotNull(
        instance.createTripAdviceSnapshot(profileRepository,locationCache,navigationSettings, driverStatusStore, passActivity,error,snapshot,featureToggles, feedbackState,customerRatingSourceProvider, customerRatingSourceProvider1, customerRatingSourceProvider2),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
