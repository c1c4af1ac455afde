/*
 * Dagger factory that builds a CityDetailRepository through the module's alternate provider
 * method. Each get() resolves the Retrofit, DAO and preference store providers and passes the
 * three values to provideAlternateCityDetailRepository. Nothing is cached here, so every call asks
 * the module again.
 */
package dark;

import com.obvaria.driverregistration.repo.city.di.CityDetailModule;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class AlternateCityDetailRepositoryProvider implements Factory {
   private final CityDetailModule module;
   private final Provider<Retrofit> appContextProvider;
   private final Provider<RegistrationDao> daoProvider;
   private final Provider<RegistrationPreferenceStore> preferencesProvider;

   @Override
   public Object get() {
      return this.provideCityDetailRepository();
   }

   public AlternateCityDetailRepositoryProvider(CityDetailModule module, Provider<Retrofit> appContextProvider, Provider<RegistrationDao> daoProvider, Provider<RegistrationPreferenceStore> preferencesProvider) {
      this.module = module;
      this.appContextProvider = appContextProvider;
      this.daoProvider = daoProvider;
      this.preferencesProvider = preferencesProvider;
   }

   public CityDetailRepository provideCityDetailRepository() {
      // The three providers are resolved in argument order on every call, and Dagger's
      // checkNotNull throws a NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(this.module.provideAlternateCityDetailRepository(this.appContextProvider.get(), this.daoProvider.get(), this.preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static entry point for component code; it only stores the module and the providers and
    * resolves nothing until get() is called.
    */
   public static AlternateCityDetailRepositoryProvider create(CityDetailModule module, Provider<Retrofit> appContextProvider, Provider<RegistrationDao> daoProvider, Provider<RegistrationPreferenceStore> preferencesProvider) {
      return new AlternateCityDetailRepositoryProvider(module, appContextProvider, daoProvider, preferencesProvider);
   }
}
