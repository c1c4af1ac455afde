/*
 * Dagger factory that produces the default BankListApi by resolving the Retrofit, DAO and
 * preference store providers and passing them to the module's provideBankRepository. Every get()
 * call runs the module method again, since this factory keeps no instance.
 */
package dark;

import com.obvaria.driverregistration.repo.bank.di.BankModule;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class BankRepositoryProvider implements Factory {
   private final BankModule module;
   private final Provider<Retrofit> appContextProvider;
   private final Provider<RegistrationDao> daoProvider;
   private final Provider<RegistrationPreferenceStore> preferencesProvider;

   @Override
   public Object get() {
      return this.provideBankRepository();
   }

   public BankRepositoryProvider(BankModule module, Provider<Retrofit> appContextProvider, Provider<RegistrationDao> daoProvider, Provider<RegistrationPreferenceStore> preferencesProvider) {
      this.module = module;
      this.appContextProvider = appContextProvider;
      this.daoProvider = daoProvider;
      this.preferencesProvider = preferencesProvider;
   }

   public BankListApi provideBankRepository() {
      // Providers are resolved left to right on each call, and a null from the module fails here
      // with a NullPointerException carrying this message.
      return Preconditions.checkNotNull(this.module.provideBankRepository(this.appContextProvider.get(), this.daoProvider.get(), this.preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static creation hook that stores the module and the providers without resolving any of them.
    */
   public static BankRepositoryProvider create(BankModule module, Provider<Retrofit> appContextProvider, Provider<RegistrationDao> daoProvider, Provider<RegistrationPreferenceStore> preferencesProvider) {
      return new BankRepositoryProvider(module, appContextProvider, daoProvider, preferencesProvider);
   }
}
