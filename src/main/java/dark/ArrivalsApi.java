/*
 * Retrofit endpoint that posts a driver's arrival for one booking, with the order number in the
 * path, the driver id in a header and the request as the body.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ArrivalsApi {
    @POST(value = "v2/driver/bookings/{orderNumber}/arrivals")
    Single<Response<Unit>> postArrival(@Path(value = "orderNumber") String orderNumber, @Header(value = "Driver-Id") String driverId, @Body DriverArrivalBookingRequest driverArrivalBookingRequest);
}
