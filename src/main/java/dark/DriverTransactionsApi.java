/*
 * Declares a Retrofit GET to a caller-supplied URL that appends driverId, limit and page as query
 * parameters and parses a TransactionList.
 */
package dark;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

public interface DriverTransactionsApi {
    @GET
    Observable<TransactionList> getTransactions(@Url String url, @Query("driverId") String driverId, @Query("limit") int limit, @Query("page") int page);
}
