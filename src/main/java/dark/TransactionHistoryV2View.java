/*
 * Screen callbacks that the transaction history presenter uses for list updates, the empty state
 * and errors, on top of BaseDriverStatusView.
 */
package dark;

public interface TransactionHistoryV2View extends BaseDriverStatusView {
    void showLoading6();

    void showTransactions();

    void notifyItemAdded();

    void showEmptyState();

    void showError();
}
