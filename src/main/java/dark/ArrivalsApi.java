package dark;

/**
 * orderNumber fills the path segment. driverId is bound under the name Driver-Id.
 */
public interface ArrivalsApi {
    @cKa(ɩ = "v2/driver/bookings/{orderNumber}/arrivals")
    Single<HttpResponse<Unit>> postArrival(@cKi(ι = "orderNumber") String orderNumber, @cJV(Ι = "Driver-Id") String driverId, @cJT DriverArrivalBookingRequest driverArrivalBookingRequest);
}
