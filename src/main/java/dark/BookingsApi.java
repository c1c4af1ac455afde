/*
 * Retrofit endpoints for booking pickup and order-placed calls. Each puts the order number in the
 * path, the driver id in a header and a request in the body, and returns a Single of the raw
 * Response so callers can check the HTTP status.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface BookingsApi {
    @PUT(value = "/waiter/v1/orders/{orderNumber}/placed")
    Single<Response<Void>> markOrderPlaced(@Path(value = "orderNumber") String orderNumber, @Header(value = "driverId") String driverId, @Body FoodPickupRequest foodPickupRequest);

    @POST(value = "v2/driver/bookings/{orderNumber}/pickups")
    Single<Response<Unit>> postPickup(@Path(value = "orderNumber") String orderNumber, @Header(value = "Driver-Id") String driverId, @Body PickupBookingRequest pickupBookingRequest);

    /**
     * Shares its path with postPickupWithDriverId, but takes a different body type and sends only
     * the driverId header.
     */
    @POST(value = "gojek/v2/driver/bookings/{orderNumber}/pickups")
    Single<Response<Void>> postPickupCompleted(@Path(value = "orderNumber") String orderNumber, @Header(value = "driverId") String driverId, @Body ShoppingPickupRequest shoppingPickupRequest);

    /**
     * Sends the driver id twice, once under driverId and once under Driver-Id.
     */
    @POST(value = "gojek/v2/driver/bookings/{orderNumber}/pickups")
    Single<Response<Unit>> postPickupWithDriverId(@Path(value = "orderNumber") String orderNumber, @Header(value = "driverId") String driverId, @Header(value = "Driver-Id") String driverIdHeader, @Body PickupBookingRequest pickupBookingRequest);
}
