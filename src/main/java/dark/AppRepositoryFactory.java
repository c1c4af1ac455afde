/*
 * Builds a VehicleBrandRepository by delegating to VehicleDetailModule.provideAppRepository. It
 * passes the current AppType resolved, and the two VehicleBrandRepository providers unresolved, so
 * the module decides which one to instantiate. Both the instance get() and the static helper send
 * the result through Dagger's Preconditions.checkNotNull, which throws a NullPointerException
 * carrying the given message when the module returns null.
 */
package dark;

import com.obvaria.driverregistration.repo.vehicle.di.VehicleDetailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<VehicleBrandRepository> {

  private VehicleDetailModule module;
  private Provider<AppType> appTypeProvider;
  private Provider<VehicleBrandRepository> brandRepositoryProvider;
  private Provider<VehicleBrandRepository> driverRepositoryProvider;

  public AppRepositoryFactory(VehicleDetailModule module, Provider<AppType> appTypeProvider,
      Provider<VehicleBrandRepository> brandRepositoryProvider,
      Provider<VehicleBrandRepository> driverRepositoryProvider) {
    this.module = module;
    this.appTypeProvider = appTypeProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  /**
   * appTypeProvider is resolved on every call, while the brand and driver providers are handed
   * over as they are.
   */
  public VehicleBrandRepository get() {
    return Preconditions.checkNotNull(module
                .provideAppRepository(appTypeProvider.get(), brandRepositoryProvider,
                    driverRepositoryProvider),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same work as get() without a factory instance, for callers that already hold a module
   * and a resolved AppType.
   */
  public static VehicleBrandRepository provideAppRepository(VehicleDetailModule module,
      AppType appType, Provider<VehicleBrandRepository> brandRepositoryProvider,
      Provider<VehicleBrandRepository> driverRepositoryProvider) {
    return Preconditions.checkNotNull(module
                .provideAppRepository(appType, brandRepositoryProvider, driverRepositoryProvider),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
