package dark;

import com.obvaria.driver.earning.TransactionHistoryActivity;

public final class TransactionHistoryActivityMembersInjector implements FieldsInjector {
  private InstanceProvider<TransactionHistoryRepository> transactionHistoryRepositoryProvider;
  private InstanceProvider<FirebaseConfigService> firebaseConfigServiceProvider;
  private InstanceProvider<TransactionHistoryV2Presenter> transactionHistoryV2PresenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((TransactionHistoryActivity) instance);
  }

  public void injectFields(TransactionHistoryActivity instance) {

    injectTransactionHistoryRepository(instance, transactionHistoryRepositoryProvider.get());


    injectFirebaseConfigService(instance, firebaseConfigServiceProvider.get());


    injectTransactionHistoryV2Presenter(instance, transactionHistoryV2PresenterProvider.get());
  }


    public static void injectTransactionHistoryRepository(TransactionHistoryActivity instance, TransactionHistoryRepository transactionHistoryRepository) {
          instance.transactionHistoryRepository = transactionHistoryRepository;
    }

    public static void injectFirebaseConfigService(TransactionHistoryActivity instance, FirebaseConfigService firebaseConfigService) {
          instance.firebaseConfigService = firebaseConfigService;
    }

    public static void injectTransactionHistoryV2Presenter(TransactionHistoryActivity instance, TransactionHistoryV2Presenter transactionHistoryV2Presenter) {
          instance.transactionHistoryV2Presenter = transactionHistoryV2Presenter;
    }
}
