/*
 * Dagger members injector for GoPayTopUpActivity. injectMembers pulls one instance from each
 * provider and assigns the event bus, then the repository, straight into the activity's fields.
 */
package dark;

import com.obvaria.driver.goPayTopUp.v2.GoPayTopUpActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoPayTopUpActivityMembersInjector implements MembersInjector<GoPayTopUpActivity> {
  private Provider<BookingRepository4> driverProvider;
  private Provider<EventBus> eventBusProvider;

  @Override
  public void injectMembers(GoPayTopUpActivity instance) {
    injectFields(instance);
  }

  public void injectFields(GoPayTopUpActivity instance) {
    setEventBus(instance, eventBusProvider.get());
    setDriver(instance, driverProvider.get());
  }

  /**
   * Assigning from package dark requires these activity fields to be public.
   */
  public static void setEventBus(GoPayTopUpActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setDriver(GoPayTopUpActivity instance, BookingRepository4 driver) {
    instance.driver = driver;
  }
}
