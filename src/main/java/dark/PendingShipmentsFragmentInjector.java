/*
 * Dagger MembersInjector that fills a PendingShipmentsFragment's fields from six providers.
 * injectMembers casts the object and calls injectFragment. injectFragment gets each dependency
 * from its Provider and assigns it through a static setter, starting with the resource provider
 * via BaseFragmentInjector. The public static setters let a single field be assigned without
 * running the whole injection.
 */
package dark;

import com.obvaria.driver.pendingShipment.PendingShipmentsFragment;

import javax.inject.Provider;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;

public final class PendingShipmentsFragmentInjector implements MembersInjector {
  private Provider<AppResourceProvider> baseInjectorProvider;

  private Provider<BookingOrderService> bookingServiceProvider;

  private Provider<DriverProfilePrefs> driverProfileServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  private Provider<LastKnownLocationStore> locationTrackerServiceProvider;

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a PendingShipmentsFragment makes this cast throw ClassCastException.
    injectFragment((PendingShipmentsFragment) instance);
  }

  public void injectFragment(PendingShipmentsFragment instance) {
    // Each Provider.get call returns whatever instance the provider's binding supplies, either new
    // or shared according to its scope.
    BaseFragmentInjector.injectResourceProvider(instance, baseInjectorProvider.get());
    setBookingService(instance, bookingServiceProvider.get());
    setDriverProfileService(instance, driverProfileServiceProvider.get());
    setEventBus(instance, eventBusProvider.get());
    setAndroidUtils(instance, androidUtilsProvider.get());
    setLocationTrackerService(instance, locationTrackerServiceProvider.get());
  }

  /**
   * These setters write the fragment's fields directly from package dark, so those fields must be
   * public because the fragment lives in another package.
   */
  public static void setBookingService(PendingShipmentsFragment instance,
                                       BookingOrderService bookingService) {
    instance.bookingService = bookingService;
  }

  public static void setDriverProfileService(PendingShipmentsFragment instance,
                                             DriverProfilePrefs driverProfileService) {
    instance.driverProfileService = driverProfileService;
  }

  public static void setEventBus(PendingShipmentsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setAndroidUtils(PendingShipmentsFragment instance, DeviceInfo3 androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void setLocationTrackerService(PendingShipmentsFragment instance,
                                               LastKnownLocationStore locationTrackerService) {
    instance.locationTrackerService = locationTrackerService;
  }
}
