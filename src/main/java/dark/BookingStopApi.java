/*
 * Retrofit declaration for reporting a booking stop as completed.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BookingStopApi {
    /**
     * The order number and stop id fill the URL path, the driver id goes in a Driver-Id header,
     * and the request is the serialised body. Because the type is Response, HTTP error codes
     * arrive as a value rather than as an error.
     */
    @POST(value = "transport/v1/driver/bookings/{order_number}/stop/{stop_id}/completion")
    Single<Response<Unit>> completeStop(@Path("order_number") String str, @Path("stop_id") String str2, @Header("Driver-Id") String str3, @Body StopEndRequest stopEndRequest);
}
