/*
 * Transactions section adding nothing to TransactionsSection; HistoryItemFactory supplies
 * instances of it.
 */
package dark;

public final class TransactionHistoryItemView extends TransactionsSection {
    public TransactionHistoryItemView(LifecycleEventSource lifecycleEventSource, TransactionHistoryPresenter walletHistoryPresenter) {
        super(lifecycleEventSource, walletHistoryPresenter);
    }
}
