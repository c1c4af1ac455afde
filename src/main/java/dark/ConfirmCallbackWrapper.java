/*
 * Wraps a zero-argument callback as a Kotlin Lambda whose invoke runs that callback, throws away
 * its result and returns Unit.INSTANCE.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmCallbackWrapper extends Lambda implements Function0 {
    final Function0 callback;

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        callback.invoke();
    }

    ConfirmCallbackWrapper(Function0 callback) {
        super(0);
        this.callback = callback;
    }
}
