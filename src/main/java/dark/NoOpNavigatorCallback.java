/*
 * Singleton Kotlin function that ignores its argument and returns Unit. It serves as the default
 * error callback when a navigator is obtained.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpNavigatorCallback extends Lambda implements Function1 {
    public static final NoOpNavigatorCallback INSTANCE;

    NoOpNavigatorCallback() {
        super(1);
    }

    static {
        INSTANCE = new NoOpNavigatorCallback();
    }

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
