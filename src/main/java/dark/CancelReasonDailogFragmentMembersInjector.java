/*
 * Injects six dependencies into a CancelReasonDailogFragment by writing its fields directly from
 * stored providers. injectFragmentMembers pulls one value from each provider on every call, and
 * the static setters can also be called one at a time for a single field.
 */
package dark;

import com.obvaria.driver.cancellations.CancelReasonDailogFragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class CancelReasonDailogFragmentMembersInjector implements MembersInjector {
  /**
   * Each provider is queried on every injection. Whether that returns a new object or a shared one
   * depends on the provider's own binding.
   */
  private Provider<BookingRepository4> driverProvider;

  private Provider<DriverStatusService> driverStatusServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  private Provider<DriverPreferencesService> driverPreferencesServiceProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  public CancelReasonDailogFragmentMembersInjector(Provider<BookingRepository4> driverProvider,
      Provider<DriverStatusService> driverStatusServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FirebaseConfigService> firebaseConfigServiceProvider,
      Provider<DriverPreferencesService> driverPreferencesServiceProvider,
      Provider<DeviceInfo3> androidUtilsProvider) {
    this.driverProvider = driverProvider;
    this.driverStatusServiceProvider = driverStatusServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
    this.driverPreferencesServiceProvider = driverPreferencesServiceProvider;
    this.androidUtilsProvider = androidUtilsProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The instance is cast, so injecting any other type throws ClassCastException.
    injectFragmentMembers((CancelReasonDailogFragment) instance);
  }

  /**
   * The six assignments are independent of one another, so their order does not matter. Any
   * exception from a provider's get stops injection and leaves the remaining fields unset.
   */
  public void injectFragmentMembers(CancelReasonDailogFragment instance) {
    injectDriver(instance, driverProvider.get());
    injectDriverStatusService(instance, driverStatusServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
    injectDriverPreferencesService(instance, driverPreferencesServiceProvider.get());
    injectAndroidUtils(instance, androidUtilsProvider.get());
  }

  public static void injectDriver(CancelReasonDailogFragment instance, BookingRepository4 driver) {
    // This writes the field directly, so it must be accessible from this package and must not be
    // final.
    instance.driver = driver;
  }

  public static void injectDriverStatusService(CancelReasonDailogFragment instance, DriverStatusService driverStatusService) {
    instance.driverStatusService = driverStatusService;
  }

  public static void injectEventBus(CancelReasonDailogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFirebaseConfigService(CancelReasonDailogFragment instance,
      FirebaseConfigService firebaseConfigService) {
    instance.firebaseConfigService = firebaseConfigService;
  }

  public static void injectDriverPreferencesService(CancelReasonDailogFragment instance,
      DriverPreferencesService driverPreferencesService) {
    instance.driverPreferencesService = driverPreferencesService;
  }

  public static void injectAndroidUtils(CancelReasonDailogFragment instance,
      DeviceInfo3 androidUtils) {
    // The field is named androidUtils while its type is DeviceInfo3; the setter only assigns the
    // value and adds nothing.
    instance.androidUtils = androidUtils;
  }
}
