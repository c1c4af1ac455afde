/*
 * Transactions section with no behavior of its own; the lifecycle source and presenter pass
 * straight to TransactionsSection.
 */
package dark;

public final class PendingHistoryItemView extends TransactionsSection {
    public PendingHistoryItemView(LifecycleEventSource lifecycleEventSource, TransactionHistoryPresenter
            transactionHistoryPresenter) {
        super(lifecycleEventSource, transactionHistoryPresenter);
    }
}
