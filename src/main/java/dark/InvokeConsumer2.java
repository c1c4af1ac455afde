/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so a lambda can be passed where a
 * stream expects a consumer.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeConsumer2 implements Consumer {

    private final Function1 function;

    InvokeConsumer2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The function's return value is discarded, but a null return makes
        // checkNotNullExpressionValue throw out of accept.
        Intrinsics.checkNotNullExpressionValue(function.invoke(value), "invoke(...)");
    }
}
