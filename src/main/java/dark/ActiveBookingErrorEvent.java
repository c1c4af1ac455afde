package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * A failed active-booking fetch: the driver, when it failed, the error's message (may be null) and
 * whether it was a timeout or an I/O error.
 */
public final class ActiveBookingErrorEvent extends AnalyticsEvent {

    public ActiveBookingErrorEvent(String driverId, long timestamp, String message, boolean timeoutOrIo) {
        super("ABS Fetch Error", MapsKt.mutableMapOf(TuplesKt.to("driverId", driverId), TuplesKt.to("timestamp", Long.valueOf(timestamp)), TuplesKt.to("errorMessage", message), TuplesKt.to("isTimeoutOrIoError", Boolean.valueOf(timeoutOrIo))), null, 4, null);
    }
}
