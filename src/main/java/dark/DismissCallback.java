/*
 * Function0 that wraps another Function0: invoke runs the wrapped callback and returns Unit,
 * whatever the wrapped one returns.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissCallback extends Lambda implements Function0 {
    final Function0 $callback;

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.$callback.invoke();
    }

    DismissCallback(Function0 callback) {
        super(0);
        this.$callback = callback;
    }
}
