/*
 * Adapts a Kotlin Function1 to RxJava's Function so it can be passed to operators such as
 * Single.map. apply forwards its argument to invoke unchanged.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionApplier implements Function {

    private final Function1 function;

    FunctionApplier(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object t) {
        return function.invoke(t);
    }
}
