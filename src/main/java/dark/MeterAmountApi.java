/*
 * Retrofit definition of a PATCH to a booking's meter_amount endpoint: orderNumber fills the path,
 * driverId goes in the Driver-Id header and the payment request is the body. The Response wrapper
 * exposes status and error body.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface MeterAmountApi {
    @PATCH(value = "v2/driver/bookings/{orderNumber}/meter_amount")
    Single<Response<BookingFareResponse>> getMeterAmount(
            @Path(value = "orderNumber") String
                    orderNumber, @Header(value = "Driver-Id") String driverId, @Body BookingPaymentRequest bookingPaymentRequest);
}
