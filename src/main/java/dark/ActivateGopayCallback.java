/*
 * Wraps a no-argument callback so it can be used as a dialog action. Invoking it runs the wrapped
 * callback once and returns Unit.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActivateGopayCallback extends Lambda implements Function0 {
    final Function0 callback;

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.callback.invoke();
    }

    ActivateGopayCallback(Function0 function0) {
        super(0);
        this.callback = function0;
    }
}
