/*
 * Turns an error into a Completable. The three booking-state exceptions are handled by clearing
 * stored bookings, so that stream completes or fails as clearBookings does and the original error
 * is dropped. Everything else is converted to a network error and re-emitted.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.exception.BookingConflictException;
import com.obvaria.driver.ulysses.activeBooking.exception.BookingCorruptedException;
import com.obvaria.driver.ulysses.activeBooking.exception.UnprocessableBookingException;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class CompletableErrorMapper {
    private final ActiveBookingSource bookingRepository;
    private final ErrorHandler4 errorMapper;

    public CompletableErrorMapper(ActiveBookingSource bookingRepository, ErrorHandler4 errorMapper) {
        this.bookingRepository = bookingRepository;
        this.errorMapper = errorMapper;
    }

    public final Completable toCompletableError(Throwable throwable) {
        if (throwable instanceof BookingConflictException
                || throwable instanceof BookingCorruptedException
                || throwable instanceof UnprocessableBookingException) {
            return bookingRepository.clearBookings();
        }

        Completable error = Completable.error(errorMapper.toNetworkError(throwable));
        // Asserts the built Completable is non-null before returning it.
        Intrinsics.checkNotNullExpressionValue(error, "Completable.error(networ\u2026dler.getError(throwable))");
        return error;
    }
}
