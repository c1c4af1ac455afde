/*
 * Declares how a presenter reaches active bookings: a live stream of all bookings, a status check,
 * lookups, and removal of one or all bookings as RxJava results.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface ActiveBookingSource {
    Observable<List<Booking<?, ?>>> observeAllBookings();

    boolean hasBookingWithStatus(int i);

    Completable clearBookings();

    Completable removeBooking(String str);

    Single<Booking<?, ?>> getBooking(String str);

    Single<Booking<?, ?>> getBookings(List<? extends Booking<?, ?>> list);
}
