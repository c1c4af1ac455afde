/*
 * Lookup table from each booking state's ordinal to a case number: STARTED 1, ON_HOLD 2, UNKNOWN
 * 3, COMPLETE 4, CANCELLED 5.
 */
package dark;

public final class TripEventSwitchMap {
    /**
     * The array is sized to the enum's length; any constant not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$dark$KilatBooking$BookingState = new int[KilatBooking.BookingState.values().length];

    static {
        $SwitchMap$dark$KilatBooking$BookingState[KilatBooking.BookingState.STARTED.ordinal()] = 1;
        $SwitchMap$dark$KilatBooking$BookingState[KilatBooking.BookingState.ON_HOLD.ordinal()] = 2;
        $SwitchMap$dark$KilatBooking$BookingState[KilatBooking.BookingState.UNKNOWN.ordinal()] = 3;
        $SwitchMap$dark$KilatBooking$BookingState[KilatBooking.BookingState.COMPLETE.ordinal()] = 4;
        $SwitchMap$dark$KilatBooking$BookingState[KilatBooking.BookingState.CANCELLED.ordinal()] = 5;
    }
}
