/*
 * Checks a reloaded active booking inside an RxJava flatMap. An empty NullableValue becomes an
 * error carrying BookingCorruptedException with the order number given at construction, and a
 * present one becomes Unit. PickupInteractor builds one for each completeLeg call, using the
 * booking title.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.exception.BookingCorruptedException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;

final class BookingCheckMapper<T, R> implements Function {
    final String orderNumber;

    @Override
    public Object apply(Object o) {
        return toBookingCheck((NullableValue) o);
    }

    public final Single<Unit> toBookingCheck(NullableValue<Booking<?, ?>> nullableValue) {
        Single single;
        if (!nullableValue.hasValue()) {
            single = Single.error(new BookingCorruptedException(this.orderNumber));
        } else {
            single = Single.just(Unit.INSTANCE);
        }
        return single;
    }

    BookingCheckMapper(String str) {
        this.orderNumber = str;
    }
}
