/*
 * Adapts a no-argument callback to an Rx consumer. Each emitted value is cast to Unit and ignored,
 * and the callback runs once per value.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class InvokeOnSuccess<T> implements Consumer {

    final Function0 callback;

    public final void invokeCallback(Unit unit) {
        callback.invoke();
    }

    @Override
    public void accept(Object obj) {
        invokeCallback((Unit) obj);
    }

    InvokeOnSuccess(Function0 function0) {
        callback = function0;
    }
}
