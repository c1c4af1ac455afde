/*
 * Loads transaction history through a TransactionHistoryRepo and maps each response into a
 * TransactionHistoryPage for HistoryDataSource's paging. The response's success list is turned
 * into TransactionItem values, and the previous and next page keys are carried along.
 */
package dark;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RepoHistorySource extends HistoryDataSource
{
    private final TransactionHistoryRepo transactionHistoryRepo;
    
    /**
     * Static bridge so the anonymous mapper in getHistory can call the private convertHistory.
     */
    public static final List mapHistory(final RepoHistorySource repoHistorySource, final List list) {
        return repoHistorySource.convertHistory((List<TransactionHistoryItem>)list);
    }
    
    public RepoHistorySource(final TransactionHistoryRepo transactionHistoryRepo, final Resources resources) {
        super(resources);
        this.transactionHistoryRepo = transactionHistoryRepo;
    }
    
    @Override
    public Single<TransactionHistoryPage> getHistory(final String s, final int n) {
        // The repo takes the limit first and the page key second, the reverse of this method's
        // parameter order.
        final Single<TransactionHistoryPage> history = this.transactionHistoryRepo.getHistory(n, s).map((Function)new Function<TransactionHistoryResponse, TransactionHistoryPage>() {
            @Override
            public TransactionHistoryPage apply(final TransactionHistoryResponse response) {
                // Items come from the response data's success list; the previous and next page
                // keys pass through unchanged.
                return new TransactionHistoryPage(RepoHistorySource.mapHistory(RepoHistorySource.this, response.getData().getSuccess()), response.getPreviousPage(), response.getNextPage());
            }
        });
        Intrinsics.checkNotNullExpressionValue(history, "transactionHistoryRepo.g\u2026viousPage, it.nextPage) }");
        return history;
    }
    
    private final List<TransactionItem> convertHistory(final List<TransactionHistoryItem> list) {
        final List<TransactionItem> list2 = new ArrayList<TransactionItem>();
        // A null list gives an empty page rather than an error. loadInitial then delivers nothing
        // for it, since it only passes on non-empty pages.
        if (list != null) {
            for (final TransactionHistoryItem transactionHistoryItem : list) {
                list2.add(new TransactionItem(transactionHistoryItem.getAmount(), transactionHistoryItem.getBalance(), transactionHistoryItem.getType(), transactionHistoryItem.getTransactedAt(), transactionHistoryItem.getDescription()));
            }
        }
        return list2;
    }
}
