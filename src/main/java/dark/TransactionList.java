/*
 * Gson model for a list of transaction records; toTransactions converts each one in list order.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionList {
    @SerializedName("data")
    public List<TransactionRecord> data;

    /**
     * A null data list throws NullPointerException, and an empty one gives an empty list.
     */
    public List<TransactionHistoryDetails> toTransactions() {
        List<TransactionHistoryDetails> transactions = new ArrayList<>();
        for (final TransactionRecord next : data) {
            transactions.add(next.toTransaction());
        }
        return transactions;
    }
}
