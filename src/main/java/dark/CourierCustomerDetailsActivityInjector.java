/*
 * Sets ten dependencies of a CourierCustomerDetailsActivity from Dagger providers. The constructor
 * takes the providers in a fixed order and stores each one in a matching field. injectMembers
 * casts the instance and calls injectActivity, which calls get() on every provider once, in
 * constructor order, and hands each value to a static setter that writes one field of the
 * activity. The class keeps no state besides the providers, so one injector can serve any number
 * of activities, each call fetching fresh values from the providers.
 */
package dark;

import com.obvaria.driver.courierCustomerDetails.CourierCustomerDetailsActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class CourierCustomerDetailsActivityInjector implements MembersInjector {
  private Provider<DriverStatusService> driverStatusServiceProvider;

  private Provider<BookingApiClient> kilatBookingServiceProvider;

  private Provider<LastKnownLocationStore> locationTrackerServiceProvider;

  private Provider<PhotoUploader> firebaseStorageRepositoryProvider;

  private Provider<AnalyticsEvents> heartbeatProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<DriverProfilePrefs> driverProfileServiceProvider;

  private Provider<BookingRepository4> driverProvider;

  private Provider<LocalizedStrings> environmentManagerProvider;

  /**
   * Parameter order matters to callers: each argument is stored in the same-named field. Several
   * arguments share types with other injectors, such as the EventBus and LastKnownLocationStore
   * providers, so swapping two providers of the same type would compile and assign the wrong
   * dependency.
   */
  public CourierCustomerDetailsActivityInjector(Provider<DriverStatusService> driverStatusServiceProvider,
      Provider<BookingApiClient> kilatBookingServiceProvider,
      Provider<LastKnownLocationStore> locationTrackerServiceProvider,
      Provider<PhotoUploader> firebaseStorageRepositoryProvider,
      Provider<AnalyticsEvents> heartbeatProvider, Provider<DeviceInfo3> androidUtilsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DriverProfilePrefs> driverProfileServiceProvider,
      Provider<BookingRepository4> driverProvider,
      Provider<LocalizedStrings> environmentManagerProvider) {
    this.driverStatusServiceProvider = driverStatusServiceProvider;
    this.kilatBookingServiceProvider = kilatBookingServiceProvider;
    this.locationTrackerServiceProvider = locationTrackerServiceProvider;
    this.firebaseStorageRepositoryProvider = firebaseStorageRepositoryProvider;
    this.heartbeatProvider = heartbeatProvider;
    this.androidUtilsProvider = androidUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.driverProfileServiceProvider = driverProfileServiceProvider;
    this.driverProvider = driverProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any other type, and then no field is written.
    injectActivity((CourierCustomerDetailsActivity) instance);
  }

  /**
   * Ten providers are each read once per call. If one get() throws partway through, the fields
   * assigned on earlier lines keep their values and the remaining ones stay at whatever they held
   * before.
   */
  public void injectActivity(CourierCustomerDetailsActivity activity) {
    injectDriverStatusService(activity, driverStatusServiceProvider.get());
    // The BookingApiClient from kilatBookingServiceProvider is stored in the kilatBookingService
    // field.
    injectKilatBookingService(activity, kilatBookingServiceProvider.get());
    injectLocationTrackerService(activity, locationTrackerServiceProvider.get());
    injectFirebaseStorageRepository(activity, firebaseStorageRepositoryProvider.get());
    injectHeartbeat(activity, heartbeatProvider.get());
    injectAndroidUtils(activity, androidUtilsProvider.get());
    injectEventBus(activity, eventBusProvider.get());
    injectDriverProfileService(activity, driverProfileServiceProvider.get());
    // The BookingRepository4 from driverProvider is stored in the field named driver.
    injectDriver(activity, driverProvider.get());
    injectEnvironmentManager(activity, environmentManagerProvider.get());
  }

  /**
   * Like every setter below, this writes the field directly with no check, so a null from the
   * provider is stored as is.
   */
  public static void injectDriverStatusService(CourierCustomerDetailsActivity instance,
      DriverStatusService driverStatusService) {
    instance.driverStatusService = driverStatusService;
  }

  public static void injectKilatBookingService(CourierCustomerDetailsActivity instance,
      BookingApiClient kilatBookingService) {
    instance.kilatBookingService = kilatBookingService;
  }

  public static void injectLocationTrackerService(CourierCustomerDetailsActivity instance,
      LastKnownLocationStore locationTrackerService) {
    instance.locationTrackerService = locationTrackerService;
  }

  public static void injectFirebaseStorageRepository(CourierCustomerDetailsActivity instance,
      PhotoUploader firebaseStorageRepository) {
    // The field named firebaseStorageRepository holds the PhotoUploader value.
    instance.firebaseStorageRepository = firebaseStorageRepository;
  }

  public static void injectHeartbeat(CourierCustomerDetailsActivity instance,
      AnalyticsEvents heartbeat) {
    // The AnalyticsEvents value is stored in the field named heartbeat.
    instance.heartbeat = heartbeat;
  }

  public static void injectAndroidUtils(CourierCustomerDetailsActivity instance,
      DeviceInfo3 androidUtils) {
    // The DeviceInfo3 value is stored in the field named androidUtils.
    instance.androidUtils = androidUtils;
  }

  public static void injectEventBus(CourierCustomerDetailsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDriverProfileService(CourierCustomerDetailsActivity instance,
      DriverProfilePrefs driverProfileService) {
    instance.driverProfileService = driverProfileService;
  }

  public static void injectDriver(CourierCustomerDetailsActivity instance,
      BookingRepository4 driver) {
    instance.driver = driver;
  }

  public static void injectEnvironmentManager(CourierCustomerDetailsActivity instance,
      LocalizedStrings environmentManager) {
    // The LocalizedStrings value is stored in the field named environmentManager.
    instance.environmentManager = environmentManager;
  }
}
