/*
 * Dagger members injector that sets four fields of ShoppingPaymentActivity, one from each
 * provider, calling get() once per provider for each injection.
 */
package dark;

import com.obvaria.driver.payment.ShoppingPaymentActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ShoppingPaymentActivityInjector implements MembersInjector {
  private Provider<DriverStatusService> driverStatusServiceProvider;

  private Provider<BookingRepository4> driverProvider;

  private Provider<VehicleTypeHelper> driverConfigProvider;

  private Provider<ActiveBookingRepository> activeBookingServiceProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast requires a ShoppingPaymentActivity; other types throw ClassCastException.
    injectActivity((ShoppingPaymentActivity) instance);
  }

  public void injectActivity(ShoppingPaymentActivity instance) {
    // Fields are set in the order driver, status service, active booking service, driver config;
    // each setter writes its own field.
    setDriver(instance, driverProvider.get());
    setDriverStatusService(instance, driverStatusServiceProvider.get());
    setActiveBookingService(instance, activeBookingServiceProvider.get());
    setDriverConfig(instance, driverConfigProvider.get());
  }

  /**
   * Static setters assign a single field each and need no provider.
   */
  public static void setDriver(ShoppingPaymentActivity instance, BookingRepository4 driver) {
    instance.driver = driver;
  }

  public static void setDriverStatusService(ShoppingPaymentActivity instance, DriverStatusService driverStatusService) {
    instance.driverStatusService = driverStatusService;
  }

  public static void setActiveBookingService(ShoppingPaymentActivity instance, ActiveBookingRepository activeBookingService) {
    instance.activeBookingService = activeBookingService;
  }

  public static void setDriverConfig(ShoppingPaymentActivity instance, VehicleTypeHelper driverConfig) {
    instance.driverConfig = driverConfig;
  }
}
