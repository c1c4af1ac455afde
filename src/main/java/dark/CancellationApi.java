/*
 * Retrofit endpoint declarations for cancelling bookings and route activities, and for loading
 * cancellation or failure reasons. Each call returns a Single of the full HTTP Response, so
 * callers get non-success status codes as values rather than as errors.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Cancellation network calls
 */
public interface CancellationApi {

    /**
     * Paths are relative to the Retrofit base URL. The order number fills the path segment and the
     * driver id goes in the Driver-Id header.
     */
    @POST(value = "v2/driver/bookings/{orderNumber}/cancellations")
    Single<Response<Object>> cancelBookingV1(
            @Header(value = "Driver-Id") String driverId,
            @Path(value = "orderNumber") String orderNumber,
            @Body BookingCancellationRequest bookingCancellationRequest
    );

    /**
     * Sends the driver id twice, under both the driverId and the Driver-Id header names.
     */
    @POST(value = "gojek/v2/driver/bookings/{orderNumber}/cancellations")
    Single<Response<Object>> cancelBookingV2(
            @Header(value = "driverId") String deprecatedDriverId,
            @Header(value = "Driver-Id") String driverId,
            @Path(value = "orderNumber") String orderNumber,
            @Body BookingCancellationRequest bookingCancellationRequest
    );

    @GET(value = "tms/v1/failure_reasons")
    Single<Response<CourierCancellationReasonEntity>> getFailureReasons();

    @GET(value = "waiter/v1/orders/{orderNumber}/driver/cancel-reasons")
    Single<Response<FoodCancellationReasonResponse>> getDriverCancelReasons(@Path(value = "orderNumber") String orderNumber);

    @GET(value = "gojek/cancelreason/driver/list")
    Single<Response<List<CancellationReasonEntity>>> getCancelReasonList(@Query(value = "serviceType") String serviceType, @Header(value = "driverId") String driverId);

    @PUT(value = "tms/v1/routes/{routeId}/activities/{legId}/cancel")
    Single<Response<Void>> cancelRouteActivity(@Path(value = "routeId") String routeId, @Path(value = "legId") String legId, @Body CourierCancellationReasonRequest body);

}
