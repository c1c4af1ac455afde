/*
 * Adapts a Kotlin Function1 to RxJava's Function, so function references can be passed to map and
 * flatMap.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class MappingFunction implements Function {
    private final Function1 function;

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }

    MappingFunction(Function1 function) {
        this.function = function;
    }
}
