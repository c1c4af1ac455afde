/*
 * Declares a Retrofit GET on wallet/history that sends page and limit as query parameters and
 * returns the reply as an RxJava Single.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HistoryApi {
    @GET(value = "wallet/history")
    Single<ClientHistoryResponse> getHistory(
        @Query(value = "page") String page,
        @Query(value = "limit") int limit
    );
}
