package dark;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Forwards apply to the wrapped function's invoke, passing argument and result through unchanged.
 */
final class FunctionAdapter implements Function {

    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object param) {
        return function.invoke(param);
    }
}
