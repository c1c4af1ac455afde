/*
 * Wraps a booking id in a Callable whose call returns that same id, so a Single can emit it lazily
 * when subscribed.
 */
package dark;

import java.util.concurrent.Callable;

final class CancelBookingCallable implements Callable {
    final String val$bookingId;

    @Override
    public Object call() {
        return this.getBookingId();
    }

    public final String getBookingId() {
        return val$bookingId;
    }

    CancelBookingCallable(String bookingId) {
        val$bookingId = bookingId;
    }
}
