/*
 * Adapts a Kotlin one-argument function so it can be used as an RxJava Consumer; accept forwards
 * each item to the function.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object obj) {
        // The function's result is discarded, but it is still null-checked, so a function that
        // returns null makes accept throw.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }

    ConsumerAdapter(Function1 function1) {
        this.function = function1;
    }
}
