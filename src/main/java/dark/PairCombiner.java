package dark;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

/**
 * Pairs the latest amount and confirmation texts. Both inputs are cast to String, so any other
 * type throws ClassCastException.
 */
final class PairCombiner<T1, T2, R> implements BiFunction {
    public static final PairCombiner INSTANCE = new PairCombiner<>();

    PairCombiner() {
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return invoke((String) obj, (String) obj2);
    }

    public final Pair<String, String> invoke(String str, String str2) {
        return new Pair<>(str, str2);
    }
}
