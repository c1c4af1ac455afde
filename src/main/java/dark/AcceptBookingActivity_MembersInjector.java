/*
 * Copies one value from each of eleven Provider fields into the matching field of an
 * AcceptBookingActivity, following Dagger's MembersInjector contract. injectMembers casts its
 * argument and passes it to injectActivity. injectActivity calls get() on each provider in a fixed
 * order and hands the result to a static setter. Each setter writes the activity's field directly,
 * so those fields must be reachable from package dark.
 */
package dark;

import com.obvaria.driver.readybooking.AcceptBookingActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class AcceptBookingActivity_MembersInjector implements MembersInjector {
  /**
   * One Provider per injected activity field; injectActivity reads each of them once per call.
   */
  private Provider<ActiveBookingHandler> activeBookingHandlerProvider;

  private Provider<BookingOrderService> bookingServiceProvider;

  private Provider<DriverStatusService> driverStatusServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AnalyticsPreferences> analyticsPreferencesServiceProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  private Provider<AnalyticsEvents> heartbeatProvider;

  private Provider<DriverPreferencesService> driverPreferencesServiceProvider;

  private Provider<DriverProfilePrefs> driverProfileServiceProvider;

  private Provider<BookingRepository4> driverProvider;

  private Provider<AcceptBookingPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // MembersInjector is used raw here, so the argument arrives as Object, and the cast throws
    // ClassCastException for anything that is not an AcceptBookingActivity.
    injectActivity((AcceptBookingActivity) instance);
  }

  /**
   * get() runs once per provider on every call, so injecting the same activity twice replaces
   * every field with whatever the providers return the second time.
   */
  public void injectActivity(AcceptBookingActivity instance) {
    setActiveBookingHandler(instance, activeBookingHandlerProvider.get());
    setBookingService(instance, bookingServiceProvider.get());
    setDriverStatusService(instance, driverStatusServiceProvider.get());
    setEventBus(instance, eventBusProvider.get());
    setAnalyticsPreferencesService(instance, analyticsPreferencesServiceProvider.get());
    setAndroidUtils(instance, androidUtilsProvider.get());
    setHeartbeat(instance, heartbeatProvider.get());
    setDriverPreferencesService(instance, driverPreferencesServiceProvider.get());
    setDriverProfileService(instance, driverProfileServiceProvider.get());
    setDriver(instance, driverProvider.get());
    // The presenter is assigned last, after all the services the activity also holds.
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Like every setter below, this is a plain assignment with no null check, so a null returned by
   * a provider is stored as is.
   */
  public static void setActiveBookingHandler(AcceptBookingActivity instance,
      ActiveBookingHandler activeBookingHandler) {
    instance.activeBookingHandler = activeBookingHandler;
  }

  public static void setBookingService(AcceptBookingActivity instance, BookingOrderService bookingService) {
    instance.bookingService = bookingService;
  }

  public static void setDriverStatusService(AcceptBookingActivity instance,
      DriverStatusService driverStatusService) {
    instance.driverStatusService = driverStatusService;
  }

  public static void setEventBus(AcceptBookingActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setAnalyticsPreferencesService(AcceptBookingActivity instance,
      AnalyticsPreferences analyticsPreferencesService) {
    instance.analyticsPreferencesService = analyticsPreferencesService;
  }

  public static void setAndroidUtils(AcceptBookingActivity instance, DeviceInfo3 androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void setHeartbeat(AcceptBookingActivity instance, AnalyticsEvents heartbeat) {
    instance.heartbeat = heartbeat;
  }

  public static void setDriverPreferencesService(AcceptBookingActivity instance,
      DriverPreferencesService driverPreferencesService) {
    instance.driverPreferencesService = driverPreferencesService;
  }

  public static void setDriverProfileService(AcceptBookingActivity instance,
      DriverProfilePrefs driverProfileService) {
    instance.driverProfileService = driverProfileService;
  }

  /**
   * The parameter is named driver, but it carries the BookingRepository4 the activity keeps in its
   * driver field.
   */
  public static void setDriver(AcceptBookingActivity instance, BookingRepository4 driver) {
    instance.driver = driver;
  }

  public static void setPresenter(AcceptBookingActivity instance, AcceptBookingPresenter presenter) {
    instance.presenter = presenter;
  }
}
