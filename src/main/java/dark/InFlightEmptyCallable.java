/*
 * Always returns Kotlin's Unit; BookingFeesUseCase passes it to toSingle so that completion yields
 * one Unit item.
 */
package dark;

import java.util.concurrent.Callable;
import kotlin.Unit;

final class InFlightEmptyCallable<V> implements Callable {
    public static final InFlightEmptyCallable INSTANCE = new InFlightEmptyCallable();

    @Override
    public Object call() {
        return Unit.INSTANCE;
    }
}
