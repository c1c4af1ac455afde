/*
 * Supplies dependencies to the earning fragment. injectMembers casts the object and calls
 * injectFragment, which sets the resource provider through BaseFragmentInjector and then fills
 * five fields from their providers. Each static inject method assigns a single field, so it can
 * also be used directly, for example to place a test double.
 */
package dark;

import com.obvaria.driver.ulysses.home.menuItem.UlyssesEarningFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UlyssesEarningFragmentMembersInjector implements MembersInjector {
  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;
  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;
  private Provider<LocalBookingRepository> driverProfileProvider;
  private Provider<EarningPresenter> earningPresenterProvider;
  private Provider<EventBus> eventBus2Provider;
  private Provider<AppResourceProvider> resourceProvider2Provider;

  @Override
  public void injectMembers(Object instance) {
    injectFragment((UlyssesEarningFragment) instance);
  }

  /**
   * Providers are asked in the order shown, which is not the order the fields are declared. If one
   * provider throws, the fields after it keep their previous values, while the fields before it
   * have already been set.
   */
  public void injectFragment(UlyssesEarningFragment instance) {
    BaseFragmentInjector.injectResourceProvider(instance, resourceProvider2Provider.get());
    injectDriver(instance, driverProfileProvider.get());
    injectEventBus(instance, eventBus2Provider.get());
    injectGoDriverConfig(instance, vehicleTypeHelperProvider.get());
    injectEarningPresenter(instance, earningPresenterProvider.get());
    injectFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
  }

  /**
   * The field named driver is typed LocalBookingRepository and receives its value from
   * driverProfileProvider, not from a provider named after the field.
   */
  public static void injectDriver(UlyssesEarningFragment instance, LocalBookingRepository driver) {
    instance.driver = driver;
  }

  public static void injectEventBus(UlyssesEarningFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Takes the same VehicleTypeHelper type that the performance fragment's goDriverConfig field
   * receives.
   */
  public static void injectGoDriverConfig(UlyssesEarningFragment instance,
                                          VehicleTypeHelper goDriverConfig) {
    instance.goDriverConfig = goDriverConfig;
  }

  public static void injectEarningPresenter(UlyssesEarningFragment instance,
                                            EarningPresenter earningPresenter) {
    instance.earningPresenter = earningPresenter;
  }

  public static void injectFirebaseConfigService(UlyssesEarningFragment instance,
                                                 FirebaseConfigService firebaseConfigService) {
    instance.firebaseConfigService = firebaseConfigService;
  }
}
