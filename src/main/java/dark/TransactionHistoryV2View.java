package dark;

public interface TransactionHistoryV2View extends BaseView3 {
    void showLoading6();

    void showTransactions();

    void notifyItemAdded();

    void showEmptyState();

    void showError();
}
