/*
 * Gson model for the data part of a history response, holding orders and wallet transactions under
 * their JSON field names; equality, hash and text form consider only orders.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryResponseData {
    @SerializedName("orders")
    private List<Order> orders;

    public final List<Order> getOrders() {
        return this.orders;
    }

    /** The wallet history's page (wallet/history) carries its transactions under "transactions". */
    @SerializedName("transactions")
    private List<TransactionHistoryItem> transactions;

    public final List<TransactionHistoryItem> getTransactions() {
        return this.transactions;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != this) {
            // Transactions are not compared, so two instances that differ only in transactions are
            // equal.
            if ((obj instanceof HistoryResponseData) && Intrinsics.areEqual(this.orders, ((HistoryResponseData) obj).orders)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null orders list hashes to 0, matching equals, which treats two null lists as equal.
        List<Order> list = this.orders;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "History(orders=" + this.orders + ")";
    }
}
