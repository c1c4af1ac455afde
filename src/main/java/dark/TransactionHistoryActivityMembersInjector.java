/*
 * Sets the three injected fields of a TransactionHistoryActivity. injectMembers casts its argument
 * and delegates to injectFields, which takes one instance from each provider and assigns it
 * through a static setter. The presenter receives its own repository through its constructor, so
 * whether it shares the repository given to the activity depends on that provider's scope.
 */
package dark;

import com.obvaria.driver.earning.TransactionHistoryActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransactionHistoryActivityMembersInjector implements MembersInjector {
  private Provider<TransactionHistoryRepository> transactionHistoryRepositoryProvider;
  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;
  private Provider<TransactionHistoryV2Presenter> transactionHistoryV2PresenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a TransactionHistoryActivity throws ClassCastException.
    injectFields((TransactionHistoryActivity) instance);
  }

  public void injectFields(TransactionHistoryActivity instance) {

    injectTransactionHistoryRepository(instance, transactionHistoryRepositoryProvider.get());


    injectFirebaseConfigService(instance, firebaseConfigServiceProvider.get());


    injectTransactionHistoryV2Presenter(instance, transactionHistoryV2PresenterProvider.get());
  }


    public static void injectTransactionHistoryRepository(TransactionHistoryActivity instance, TransactionHistoryRepository transactionHistoryRepository) {
          // The activity is in another package, so these fields must be public for direct
          // assignment to compile.
          instance.transactionHistoryRepository = transactionHistoryRepository;
    }

    public static void injectFirebaseConfigService(TransactionHistoryActivity instance, FirebaseConfigService firebaseConfigService) {
          instance.firebaseConfigService = firebaseConfigService;
    }

    public static void injectTransactionHistoryV2Presenter(TransactionHistoryActivity instance, TransactionHistoryV2Presenter transactionHistoryV2Presenter) {
          instance.transactionHistoryV2Presenter = transactionHistoryV2Presenter;
    }
}
