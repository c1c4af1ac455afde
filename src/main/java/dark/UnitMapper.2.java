package dark;

import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * Discards its input and always returns cxj.ı. The shared INSTANCE serves every use.
 */
final class UnitMapper<T, R> implements Function<T, R> {
    
    UnitMapper() {
    }
    
    @Override
    public final Object apply(Object it) {
        return Unit.INSTANCE;
    }

    public static final UnitMapper INSTANCE = new UnitMapper();
}
