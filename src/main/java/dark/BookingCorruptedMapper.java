/*
 * Turns an optional booking lookup into a Single: a present booking passes through with
 * Single.just, and an empty result becomes a BookingCorruptedException error carrying the order
 * number given at construction.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.exception.BookingCorruptedException;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class BookingCorruptedMapper<T, R> implements Function {
    final String orderNumber;

    @Override
    public Object apply(Object o) {
        return map((NullableValue) o);
    }

    public final Single<Booking<?, ?>> map(NullableValue<Booking<?, ?>> result) {
        return !result.hasValue() ? Single.error((Throwable) new BookingCorruptedException(orderNumber)) : Single.just(result.getValue());
    }

    BookingCorruptedMapper(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
