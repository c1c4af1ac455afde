/*
 * Retrofit endpoint that fetches one driver booking's detail by order id, emitted once as a
 * Single.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BookingDetailApi {
    @GET("v1/drivers/bookings/{orderId}")
    Single<OrderDetailResponse> getBookingDetail(@Path("orderId") String str);
}
