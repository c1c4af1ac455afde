/*
 * Retrofit endpoint that fetches trip advice for an order number, which it passes as a query
 * parameter.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TripAdviceApi {
    /**
     * Returns the whole Response, so the mapper can branch on the status code.
     */
    @GET("/v1/customer/advisory")
    Single<Response<TripAdviceEntity>> getTripAdvice(@Query("order-number") String str);
}
