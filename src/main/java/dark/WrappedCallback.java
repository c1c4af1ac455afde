/*
 * Zero-argument Kotlin function adapter that runs the wrapped Function0, drops its result and
 * returns Unit. DialogHelper wraps the generic error dialog's button callback in it.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WrappedCallback extends Lambda implements Function0 {
    final Function0 $callback;

    WrappedCallback(Function0 callback) {
        super(0);
        this.$callback = callback;
    }

    @Override
    public Object invoke() {
        this.invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.$callback.invoke();
    }
}
