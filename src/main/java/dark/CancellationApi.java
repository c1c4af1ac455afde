package dark;

import java.util.List;

/**
 * Cancellation network calls
 */
public interface CancellationApi {

    /**
     * V1 passes the driver ID once, under Driver-Id. V2 passes it under both driverId and
     * Driver-Id, on a path prefixed with gojek/.
     */
    @cKa(ɩ = "v2/driver/bookings/{orderNumber}/cancellations")
    crc<cJv<Object>> cancelBookingV1(
            @cJV(Ι = "Driver-Id") String driverId,
            @cKi(ι = "orderNumber") String orderNumber,
            @cJT BookingCancellationRequest bookingCancellationRequest
    );

    @cKa(ɩ = "gojek/v2/driver/bookings/{orderNumber}/cancellations")
    crc<cJv<Object>> cancelBookingV2(
            @cJV(Ι = "driverId") String deprecatedDriverId,
            @cJV(Ι = "Driver-Id") String driverId,
            @cKi(ι = "orderNumber") String orderNumber,
            @cJT BookingCancellationRequest bookingCancellationRequest
    );

    @cJW(ǃ = "tms/v1/failure_reasons")
    crc<cJv<CourierCancellationReasonEntity>> getFailureReasons();

    @cJW(ǃ = "waiter/v1/orders/{orderNumber}/driver/cancel-reasons")
    crc<cJv<FoodCancellationReasonResponse>> getDriverCancelReasons(@cKi(ι = "orderNumber") String orderNumber);

    /**
     * serviceType travels as a String under the name serviceType, and the driver ID goes under
     * driverId.
     */
    @cJW(ǃ = "gojek/cancelreason/driver/list")
    crc<cJv<List<CancellationReasonEntity>>> getCancelReasonList(@cKh(ı = "serviceType") String serviceType, @cJV(Ι = "driverId") String driverId);

    /**
     * Route cancellations are addressed by route and leg ID rather than by order number, and the
     * response carries no body (Void).
     */
    @cKf(Ι = "tms/v1/routes/{routeId}/activities/{legId}/cancel")
    crc<cJv<Void>> cancelRouteActivity(@cKi(ι = "routeId") String routeId, @cKi(ι = "legId") String legId, @cJT CourierCancellationReasonRequest body);

}
