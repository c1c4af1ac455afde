/*
 * Hands out a BirdPickupScreenInjector. provide() pulls one RidePickupDependencies from the stored
 * DependencyProvider and passes it through the static provideBirdInjector to the module's
 * createBirdPickupScreenInjector. get() is the untyped entry that the raw Factory interface
 * demands, and it just calls provide(). Nothing is cached, so every request reaches the module
 * again.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the BirdPickupScreenInjector from one prebuilt RidePickupDependencies bundle rather than
 * from separate services.
 */
public final class BirdPickupScreenInjectorFactory implements Factory {
  private final PickupScreenInjectorModule pickupScreenModule;

  /**
   * Read once per provide() call, before the module runs; if its get() throws, no injector is
   * built.
   */
  private final DependencyProvider<RidePickupDependencies> birdDependenciesProvider;

  public BirdPickupScreenInjectorFactory(PickupScreenInjectorModule pickupScreenModule,
      DependencyProvider<RidePickupDependencies> birdDependenciesProvider) {
    this.pickupScreenModule = pickupScreenModule;
    this.birdDependenciesProvider = birdDependenciesProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public BirdPickupScreenInjector provide() {
    return provideBirdInjector(pickupScreenModule, birdDependenciesProvider.get());
  }

  public static BirdPickupScreenInjectorFactory create(
      PickupScreenInjectorModule pickupScreenModule,
      DependencyProvider<RidePickupDependencies> birdDependenciesProvider) {
    return new BirdPickupScreenInjectorFactory(pickupScreenModule, birdDependenciesProvider);
  }

  public static BirdPickupScreenInjector provideBirdInjector(
      PickupScreenInjectorModule instance, RidePickupDependencies birdDependencies) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.createBirdPickupScreenInjector(birdDependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
