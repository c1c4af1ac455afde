package dark;

public interface PickupRequestSource {
    /**
     * Accepts a booking with any type arguments and returns the same result type as
     * PickupApi.fetchPickupDetails.
     */
    crc<cxj> requestPickup(Booking<?, ?> booking);
}
