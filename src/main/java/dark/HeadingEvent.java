package dark;

/**
 * Heading event codes reported to counters.
 */
public enum HeadingEvent {

    ROTATION_DISCONTINUITY(1),

    SUSPENSION_CONFIRMED(2),

    SAMPLE_DEVIATION(3),

    HIGH_WOBBLE(4),

    HIGH_RATE_OF_TURN(5),

    HIGH_ACCELERATION(6),

    /**
     * Reported once for every pending sample dropped on a reset.
     */
    HEADING_ERRORS_DROPPED(7),

    LONG_INTEGRATION_TIME(8),

    SINGLE_GPS_DEVIATION(9);

    /**
     * This is the value sent to the event sink, so changing a code changes what counters record.
     */
    public final int code;

    HeadingEvent(int code) {
        this.code = code;
    }
}
