/*
 * Dagger MembersInjector for ShoppingPinValidationActivity. injectMembers casts the object and
 * delegates to injectActivity. injectActivity takes one value from each of the six providers and
 * writes it into the activity through a public static setter. Each setter can also be called on
 * its own to assign a single dependency.
 */
package dark;

import com.obvaria.driver.payment.ShoppingPinValidationActivity;

import javax.inject.Provider;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;

public final class ShoppingPinValidationActivityInjector implements MembersInjector {
  private Provider<EventBus> eventBusProvider;

  private Provider<DriverStatusService> driverStatusServiceProvider;

  private Provider<BookingRepository4> driverProvider;

  private Provider<DriverProfilePrefs> driverProfileServiceProvider;

  private Provider<DriverPreferencesService> driverPreferencesServiceProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a ShoppingPinValidationActivity makes this cast throw
    // ClassCastException.
    injectActivity((ShoppingPinValidationActivity) instance);
  }

  /**
   * Each provider is read once per injection, in the order shown, and each value is assigned as
   * soon as it is obtained.
   */
  public void injectActivity(ShoppingPinValidationActivity instance) {
    setDriver(instance, driverProvider.get());
    setDriverStatusService(instance, driverStatusServiceProvider.get());
    setDriverProfileService(instance, driverProfileServiceProvider.get());
    setAndroidUtils(instance, androidUtilsProvider.get());
    setEventBus(instance, eventBusProvider.get());
    setDriverPreferencesService(instance, driverPreferencesServiceProvider.get());
  }

  /**
   * The setters assign the activity's fields directly from package dark, so those fields must be
   * public because the activity is in another package.
   */
  public static void setDriver(ShoppingPinValidationActivity instance, BookingRepository4 driver) {
    instance.driver = driver;
  }

  public static void setDriverStatusService(ShoppingPinValidationActivity instance, DriverStatusService driverStatusService) {
    instance.driverStatusService = driverStatusService;
  }

  public static void setDriverProfileService(ShoppingPinValidationActivity instance,
                                             DriverProfilePrefs driverProfileService) {
    instance.driverProfileService = driverProfileService;
  }

  public static void setAndroidUtils(ShoppingPinValidationActivity instance, DeviceInfo3 androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void setEventBus(ShoppingPinValidationActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setDriverPreferencesService(ShoppingPinValidationActivity instance,
                                                 DriverPreferencesService driverPreferencesService) {
    instance.driverPreferencesService = driverPreferencesService;
  }
}
