/*
 * Retrofit GET calls for order history, each given its full URL per call. One returns a plain list
 * paged by page and limit, with service-type and driver headers; the other returns an ItemList
 * page filtered by statuses.
 */
package dark;

import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

public interface OrderHistoryApi {
    @GET
    Observable<List<OrderHistoryItem>> getOrderHistory(@Url String url, @Header(value = "X-Driver-Service-Type") Integer serviceType, @Header(value = "Driver-Id") String bearerToken, @Query(value = "page") int page, @Query(value = "limit") int limit);

    /**
     * These boxed parameters may be null; Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET
    Observable<ItemList> getOrderHistoryPage(@Url String url, @Query(value = "page") Integer page, @Query(value = "per_page") Integer perPage, @Query(value = "statuses") String statuses);
}
