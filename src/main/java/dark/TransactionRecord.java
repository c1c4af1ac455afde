/*
 * Gson model for one transaction record, which toTransaction copies into a
 * TransactionHistoryDetails.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class TransactionRecord {
    @SerializedName("status")
    private String status;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("type")
    private String type;

    @SerializedName("transacted_at")
    private String transactedAt;

    @SerializedName("transaction_ref")
    private String transactionRef;

    @SerializedName("description")
    private String description;

    @SerializedName("effective_balance_after_transaction")
    private Double effectiveBalanceAfterTransaction;

    /**
     * Arguments bind by position in field order. The String fields (status, currency, type,
     * transactedAt, transactionRef, description) would still compile if swapped among themselves,
     * and so would the two Doubles.
     */
    public TransactionHistoryDetails toTransaction() {
        return new TransactionHistoryDetails(
                status,
                amount,
                currency,
                type,
                transactedAt,
                transactionRef,
                description,
                effectiveBalanceAfterTransaction);
    }
}
