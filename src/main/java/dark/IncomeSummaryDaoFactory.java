/*
 * Supplies the daily summary ValueStore. create() or the constructor keeps the module and a
 * factory provider, and each get() or createDao() call reads the provider again and asks the
 * module for a new store through provideDao.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.incomeSummary.di.IncomeSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IncomeSummaryDaoFactory implements Factory {
   private final IncomeSummaryInjector.IncomeSummaryModule module;
   private final Provider<ValueStoreFactory> storeProvider;

   @Override
   public Object get() {
      ValueStore<IncomeSummary> dao = this.createDao();
      return dao;
   }

   public final ValueStore<IncomeSummary> createDao() {
      ValueStore<IncomeSummary> dao = provideDao(this.module, this.storeProvider.get());
      return dao;
   }

   public static final IncomeSummaryDaoFactory create(IncomeSummaryInjector.IncomeSummaryModule module, Provider<ValueStoreFactory> factoryProvider) {
      return new IncomeSummaryDaoFactory(module, factoryProvider);
   }

   public static final ValueStore<IncomeSummary> provideDao(IncomeSummaryInjector.IncomeSummaryModule module, ValueStoreFactory factory) {
      // The module builds the store from the factory; a null store is turned into a
      // NullPointerException with the shown message instead of being returned.
      ValueStore<IncomeSummary> dao = module.provideIncomeSummaryCache(factory);
      dao = Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
      return dao;
   }

   public IncomeSummaryDaoFactory(IncomeSummaryInjector.IncomeSummaryModule module, Provider<ValueStoreFactory> storeProvider) {
      this.module = module;
      this.storeProvider = storeProvider;
   }
}
