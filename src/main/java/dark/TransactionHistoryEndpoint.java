/*
 * Retrofit interface fetching one page of driver transactions, sending the page key and limit as
 * query parameters.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TransactionHistoryEndpoint
{
    @GET(value = "v2/driver/transactions")
    Single<TransactionHistoryResponse> getWalletHistory(@Query(value = "page") final String page, @Query(value = "limit") final int limit);
}
