package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores its argument, so navigator errors during muting go unhandled.
 */
final class NoOpNavigatorCallback extends Lambda implements Function1 {
    public static final NoOpNavigatorCallback INSTANCE = new NoOpNavigatorCallback();

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    NoOpNavigatorCallback() {
        super(1);
    }
}
