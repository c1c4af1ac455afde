/*
 * Dagger factory for the CityDetailRepository chosen by app type. It resolves only the AppType and
 * hands that, with the two unresolved repository providers, to
 * provideCityDetailRepositoryForAppType. This leaves to the module which candidate is built and
 * returned.
 */
package dark;

import com.obvaria.driverregistration.repo.city.di.CityDetailModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CityDetailAppProvider implements Factory {
   private final CityDetailModule module;
   private final Provider<AppType> appTypeProvider;
   private final Provider<CityDetailRepository> firstRepositoryProvider;
   private final Provider<CityDetailRepository> secondRepositoryProvider;

   @Override
   public Object get() {
      return this.provideCityDetailRepository();
   }

   public CityDetailAppProvider(CityDetailModule module, Provider<AppType> appTypeProvider, Provider<CityDetailRepository> firstRepositoryProvider, Provider<CityDetailRepository> secondRepositoryProvider) {
      this.module = module;
      this.appTypeProvider = appTypeProvider;
      this.firstRepositoryProvider = firstRepositoryProvider;
      this.secondRepositoryProvider = secondRepositoryProvider;
   }

   public CityDetailRepository provideCityDetailRepository() {
      // Only appTypeProvider.get() runs here. checkNotNull throws a NullPointerException with this
      // message if the module returns null.
      return Preconditions.checkNotNull(this.module.provideCityDetailRepositoryForAppType(this.appTypeProvider.get(), this.firstRepositoryProvider, this.secondRepositoryProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static creation hook; it stores its arguments and resolves nothing until get() is called.
    */
   public static CityDetailAppProvider create(CityDetailModule module, Provider<AppType> appTypeProvider, Provider<CityDetailRepository> firstRepositoryProvider, Provider<CityDetailRepository> secondRepositoryProvider) {
      return new CityDetailAppProvider(module, appTypeProvider, firstRepositoryProvider, secondRepositoryProvider);
   }
}
