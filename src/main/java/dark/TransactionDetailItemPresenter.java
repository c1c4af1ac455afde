/*
 * Wraps one TransactionHistoryDetails for a row binding. Amounts and balances become text through
 * CurrencyFormatter without a symbol, and debits get a leading minus.
 */
package dark;

public class TransactionDetailItemPresenter {
    private TransactionHistoryDetails details;

    public TransactionDetailItemPresenter(TransactionHistoryDetails details) {
        this.details = details;
    }

    public String getFormattedDate() {
        return details.getFormattedTransactedOn();
    }

    public String getFormattedAmount() {
        // Any type other than credit, compared case-insensitively, counts as a debit. For example,
        // type DEBIT with amount 5000 gives a minus followed by the formatted 5000. A null type
        // throws NullPointerException.
        return details.getType().equalsIgnoreCase("credit") ? CurrencyFormatter.formatWithoutSymbol(details.getAmount()) : "-" +  CurrencyFormatter.formatWithoutSymbol(details.getAmount());
    }

    public String getFormattedBalance() {
        return CurrencyFormatter.formatWithoutSymbol(details.getEffectiveBalance());
    }

    public String getDescription() {
        return details.getDescription();
    }

    public boolean isCredit() {
        return details.getType().equalsIgnoreCase("credit");
    }
}
