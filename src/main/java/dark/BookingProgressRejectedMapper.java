/*
 * Turns an optional booking lookup into a Single that succeeds with the booking when present and
 * otherwise fails with GoMartBookingProgressRejectedException for the stored order number, passing
 * null as its second argument.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.exception.GoMartBookingProgressRejectedException;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class BookingProgressRejectedMapper<T, R> implements Function {
    final String orderNumber;

    @Override
    public Object apply(Object o) {
        return map((NullableValue) o);
    }

    public final Single<Booking<?, ?>> map(NullableValue<Booking<?, ?>> result) {
        return !result.hasValue() ? Single.error((Throwable) new GoMartBookingProgressRejectedException(orderNumber, null))
                : Single.just(result.getValue());
    }

    BookingProgressRejectedMapper(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
