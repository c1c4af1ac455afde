/*
 * Creates a VehicleBrandRepository through VehicleDetailModule.provideVehicleBrandRepository,
 * passing a Retrofit, a RegistrationDao and a RegistrationPreferenceStore. get() resolves all
 * three providers on each call, so any reuse of instances depends on how those providers are
 * scoped. create() only wraps the constructor, and a null result from the module raises a
 * NullPointerException with the given message.
 */
package dark;

import com.obvaria.driverregistration.repo.vehicle.di.VehicleDetailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class VehicleBrandRepositoryFactory implements Factory<VehicleBrandRepository> {

  private final VehicleDetailModule module;
  /**
   * Despite its name, this supplies the Retrofit instance passed as the module's first argument.
   */
  private final Provider<Retrofit> appContextProvider;
  private final Provider<RegistrationDao> daoProvider;
  private final Provider<RegistrationPreferenceStore> prefsProvider;

  public VehicleBrandRepositoryFactory(VehicleDetailModule module,
      Provider<Retrofit> appContextProvider, Provider<RegistrationDao> daoProvider,
      Provider<RegistrationPreferenceStore> prefsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.daoProvider = daoProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Providers are resolved in argument order: Retrofit, then DAO, then preferences.
   */
  public VehicleBrandRepository get() {
    return Preconditions.checkNotNull(module
                .provideVehicleBrandRepository(appContextProvider.get(), daoProvider.get(), prefsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns a new factory holding the given module and providers.
   */
  public static VehicleBrandRepositoryFactory create(VehicleDetailModule module,
      Provider<Retrofit> appContextProvider, Provider<RegistrationDao> daoProvider,
      Provider<RegistrationPreferenceStore> prefsProvider) {
    return new VehicleBrandRepositoryFactory(module, appContextProvider, daoProvider,
            prefsProvider);
  }
}
