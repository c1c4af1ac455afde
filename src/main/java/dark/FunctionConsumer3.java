/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the Timber logging functions can
 * serve as subscription error handlers; the function's result is discarded.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class FunctionConsumer3 implements Consumer {

    private final Function1 function;

    FunctionConsumer3(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
