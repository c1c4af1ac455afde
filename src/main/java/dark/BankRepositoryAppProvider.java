/*
 * Dagger factory that chooses the BankListApi for the running app type by delegating to the
 * module's provideBankRepositoryForAppType. Only the AppType is resolved here. The two candidate
 * repository providers are passed on unresolved, which leaves it to the module to decide which of
 * them, if either, gets built.
 */
package dark;

import com.obvaria.driverregistration.repo.bank.di.BankModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BankRepositoryAppProvider implements Factory {
   private BankModule module;
   private Provider<AppType> appTypeProvider;
   private Provider<BankListApi> firstRepositoryProvider;
   private Provider<BankListApi> secondRepositoryProvider;

   public BankRepositoryAppProvider(BankModule module, Provider<AppType> appTypeProvider,
       Provider<BankListApi> firstRepositoryProvider,
       Provider<BankListApi> secondRepositoryProvider) {
      this.module = module;
      this.appTypeProvider = appTypeProvider;
      this.firstRepositoryProvider = firstRepositoryProvider;
      this.secondRepositoryProvider = secondRepositoryProvider;
   }

   @Override
   public Object get() {
      return this.provideBankRepository();
   }

   public BankListApi provideBankRepository() {
      // A null result from the module is turned into a NullPointerException carrying this message
      // by Dagger's checkNotNull.
      return Preconditions.checkNotNull(this.module.provideBankRepositoryForAppType(this.appTypeProvider.get(), this.firstRepositoryProvider, this.secondRepositoryProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Static variant for callers that already hold a resolved AppType; it makes the same module
    * call with the same null check, without creating a factory instance.
    */
   public static BankListApi providesBankRepository(BankModule module, AppType appType, Provider<BankListApi> firstRepository, Provider<BankListApi> secondRepository) {
      return Preconditions.checkNotNull(module.provideBankRepositoryForAppType(appType, firstRepository, secondRepository), "Cannot return null from a non-@Nullable @Provides method");
   }
}
