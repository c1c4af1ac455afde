package dark;

public interface DropOffApi {
    /**
     * Sends the drop-off for one booking id and driver id pair.
     */
    crc<Booking<?, ?>> postDropOff(String bookingId, String driverId);
}
