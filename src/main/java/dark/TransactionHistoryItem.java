/*
 * Gson model of one transaction, mapping eight JSON keys to fields. Getters expose five of them,
 * and equality and hashing cover all eight.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryItem {
    @SerializedName("amount")
    private double amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("description")
    private String description;
    /**
     * Filled from effective_balance_after_transaction and exposed as getBalance.
     */
    @SerializedName("effective_balance_after_transaction")
    private double balance;
    @SerializedName("status")
    private String status;
    @SerializedName("transacted_at")
    private String transactedAt;
    @SerializedName("transaction_ref")
    private String transactionReference;
    @SerializedName("type")
    private String type;

    public final String getType() {
        return this.type;
    }

    public final String getTransactedAt() {
        return this.transactedAt;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final double getBalance() {
        return this.balance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransactionHistoryItem) {
                TransactionHistoryItem transactionHistoryItem = (TransactionHistoryItem) obj;
                // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs
                // from -0.0, unlike with the == operator.
                if (!Intrinsics.areEqual(this.status, transactionHistoryItem.status) || Double.compare(this.amount, transactionHistoryItem.amount) != 0 || !Intrinsics.areEqual(this.currency, transactionHistoryItem.currency) || !Intrinsics.areEqual(this.type, transactionHistoryItem.type) || !Intrinsics.areEqual(this.transactedAt, transactionHistoryItem.transactedAt) || !Intrinsics.areEqual(this.transactionReference, transactionHistoryItem.transactionReference) || !Intrinsics.areEqual(this.description, transactionHistoryItem.description) || Double.compare(this.balance, transactionHistoryItem.balance) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.status;
        // Folds the fields in the order status, amount, currency, type, transactedAt,
        // transactionReference, description, balance. It multiplies by 31 between steps and counts
        // a null string as 0; the doubles are hashed through DoubleHasher.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31 + DoubleHasher.hashDouble(this.amount)) * 31;
        String str2 = this.currency;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.type;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.transactedAt;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.transactionReference;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.description;
        return (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31 + DoubleHasher.hashDouble(this.balance);
    }

    @Override
    public String toString() {
        // The output labels transactedAt as date.
        return "Transaction(status=" + this.status + ", amount=" + this.amount + ", currency=" + this.currency + ", type=" + this.type + ", date=" + this.transactedAt + ", transactionReference=" + this.transactionReference + ", description=" + this.description + ", balance=" + this.balance + ")";
    }
}
