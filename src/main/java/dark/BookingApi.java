package dark;

import io.reactivex.Single;
import java.util.List;
import java.util.Map;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;

/**
 * The driver's active bookings. The header map carries the per-call timeouts that
 * TimeoutInterceptor reads; a 204 answer means there is no active booking.
 */
public interface BookingApi {

    @GET("v2/bookings/active")
    Single<Response<ActiveBookingEntity>> getBookingHistory(@HeaderMap Map<String, String> headers, @Header("Session-Id") String sessionId);

    @GET("v1/bookings/active")
    Single<Response<List<ActiveBookingEntity>>> getBookingList(@HeaderMap Map<String, String> headers);

    @GET("v3/bookings/active")
    Single<Response<List<ActiveBookingEntity>>> getActiveBookings(@HeaderMap Map<String, String> headers);
}
