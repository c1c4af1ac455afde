/*
 * Source of raw transaction history responses, taking a page size and a page key.
 */
package dark;

import io.reactivex.Single;

public interface TransactionHistoryRepo
{
    Single<TransactionHistoryResponse> getHistory(final int limit, final String page);
}
