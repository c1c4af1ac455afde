/*
 * Stateless function that ignores its input and always returns Unit.INSTANCE; one shared INSTANCE
 * serves all callers.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.Unit;

final class UnitMapper<T, R> implements Function {
    public static final UnitMapper INSTANCE = new UnitMapper<>();

    @Override
    public Object apply(Object o) {
        return Unit.INSTANCE;
    }
}
