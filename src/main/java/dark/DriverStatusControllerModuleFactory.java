package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies DriverStatusController through the module's provideRideSession. Its first input is
 * DriverStatusSource, the type DriverStatusSourceModuleFactory supplies.
 */
public final class DriverStatusControllerModuleFactory implements cpA {
  private final UlyssesAppModule module;

  private final cwK<DriverStatusSource> driverStatusSourceProvider;

  private final cwK<PingRepository> pingRepositoryProvider;

  private final cwK<LocationCache> locationCacheProvider;

  public DriverStatusControllerModuleFactory(
      UlyssesAppModule module,
      cwK<DriverStatusSource> driverStatusSourceProvider,
      cwK<PingRepository> pingRepositoryProvider,
      cwK<LocationCache> locationCacheProvider) {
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
    // Providers are asked in argument order on every call; no instance is cached.
    return provideNonNullDriverStatusController(module, driverStatusSourceProvider.get(), pingRepositoryProvider.get(), locationCacheProvider.get());
  }

  public static DriverStatusControllerModuleFactory create(
      UlyssesAppModule module,
      cwK<DriverStatusSource> driverStatusSourceProvider,
      cwK<PingRepository> pingRepositoryProvider,
      cwK<LocationCache> locationCacheProvider) {
    return new DriverStatusControllerModuleFactory(module, driverStatusSourceProvider, pingRepositoryProvider, locationCacheProvider);
  }

  public static DriverStatusController provideNonNullDriverStatusController(UlyssesAppModule instance,
      DriverStatusSource driverStatusSource,
      PingRepository pingRepository,
      LocationCache locationCache) {
    // The message states that a null result is not allowed.
    return cpF.Ι(instance.provideRideSession(driverStatusSource, pingRepository, locationCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
