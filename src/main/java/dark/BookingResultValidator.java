/*
 * Turns an empty NullableValue into a failed Single carrying BookingFetchException and passes a
 * present value through unchanged, for use in flatMap; AbsBookingRetryPolicy counts that exception
 * as a fetch failure.
 */
package dark;

import com.obvaria.driver.ulysses.booking.exception.BookingFetchException;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class BookingResultValidator<T, R> implements Function {
    public static final BookingResultValidator INSTANCE = new BookingResultValidator<>();

    @Override
    public Object apply(Object o) {
        return validate((NullableValue) o);
    }

    public final Single<NullableValue<Booking<?, ?>>> validate(NullableValue<Booking<?, ?>> result) {
        return !result.hasValue() ? Single.error((Throwable) new BookingFetchException()) : Single.just(result);
    }
}
