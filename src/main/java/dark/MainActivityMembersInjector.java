/*
 * Copies dependencies into a MainActivity for Dagger. injectMembers passes straight to
 * injectFields, which asks each of the twenty providers for one object and hands it to a matching
 * static helper that assigns one field. The helpers are static and take the target explicitly, so
 * any single field can be set without running the whole injection. The target fields sit in
 * another package, so they must be public for these assignments to compile. Providers are read as
 * stored, and each must be non-null when injectFields runs.
 */
package dark;

import com.obvaria.driver.home.MainActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * There is one Provider per target field; whether get() returns a shared or a new object is
   * decided by the provider, not here.
   */
  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  private Provider<DriverPreferencesService> driverPreferencesProvider;

  private Provider<DriverProfilePrefs> driverProfileServiceProvider;

  private Provider<VehicleTypeHelper> goDriverConfigProvider;

  private Provider<LocationServiceManager> locationServiceClientProvider;

  private Provider<LocationPingScheduler> locationPingServiceClientProvider;

  private Provider<BookingRepository4> driverProvider;

  private Provider<SinbinJobScheduler> sinbinJobSchedulerProvider;

  private Provider<DriverStatusService> driverStatusServiceProvider;

  private Provider<Clock> timeProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<OnBoardingPreferences> onBoardingPrefProvider;

  private Provider<PopupFactory> tapTargetWrapperProvider;

  private Provider<DriverAvailabilityPresenter> presenterProvider;

  private Provider<AnalyticsUserPropertiesReporter> firebaseAnalyticsEventsProvider;

  private Provider<FcmTokenJobScheduler> fcmKeyUpdateJobSchedulerProvider;

  private Provider<PubnubChannelManager> pubnubManagerProvider;

  private Provider<CarXtraEligibilityBase> carXtraFeatureToggleProvider;

  private Provider<ComprehensionPresenter> comprehensionPresenterProvider;

  private Provider<DeviceInfo> appConfigProvider;

  /**
   * The whole MembersInjector contract is carried out by injectFields.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectFields(instance);
  }

  /**
   * Each get() runs just before its assignment, in this order, so a provider throwing part way
   * leaves earlier fields set and later ones untouched.
   */
  public void injectFields(MainActivity instance) {
    injectFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
    injectDriverPreferencesService(instance, driverPreferencesProvider.get());
    injectDriverProfileService(instance, driverProfileServiceProvider.get());
    injectGoDriverConfig(instance, goDriverConfigProvider.get());
    // The two location objects are injected separately, a LocationServiceManager and then a
    // LocationPingScheduler.
    injectLocationServiceClient(instance, locationServiceClientProvider.get());
    injectLocationPingServiceClient(instance, locationPingServiceClientProvider.get());
    // driverProvider yields a BookingRepository4, stored in the field named driver.
    injectDriver(instance, driverProvider.get());
    injectSinbinJobScheduler(instance, sinbinJobSchedulerProvider.get());
    injectDriverStatusService(instance, driverStatusServiceProvider.get());
    // timeProvider supplies the Clock placed in the field named time.
    injectTime(instance, timeProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectOnBoardingPref(instance, onBoardingPrefProvider.get());
    // The PopupFactory from tapTargetWrapperProvider goes into the tapTargetWrapper field.
    injectTapTargetWrapper(instance, tapTargetWrapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseAnalyticsEvents(instance, firebaseAnalyticsEventsProvider.get());
    // The FcmTokenJobScheduler goes into the fcmKeyUpdateJobScheduler field.
    injectFcmKeyUpdateJobScheduler(instance, fcmKeyUpdateJobSchedulerProvider.get());
    injectPubnubManager(instance, pubnubManagerProvider.get());
    // The CarXtraEligibilityBase instance lands in carXtraFeatureToggle.
    injectCarXtraFeatureToggle(instance, carXtraFeatureToggleProvider.get());
    injectComprehensionPresenter(instance, comprehensionPresenterProvider.get());
    // appConfig is the last field set; once this line returns, all twenty fields have been
    // assigned.
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Overwrites the field unconditionally, with whatever value is passed.
   */
  public static void injectFirebaseConfigService(MainActivity instance,
      FirebaseConfigService firebaseConfigService) {
    instance.firebaseConfigService = firebaseConfigService;
  }

  public static void injectDriverPreferencesService(MainActivity instance,
      DriverPreferencesService driverPreferencesService) {
    instance.driverPreferencesService = driverPreferencesService;
  }

  public static void injectDriverProfileService(MainActivity instance,
      DriverProfilePrefs driverProfileService) {
    instance.driverProfileService = driverProfileService;
  }

  public static void injectGoDriverConfig(MainActivity instance,
      VehicleTypeHelper goDriverConfig) {
    instance.goDriverConfig = goDriverConfig;
  }

  public static void injectLocationServiceClient(MainActivity instance,
      LocationServiceManager locationServiceClient) {
    instance.locationServiceClient = locationServiceClient;
  }

  public static void injectLocationPingServiceClient(MainActivity instance,
      LocationPingScheduler locationPingServiceClient) {
    instance.locationPingServiceClient = locationPingServiceClient;
  }

  public static void injectDriver(MainActivity instance, BookingRepository4 driver) {
    instance.driver = driver;
  }

  public static void injectSinbinJobScheduler(MainActivity instance,
      SinbinJobScheduler sinbinJobScheduler) {
    instance.sinbinJobScheduler = sinbinJobScheduler;
  }

  public static void injectDriverStatusService(MainActivity instance,
      DriverStatusService driverStatusService) {
    instance.driverStatusService = driverStatusService;
  }

  /**
   * Sets the Clock field directly; no check is made on the value.
   */
  public static void injectTime(MainActivity instance, Clock time) {
    instance.time = time;
  }

  public static void injectEventBus(MainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOnBoardingPref(MainActivity instance,
      OnBoardingPreferences onBoardingPref) {
    instance.onBoardingPref = onBoardingPref;
  }

  public static void injectTapTargetWrapper(MainActivity instance,
      PopupFactory tapTargetWrapper) {
    instance.tapTargetWrapper = tapTargetWrapper;
  }

  public static void injectPresenter(MainActivity instance,
      DriverAvailabilityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFirebaseAnalyticsEvents(MainActivity instance,
      AnalyticsUserPropertiesReporter firebaseAnalyticsEvents) {
    instance.firebaseAnalyticsEvents = firebaseAnalyticsEvents;
  }

  public static void injectFcmKeyUpdateJobScheduler(MainActivity instance,
      FcmTokenJobScheduler fcmKeyUpdateJobScheduler) {
    instance.fcmKeyUpdateJobScheduler = fcmKeyUpdateJobScheduler;
  }

  public static void injectPubnubManager(MainActivity instance,
      PubnubChannelManager pubnubManager) {
    instance.pubnubManager = pubnubManager;
  }

  public static void injectCarXtraFeatureToggle(MainActivity instance,
      CarXtraEligibilityBase carXtraFeatureToggle) {
    instance.carXtraFeatureToggle = carXtraFeatureToggle;
  }

  public static void injectComprehensionPresenter(MainActivity instance,
      ComprehensionPresenter comprehensionPresenter) {
    instance.comprehensionPresenter = comprehensionPresenter;
  }

  public static void injectAppConfig(MainActivity instance, DeviceInfo appConfig) {
    instance.appConfig = appConfig;
  }
}
