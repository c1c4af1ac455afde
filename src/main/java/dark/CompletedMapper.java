/*
 * Maps the Unit emitted after the booking-fees call completes to the Completed singleton and
 * ignores the value itself. A non-Unit input throws ClassCastException.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.Unit;

final class CompletedMapper<T, R> implements Function<T, R> {
    public static final CompletedMapper INSTANCE = new CompletedMapper();

    @Override
    public Object apply(Object o) {
        return mapToCompleted((Unit) o);
    }

    public final BookingFeesUseCase.BookingFeesState.Completed mapToCompleted(Unit it) {
        return BookingFeesUseCase.BookingFeesState.Completed.INSTANCE;
    }
}
