package dark;

import com.obvaria.driver.dropoff.GoKilatDropOffActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Copies each provider's current instance into the activity's fields, reading every provider anew
 * on each injection.
 */
public final class DropOffActivityInjector implements MembersInjector {
  private Provider<BookingOrderService> bookingServiceProvider;

  private Provider<LastKnownLocationStore> locationTrackerServiceProvider;

  private Provider<DriverProfilePrefs> driverProfileServiceProvider;

  private Provider<EnvironmentConfig> goDriverEnvironmentProvider;

  private Provider<DriverStatusService> driverStatusServiceProvider;

  private Provider<BookingCancellationService> cancellationServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  @Override
  public void injectMembers(Object instance) {
    // Anything other than a GoKilatDropOffActivity fails this cast.
    injectDropOffActivity((GoKilatDropOffActivity) instance);
  }

  public void injectDropOffActivity(GoKilatDropOffActivity goKilatDropOffActivity) {
    // Each call writes a separate field, so the order does not change the result.
    injectDriverStatusService(goKilatDropOffActivity, driverStatusServiceProvider.get());
    injectBookingService(goKilatDropOffActivity, bookingServiceProvider.get());
    injectGoDriverEnvironment(goKilatDropOffActivity, goDriverEnvironmentProvider.get());
    injectCancellationService(goKilatDropOffActivity, cancellationServiceProvider.get());
    injectDriverProfileService(goKilatDropOffActivity, driverProfileServiceProvider.get());
    injectAndroidUtils(goKilatDropOffActivity, androidUtilsProvider.get());
    injectLocationTrackerService(goKilatDropOffActivity, locationTrackerServiceProvider.get());
    injectEventBus(goKilatDropOffActivity, eventBusProvider.get());
  }

  /**
   * Static, so fields can be set without an injector instance.
   */
  public static void injectDriverStatusService(
      GoKilatDropOffActivity instance, DriverStatusService driverStatusService) {
    instance.driverStatusService = driverStatusService;
  }

  public static void injectBookingService(
          GoKilatDropOffActivity instance, BookingOrderService bookingService) {
    instance.bookingService = bookingService;
  }

  public static void injectGoDriverEnvironment(
      GoKilatDropOffActivity instance, EnvironmentConfig goDriverEnvironment) {
    instance.goDriverEnvironment = goDriverEnvironment;
  }

  public static void injectCancellationService(
      GoKilatDropOffActivity instance, BookingCancellationService cancellationService) {
    instance.cancellationService = cancellationService;
  }

  public static void injectDriverProfileService(
      GoKilatDropOffActivity instance, DriverProfilePrefs driverProfileService) {
    instance.driverProfileService = driverProfileService;
  }

  public static void injectAndroidUtils(
          GoKilatDropOffActivity instance, DeviceInfo3 androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void injectLocationTrackerService(
          GoKilatDropOffActivity instance, LastKnownLocationStore locationTrackerService) {
    instance.locationTrackerService = locationTrackerService;
  }

  public static void injectEventBus(GoKilatDropOffActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
