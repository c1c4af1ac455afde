/*
 * Wraps a Kotlin Function1 as an RxJava 2 Function; apply forwards its argument to invoke and
 * returns the result.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 t) {
        function = t;
    }

    @Override
    public final Object apply(Object obj) {
        return function.invoke(obj);
    }
}
