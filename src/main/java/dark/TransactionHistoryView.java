/*
 * View contract for transaction history; it adds nothing to MvpView2.
 */
package dark;

public interface TransactionHistoryView extends MvpView2 {
}
