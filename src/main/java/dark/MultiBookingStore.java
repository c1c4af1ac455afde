/*
 * Declares a local booking store: single and batch merges, full replacement, lookup by key wrapped
 * in NullableValue, and a stream of all bookings.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface MultiBookingStore {
    Completable updateBooking(Booking<?, ?> booking);

    Completable updateBookings(List<? extends Booking<?, ?>> list);

    Completable replaceBookings(List<? extends Booking<?, ?>> list);

    Single<NullableValue<Booking<?, ?>>> getBookingOptional(String str);

    Observable<List<Booking<?, ?>>> observeAllBookings();
}
