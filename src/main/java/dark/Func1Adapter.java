/*
 * Wraps a Kotlin Function1 as an RxJava 1 Func1; call forwards its argument to invoke and returns
 * the result.
 */
package dark;

import kotlin.jvm.functions.Function1;
import rx.functions.Func1;

final class Func1Adapter implements Func1 {
    private final Function1 function;

    Func1Adapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object call(Object p0) {
        return function.invoke(p0);
    }
}
