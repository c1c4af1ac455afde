/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each value to the function and
 * discards the result, which must not be null.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer8 implements Consumer {
    private final Function1 function;

    FunctionConsumer8(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.function.invoke(value);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
