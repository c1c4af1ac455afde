/*
 * Names booking event kinds, each carrying the raw string that toString returns. Some raw strings
 * differ from the constant names; READY_BOOKING, for example, yields NEW_BOOKING_JOB.
 */
package dark;

public enum BookingEventType {
    READY_BOOKING("NEW_BOOKING_JOB"),
    MODIFY_BOOKING("EDITED_BOOKING"),
    CANCEL_BOOKING("CANCEL_BOOKING"),
    SELF_KILL("SELF_KILL"),
    CLOSE_BOOKING("CLOSE_BOOKING"),
    CANCEL_BOOKING_WARNING("CANCEL_BOOKING_WARNING"),
    SYSTEM_CANCEL_BOOKING("SYSTEM_CANCEL_BOOKING"),
    ;

    private final String rawType;

    BookingEventType(String str) {
        this.rawType = str;
    }

    @Override
    public String toString() {
        return rawType;
    }
}
