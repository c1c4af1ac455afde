/*
 * Kotlin no-argument function that wraps another Function0; invoking it runs the wrapped function,
 * discards its result and returns Unit.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction5 extends Lambda implements Function0 {
    public DeferredAction5(Function0 function0) {
        super(0);
        function = function0;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        this.function.invoke();
    }

    final Function0 function;
}
