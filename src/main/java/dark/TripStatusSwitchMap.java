package dark;

/**
 * Gives TripStatus ordinals case numbers 1–6. Constants not listed stay 0.
 */
public final class TripStatusSwitchMap {
    /**
     * Sized by values().length, so a new constant fits and reads as 0.
     */
    public static final int[] $SwitchMap$dark$TripBooking$TripStatus = new int[TripBooking.TripStatus.values().length];

    static {
        $SwitchMap$dark$TripBooking$TripStatus[TripBooking.TripStatus.UNKNOWN.ordinal()] = 1;
        $SwitchMap$dark$TripBooking$TripStatus[TripBooking.TripStatus.CANCELLED.ordinal()] = 2;
        $SwitchMap$dark$TripBooking$TripStatus[TripBooking.TripStatus.PICKUP.ordinal()] = 3;
        $SwitchMap$dark$TripBooking$TripStatus[TripBooking.TripStatus.DROP_OFF.ordinal()] = 4;
        $SwitchMap$dark$TripBooking$TripStatus[TripBooking.TripStatus.ON_HOLD.ordinal()] = 5;
        $SwitchMap$dark$TripBooking$TripStatus[TripBooking.TripStatus.COMPLETE.ordinal()] = 6;
    }
}
