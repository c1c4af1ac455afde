/*
 * Produces a DriverStatusController from the module's provideRideSession, given a
 * DriverStatusSource, a PingRepository and a LocationCache. The three are held as Providers. get
 * passes through provideDriverStatusController, which reads each one once, to the static
 * provideNonNullDriverStatusController. There the module is invoked, and a null result becomes a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DriverStatusControllerModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<DriverStatusSource> driverStatusSourceProvider;

  private final Provider<PingRepository> pingRepositoryProvider;

  private final Provider<LocationCache> locationCacheProvider;

  public DriverStatusControllerModuleFactory(
      UlyssesAppModule module,
      Provider<DriverStatusSource> driverStatusSourceProvider,
      Provider<PingRepository> pingRepositoryProvider,
      Provider<LocationCache> locationCacheProvider) {
    this.module = module;
    this.driverStatusSourceProvider = driverStatusSourceProvider;
    this.pingRepositoryProvider = pingRepositoryProvider;
    this.locationCacheProvider = locationCacheProvider;
  }

  @Override
  public Object get() {
    return provideDriverStatusController();
  }

  public DriverStatusController provideDriverStatusController() {
    // Read order is status source, then ping repository, then location cache. A throw from an
    // earlier provider skips the later ones and the module call. Each get repeats all three reads.
    return provideNonNullDriverStatusController(module, driverStatusSourceProvider.get(), pingRepositoryProvider.get(), locationCacheProvider.get());
  }

  public static DriverStatusControllerModuleFactory create(
      UlyssesAppModule module,
      Provider<DriverStatusSource> driverStatusSourceProvider,
      Provider<PingRepository> pingRepositoryProvider,
      Provider<LocationCache> locationCacheProvider) {
    return new DriverStatusControllerModuleFactory(module, driverStatusSourceProvider, pingRepositoryProvider, locationCacheProvider);
  }

  /**
   * Being static, this can build the controller directly from three values already in hand.
   */
  public static DriverStatusController provideNonNullDriverStatusController(UlyssesAppModule instance,
      DriverStatusSource driverStatusSource,
      PingRepository pingRepository,
      LocationCache locationCache) {
    return Preconditions.checkNotNull(instance.provideRideSession(driverStatusSource, pingRepository, locationCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
