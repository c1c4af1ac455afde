package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the GoPay wallet history that HistoryApi fetches: its transactions and the keys of
 * the pages before and after it.
 */
public final class ClientHistoryResponse {
    @SerializedName("data")
    private Data data;
    @SerializedName("next_page")
    private String nextPage;
    @SerializedName("previous_page")
    private String previousPage;

    public final Data getData() {
        return this.data;
    }

    public final String getNextPage() {
        return this.nextPage;
    }

    public final String getPreviousPage() {
        return this.previousPage;
    }

    public static final class Data {
        @SerializedName("transactions")
        private List<TransactionHistoryItem> transactions;

        public final List<TransactionHistoryItem> getTransactions() {
            return this.transactions;
        }
    }
}
