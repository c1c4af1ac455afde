/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept invokes the function and discards its
 * result, but throws if that result is null.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer5 implements Consumer {
    private final Function1 function;

    FunctionConsumer5(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
