/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each accepted item is passed to
 * the wrapped function.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer6 implements Consumer {
    private final Function1 action;

    FunctionConsumer6(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void accept(Object o) {
        // The function's result is thrown away, but a null result fails the not-null check and
        // throws.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(o), "invoke(...)");
    }
}
