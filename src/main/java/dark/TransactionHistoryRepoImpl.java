/*
 * Implements TransactionHistoryRepo over the Retrofit endpoint, swapping the arguments into the
 * endpoint's page-then-limit order.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryRepoImpl implements TransactionHistoryRepo
{
    private final TransactionHistoryEndpoint endPoint;
    
    public TransactionHistoryRepoImpl(final TransactionHistoryEndpoint endPoint) {
        this.endPoint = endPoint;
    }
    
    @Override
    public Single<TransactionHistoryResponse> getHistory(final int n, final String s) {
        // The default retry policy wraps the network call, subscribeOn moves the subscription to
        // the io scheduler, and the final map returns each response unchanged. For example,
        // getHistory(20, "2") requests page "2" with limit 20.
        final Single<TransactionHistoryResponse> history = this.endPoint.getWalletHistory(s, n).compose(RetryPolicy.RetryDefaults.retry$default(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).subscribeOn(Schedulers.io()).map((Function)new Function<TransactionHistoryResponse, TransactionHistoryResponse>() {
            @Override
            public TransactionHistoryResponse apply(final TransactionHistoryResponse response) {
                return response;
            }
        });
        Intrinsics.checkNotNullExpressionValue(history, "endPoint.getWalletHistor\u2026              .map { it }");
        return history;
    }
}
