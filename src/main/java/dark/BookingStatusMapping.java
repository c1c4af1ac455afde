/*
 * Maps each BookingStatus ordinal to a switch case number from 1 to 6. The array is sized to every
 * status, so a status not assigned below keeps 0.
 */
package dark;

/**
 * Switch positions for {@link BookingStatus} values.
 */
public final class BookingStatusMapping {
    public static final int[] $SwitchMap$dark$BookingStatus = new int[BookingStatus.values().length];

    static {
        $SwitchMap$dark$BookingStatus[BookingStatus.COMPLETED.ordinal()] = 1;
        $SwitchMap$dark$BookingStatus[BookingStatus.OPEN.ordinal()] = 2;
        $SwitchMap$dark$BookingStatus[BookingStatus.REACHED.ordinal()] = 3;
        $SwitchMap$dark$BookingStatus[BookingStatus.IN_PROGRESS.ordinal()] = 4;
        $SwitchMap$dark$BookingStatus[BookingStatus.SKIPPED.ordinal()] = 5;
        $SwitchMap$dark$BookingStatus[BookingStatus.CANCELLED.ordinal()] = 6;
    }
}
