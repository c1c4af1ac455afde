/*
 * Turns the DriverProfileRepository into an AppComponentProvider with one module call, reading the
 * repository provider afresh on each provide().
 */
package dark;

import com.obvaria.driver.ulysses.di.DriverProfileInfoModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies AppComponentProvider built from a DriverProfileRepository. That repository comes from
 * DriverProfileRepositoryFactory, so a profile and a location are needed first.
 */
public final class DriverProfileInfoFactory implements Factory {
  private final DriverProfileInfoModule module;

  /**
   * Supplies the only input. Its DriverProfileRepository type is the one
   * DriverProfileRepositoryFactory produces from a ProfileRepository and a CrashReporter.
   */
  private final Provider<DriverProfileRepository> driverProfileProvider;

  public DriverProfileInfoFactory(DriverProfileInfoModule module,
      Provider<DriverProfileRepository> driverProfileProvider) {
    this.module = module;
    this.driverProfileProvider = driverProfileProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AppComponentProvider provide() {
    // Nothing is cached here: every call goes back to createDriverProfileInfo, and a null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createDriverProfileInfo(driverProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DriverProfileInfoFactory create(DriverProfileInfoModule module,
      Provider<DriverProfileRepository> driverProfileProvider) {
    return new DriverProfileInfoFactory(module, driverProfileProvider);
  }

  /**
   * For callers that already hold the repository.
   */
  public static AppComponentProvider proxyCreateDriverProfileInfo(DriverProfileInfoModule instance,
      DriverProfileRepository driverProfileRepository) {
    return Preconditions.checkNotNull(
        instance.createDriverProfileInfo(driverProfileRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
