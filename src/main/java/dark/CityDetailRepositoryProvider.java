/*
 * Dagger factory that builds the default CityDetailRepository by resolving the Retrofit, DAO and
 * preference store providers and passing them to the module's provideCityDetailRepository. It
 * keeps no instance, so each get() runs the module method again.
 */
package dark;

import com.obvaria.driverregistration.repo.city.di.CityDetailModule;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class CityDetailRepositoryProvider implements Factory {
   private final CityDetailModule module;
   private final Provider<Retrofit> appContextProvider;
   private final Provider<RegistrationDao> daoProvider;
   private final Provider<RegistrationPreferenceStore> preferencesProvider;

   @Override
   public Object get() {
      return this.provideCityDetailRepository();
   }

   public CityDetailRepositoryProvider(CityDetailModule module, Provider<Retrofit> appContextProvider, Provider<RegistrationDao> daoProvider, Provider<RegistrationPreferenceStore> preferencesProvider) {
      this.module = module;
      this.appContextProvider = appContextProvider;
      this.daoProvider = daoProvider;
      this.preferencesProvider = preferencesProvider;
   }

   public CityDetailRepository provideCityDetailRepository() {
      // All three providers are resolved on every call, in argument order; a null return from the
      // module raises a NullPointerException with this message.
      return Preconditions.checkNotNull(this.module.provideCityDetailRepository(this.appContextProvider.get(), this.daoProvider.get(), this.preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static creation hook that only stores the module and the providers.
    */
   public static CityDetailRepositoryProvider create(CityDetailModule module, Provider<Retrofit> appContextProvider, Provider<RegistrationDao> daoProvider, Provider<RegistrationPreferenceStore> preferencesProvider) {
      return new CityDetailRepositoryProvider(module, appContextProvider, daoProvider, preferencesProvider);
   }
}
