/*
 * Adapts a Kotlin one-argument function to RxJava's Function interface, so apply only passes its
 * argument on and returns the result.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionAdapter2 implements Function {
    private final Function1 function;

    FunctionAdapter2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object p1) {
        return this.function.invoke(p1);
    }
}
