package dark;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * History source backed by HistoryComponent. It converts the client's transactions into
 * TransactionItem pages.
 */
public final class ClientHistorySource extends HistoryDataSource
{
    private final HistoryComponent client;
    
    /**
     * Static bridge that lets the anonymous mapper reach the private converter.
     */
    public static final List mapHistoryItems(final ClientHistorySource clientHistorySource, final List list) {
        return clientHistorySource.convertTransactions((List<TransactionHistoryItem>)list);
    }
    
    public ClientHistorySource(final HistoryComponent client, final Resources resources) {
        super(resources);
        this.client = client;
    }
    
    @Override
    public Single<TransactionHistoryPage> getHistory(final String s, final int n) {
        // Only the page key s is sent to the client. The requested size n is not used.
        final Single<TransactionHistoryPage> history = this.client.getHistory(s).compose(RetryPolicy.RetryDefaults.retry$default(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).map((Function)new Function<HistoryResponse, TransactionHistoryPage>() {
            @Override
            public TransactionHistoryPage apply(final HistoryResponse response) {
                return new TransactionHistoryPage(ClientHistorySource.mapHistoryItems(ClientHistorySource.this, response.getData().getTransactions()), response.getPreviousPage(), response.getNextPage());
            }
        });
        Intrinsics.checkNotNullExpressionValue(history, "client.getTransactionHis\u2026viousPage, it.nextPage) }");
        return history;
    }
    
    /**
     * The list must not be null, because iterating a null list throws here. RepoHistorySource
     * guards this case; this converter does not.
     */
    private final List<TransactionItem> convertTransactions(final List<TransactionHistoryItem> list) {
        final List<TransactionItem> list2 = new ArrayList<TransactionItem>();
        for (final TransactionHistoryItem clientTransaction : list) {
            list2.add(new TransactionItem(clientTransaction.getAmount(), clientTransaction.getBalance(), clientTransaction.getType(), clientTransaction.getTransactedAt(), clientTransaction.getDescription()));
        }
        return list2;
    }
}
