package dark;

import android.content.res.Resources;

/**
 * The GoMart cart's error handler: a cart request's error is handled as any booking error is, over
 * the same router, active booking and bookings.
 */
public final class DefaultBookingCartContract extends BookingErrorHandler implements BookingCartContract {

    public DefaultBookingCartContract(BookingStateRouter router, ActiveBookingProvider activeBookingProvider, LocalBookingRepository bookingRepository, Resources resources) {
        super(router, activeBookingProvider, bookingRepository, resources);
    }
}
