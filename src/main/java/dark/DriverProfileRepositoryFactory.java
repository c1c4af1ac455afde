package dark;

import com.obvaria.driver.ulysses.di.DriverProfileModule;
import javax.inject.Provider;

/**
 * Supplies a DriverProfileRepository from a DriverProfile and a DriverLocation2. It sits between
 * DriverProfileFactory and the PubNub factories that take the repository.
 */
public final class DriverProfileRepositoryFactory implements Factory {
  private final DriverProfileModule module;

  private final Provider<DriverProfile> driverProfileProvider;

  private final Provider<DriverLocation2> locationProvider;

  public DriverProfileRepositoryFactory(DriverProfileModule module,
      Provider<DriverProfile> driverProfileProvider, Provider<DriverLocation2> locationProvider) {
    this.module = module;
    this.driverProfileProvider = driverProfileProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DriverProfileRepository provide() {
    // The profile is resolved before the location on each call. A null repository is rejected
    // here.
    return Preconditions.checkNotNull(
        module.createDriverProfileRepository(driverProfileProvider.get(), locationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverProfileRepositoryFactory create(DriverProfileModule module,
      Provider<DriverProfile> driverProfileProvider, Provider<DriverLocation2> locationProvider) {
    return new DriverProfileRepositoryFactory(module, driverProfileProvider, locationProvider);
  }

  /**
   * For callers holding both instances, with the same null check.
   */
  public static DriverProfileRepository proxyCreateDriverProfileRepository(
      DriverProfileModule instance, DriverProfile driverProfile, DriverLocation2 driverLocation) {
    return Preconditions.checkNotNull(
        instance.createDriverProfileRepository(driverProfile, driverLocation),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
