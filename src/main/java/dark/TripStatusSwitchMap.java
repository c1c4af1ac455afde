/*
 * Lookup table from each CourierBooking.LegType ordinal to a case number: UNKNOWN 1, CANCELLED 2,
 * PICKUP 3, DROP_OFF 4, ON_HOLD 5, COMPLETE 6.
 */
package dark;

public final class TripStatusSwitchMap {
    /**
     * The array length equals the number of LegType constants; any constant not listed below stays
     * 0.
     */
    public static final int[] $SwitchMap$dark$TripBooking$TripStatus = new int[CourierBooking.LegType.values().length];

    static {
        $SwitchMap$dark$TripBooking$TripStatus[CourierBooking.LegType.UNKNOWN.ordinal()] = 1;
        $SwitchMap$dark$TripBooking$TripStatus[CourierBooking.LegType.CANCELLED.ordinal()] = 2;
        $SwitchMap$dark$TripBooking$TripStatus[CourierBooking.LegType.PICKUP.ordinal()] = 3;
        $SwitchMap$dark$TripBooking$TripStatus[CourierBooking.LegType.DROP_OFF.ordinal()] = 4;
        $SwitchMap$dark$TripBooking$TripStatus[CourierBooking.LegType.ON_HOLD.ordinal()] = 5;
        $SwitchMap$dark$TripBooking$TripStatus[CourierBooking.LegType.COMPLETE.ordinal()] = 6;
    }
}
