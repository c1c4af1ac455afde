/*
 * Declares Retrofit POST calls for one booking, addressed by the order number in the path, each
 * sending the driver id in a header and a request body, and emitting the raw Response once as a
 * Single.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GoMartPickupApi {
    @POST("gojek/v2/driver/bookings/{orderNumber}/pickups")
    Single<Response<Unit>> updatePickup(@Path("orderNumber") String orderNumber,
                                       @Header("driverId") String driverId,
                                       @Body UpdateShoppingBookingRequest request);

    /**
     * Because the Single carries the Response itself, a non-success HTTP status arrives as a
     * normal value, so the caller must check its code.
     */
    @POST("gojek/v2/driver/bookings/{orderNumber}/otp-validate")
    Single<Response<Unit>> submitOtp(@Path("orderNumber") String orderNumber,
                                         @Header("Driver-Id") String driverId,
                                         @Body GoMartOtpRequest request);
}
