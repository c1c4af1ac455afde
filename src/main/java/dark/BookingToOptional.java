/*
 * Singleton RxJava function that wraps each Booking emitted by the multi-booking source in a
 * present NullableValue, so that route's Single matches the loader's result type.
 */
package dark;

import io.reactivex.functions.Function;

final class BookingToOptional<T, R> implements Function<
        Booking<?, ?>,
        NullableValue<Booking<?, ?>>> {
    public static final BookingToOptional INSTANCE =
            new BookingToOptional();

    @Override
    public NullableValue<Booking<?, ?>> apply(Booking<?, ?> booking) {
        return toOptional(booking);
    }

    public final NullableValue<Booking<?, ?>> toOptional(
            Booking<?, ?> booking
    ) {
        return NullableValue.Companion.of(booking);
    }
}
