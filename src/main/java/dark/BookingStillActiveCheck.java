/*
 * Rx function that runs after a pickup: given the optional result of an active-booking lookup, it
 * turns an empty result into a BookingCorruptedException carrying the captured booking's title,
 * and a present one into a Unit success.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.exception.BookingCorruptedException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;

final class BookingStillActiveCheck<T, R> implements Function {
    final Booking val$booking;

    @Override
    public Object apply(Object o) {
        return verifyBooking((OptionalValue) o);
    }

    // Fails when the booking is no longer among the active ones.
    public final Single<Unit> verifyBooking(OptionalValue<Booking<?, ?>> activeBooking) {
        return !activeBooking.isPresent() ? Single.error((Throwable) new BookingCorruptedException(val$booking.getTitle())) : Single.just(Unit.INSTANCE);
    }

    BookingStillActiveCheck(Booking booking) {
        val$booking = booking;
    }
}
