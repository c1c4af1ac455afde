/*
 * Combines the ProfileRepository and a CrashReporter into a DriverProfileRepository with a single
 * call to DriverProfileModule.createDriverProfileRepository. Both providers are resolved only when
 * provide() runs.
 */
package dark;

import com.obvaria.driver.ulysses.di.DriverProfileModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a DriverProfileRepository from a ProfileRepository and a CrashReporter. It sits between
 * DriverProfileFactory and the PubNub factories that take the repository.
 */
public final class DriverProfileRepositoryFactory implements Factory {
  private final DriverProfileModule module;

  private final Provider<ProfileRepository> driverProfileProvider;

  /**
   * This provider yields a CrashReporter, which is passed as the module's second argument.
   */
  private final Provider<CrashReporter> locationProvider;

  public DriverProfileRepositoryFactory(DriverProfileModule module,
      Provider<ProfileRepository> driverProfileProvider, Provider<CrashReporter> locationProvider) {
    this.module = module;
    this.driverProfileProvider = driverProfileProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DriverProfileRepository provide() {
    // The ProfileRepository is read before the CrashReporter. If either provider throws,
    // createDriverProfileRepository never runs, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createDriverProfileRepository(driverProfileProvider.get(), locationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverProfileRepositoryFactory create(DriverProfileModule module,
      Provider<ProfileRepository> driverProfileProvider, Provider<CrashReporter> locationProvider) {
    return new DriverProfileRepositoryFactory(module, driverProfileProvider, locationProvider);
  }

  /**
   * The driverLocation parameter is the CrashReporter, passed straight through to the module.
   */
  public static DriverProfileRepository proxyCreateDriverProfileRepository(
      DriverProfileModule instance, ProfileRepository driverProfile, CrashReporter driverLocation) {
    return Preconditions.checkNotNull(
        instance.createDriverProfileRepository(driverProfile, driverLocation),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
