package dark;

/** The transaction history opened. */
public final class TransactionHistoryEvent {
}
