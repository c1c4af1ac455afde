/*
 * Names the reasons a fix can be dropped, changed or given synthesised values, each paired with a
 * numeric code from 1 to 16.
 */
package dark;

public enum FilteredFixReason {
    CAR_BEARING_SYNTHESISED(1),
    CAR_BEARING_COPIED_FORWARD(2),
    CAR_SPEED_SYNTHESISED(3),
    DROPPED_INVALID_SATELLITES(4),
    DROPPED_HUGE_SPEED(5),
    DROPPED_HUGE_UNCERTAINTY(6),
    DROPPED_BAD_ALTITUDE(7),
    DROPPED_BAD_LAT_LNG(8),
    DROPPED_ZERO_LAT_LNG(9),
    DROPPED_ZERO_ACCURACY(10),
    FAKED_ACCURACY(11),
    REMOVED_UNREASONABLE_SPEED(12),
    REMOVED_ALWAYS_ZERO_BEARING(13),
    REMOVED_SPEEDLESS_BEARING(14),
    REMOVED_REPEATED_SPEED_BEARING(15),
    NON_SNAP_SPEED_SYNTHESISED(16);

    /**
     * Set from the constructor argument rather than the ordinal; CAR_BEARING_SYNTHESISED has
     * ordinal 0 but code 1.
     */
    public final int code;

    FilteredFixReason(int value) {
        this.code = value;
    }
}
