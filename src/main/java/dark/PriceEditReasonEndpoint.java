/*
 * Retrofit GET for the reason list; the Response wrapper lets callers see the HTTP status.
 */
package dark;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

public interface PriceEditReasonEndpoint {
    @GET("waiter/v1/price-edit-reasons")
    Single<Response<PriceEditReasonEntity>> fetchPriceEditReasons();
}
