/*
 * Returns a CarXtraPickupScreenInjector on each request. provide() reads a RidePickupDependencies
 * from its provider, and the static provideCarXtraInjector gives it to the module's
 * createCarXtraPickupScreenInjector. get() only delegates to provide(), and create() builds the
 * same object as the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.transport.carXtra.CarXtraPickupScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the CarXtraPickupScreenInjector. It takes the same RidePickupDependencies bundle type as
 * BirdPickupScreenInjectorFactory, so a change to that bundle reaches both injectors.
 */
public final class CarXtraPickupScreenInjectorFactory implements Factory {
  private final PickupScreenInjectorModule pickupScreenModule;

  /**
   * Queried on every provide() call rather than once at construction, so the factory holds no
   * dependency bundle between calls.
   */
  private final DependencyProvider<RidePickupDependencies> carXtraDependenciesProvider;

  public CarXtraPickupScreenInjectorFactory(PickupScreenInjectorModule pickupScreenModule,
      DependencyProvider<RidePickupDependencies> carXtraDependenciesProvider) {
    this.pickupScreenModule = pickupScreenModule;
    this.carXtraDependenciesProvider = carXtraDependenciesProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CarXtraPickupScreenInjector provide() {
    return provideCarXtraInjector(pickupScreenModule, carXtraDependenciesProvider.get());
  }

  public static CarXtraPickupScreenInjectorFactory create(
      PickupScreenInjectorModule pickupScreenModule,
      DependencyProvider<RidePickupDependencies> carXtraDependenciesProvider) {
    return new CarXtraPickupScreenInjectorFactory(pickupScreenModule, carXtraDependenciesProvider);
  }

  /**
   * Static so code already holding a RidePickupDependencies can build the injector without going
   * through a provider.
   */
  public static CarXtraPickupScreenInjector provideCarXtraInjector(
      PickupScreenInjectorModule instance, RidePickupDependencies birdDependencies) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.createCarXtraPickupScreenInjector(birdDependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
