/*
 * Adapts a no-argument callback into a Kotlin Lambda: invoke runs the wrapped callback and returns
 * Unit. Unlike NoClick, it dismisses no dialog.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class YesCallbackWrapper extends Lambda<Unit> implements Function0<Unit> {
    final Function0 callback;

    YesCallbackWrapper(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.callback.invoke();
    }
}
