package dark;

public interface PickupStatusSource extends PickupRequestSource {
    /**
     * Adds to PickupRequestSource a driver update for one booking, which takes the booking and a
     * double.
     */
    crc<cxj> requestDriverUpdate(Booking<?, ?> booking, double d);
}
