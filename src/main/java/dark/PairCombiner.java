package dark;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

/**
 * Pairs the latest two values of a combine or zip: two texts, or the achieved badges with the
 * driver.
 */
final class PairCombiner<T1, T2, R> implements BiFunction {
    public static final PairCombiner INSTANCE = new PairCombiner<>();

    PairCombiner() {
    }

    @Override
    public Object apply(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
