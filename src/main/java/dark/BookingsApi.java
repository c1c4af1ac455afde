package dark;

/**
 * Two methods share the gojek/v2 pickups path and differ in body and return type.
 */
public interface BookingsApi {
    @cKf(Ι = "/waiter/v1/orders/{orderNumber}/placed")
    Single<HttpResponse<Void>> markOrderPlaced(@cKi(ι = "orderNumber") String orderNumber, @cJV(Ι = "driverId") String driverId, @cJT FoodPickupRequest foodPickupRequest);

    @cKa(ɩ = "v2/driver/bookings/{orderNumber}/pickups")
    Single<HttpResponse<Unit>> postPickup(@cKi(ι = "orderNumber") String orderNumber, @cJV(Ι = "Driver-Id") String driverId, @cJT PickupBookingRequest pickupBookingRequest);

    @cKa(ɩ = "gojek/v2/driver/bookings/{orderNumber}/pickups")
    Single<HttpResponse<Void>> postPickupCompleted(@cKi(ι = "orderNumber") String orderNumber, @cJV(Ι = "driverId") String driverId, @cJT ShoppingPickupRequest shoppingPickupRequest);

    /**
     * Sends the driver id twice, under driverId and under Driver-Id, so callers must supply both.
     */
    @cKa(ɩ = "gojek/v2/driver/bookings/{orderNumber}/pickups")
    Single<HttpResponse<Unit>> postPickupWithDriverId(@cKi(ι = "orderNumber") String orderNumber, @cJV(Ι = "driverId") String driverId, @cJV(Ι = "Driver-Id") String driverIdHeader, @cJT PickupBookingRequest pickupBookingRequest);
}
