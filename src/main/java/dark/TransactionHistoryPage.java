/*
 * One page of transactions, with the cursor it was fetched with and the cursor for the next page,
 * all held exactly as passed to the constructor.
 */
package dark;

import java.util.List;

public final class TransactionHistoryPage {
    /**
     * Kept as the caller's list reference; it is not copied.
     */
    private final List<TransactionItem> transactions;
    private final String cursor;
    private final String nextCursor;

    public final String getCursor() {
        return this.cursor;
    }

    public TransactionHistoryPage(List<TransactionItem> transactions, String cursor, String nextCursor) {
        this.transactions = transactions;
        this.cursor = cursor;
        this.nextCursor = nextCursor;
    }

    public final List<TransactionItem> getTransactions() {
        return this.transactions;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }
}
