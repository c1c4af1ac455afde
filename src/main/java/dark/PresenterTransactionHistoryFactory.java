/*
 * Supplies a TransactionHistoryV2Presenter via PresenterModule.provideTransactionHistoryPresenter,
 * fed by a FirebaseConfigService and a TransactionHistoryRepository. A null result throws
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PresenterTransactionHistoryFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<TransactionHistoryRepository> transactionHistoryRepositoryProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * The config service is passed first even though its provider is declared second, because the
   * static method takes the two in that order.
   */
  public TransactionHistoryV2Presenter newInstance() {
    return provideTransactionHistoryPresenter(presenterModule, firebaseConfigServiceProvider.get(), transactionHistoryRepositoryProvider.get());
  }

  public static TransactionHistoryV2Presenter provideTransactionHistoryPresenter(PresenterModule instance,
      FirebaseConfigService firebaseConfigService, TransactionHistoryRepository repository) {
    return Preconditions.checkNotNull(instance.provideTransactionHistoryPresenter(firebaseConfigService, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
