/*
 * Declares a drop-off call for a booking and a driver that yields the updated Booking, or an
 * error, as a single RxJava result.
 */
package dark;

import io.reactivex.Single;

public interface DropOffApi {
    Single<Booking<?, ?>> postDropOff(String bookingId, String driverId);
}
