package dark;

import rx.functions.Func1;

/** A test on each booking response of a polled stream, as takeUntil and filter take it. */
public interface BookingFilterFunction<T> extends Func1<T, Boolean> {
}
