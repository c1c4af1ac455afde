/*
 * Dagger members injector that fills a PaymentActivity's driver and driverStatusService fields
 * from their providers.
 */
package dark;

import com.obvaria.driver.payment.PaymentActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PaymentActivityInjector implements MembersInjector {
  private Provider<DriverStatusService> driverStatusServiceProvider;

  private Provider<BookingRepository4> driverProvider;

  @Override
  public void injectMembers(Object instance) {
    // Casts without checking, so any argument that is not a PaymentActivity throws
    // ClassCastException.
    injectActivity((PaymentActivity) instance);
  }

  public void injectActivity(PaymentActivity instance) {
    setDriver(instance, driverProvider.get());
    setDriverStatusService(instance, driverStatusServiceProvider.get());
  }


  /**
   * Static setters assign one field each and can be used without the providers.
   */
  public static void setDriver(PaymentActivity instance, BookingRepository4 driver) {
    instance.driver = driver;
  }

  public static void setDriverStatusService(PaymentActivity instance, DriverStatusService driverStatusService) {
    instance.driverStatusService = driverStatusService;
  }
}
