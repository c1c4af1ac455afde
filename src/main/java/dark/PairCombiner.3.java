package dark;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

/**
 * Holds no state, so one INSTANCE serves every stream. Non-String inputs throw ClassCastException.
 */
final class PairCombiner implements BiFunction {
    public static final PairCombiner INSTANCE = new PairCombiner();

    public final Pair<String, String> combine(String strValue, String floatValue) {
        return new Pair<String, String>(strValue, floatValue);
    }

    @Override
    public Object apply(Object first, Object second) {
        return this.combine((String) first, (String) second);
    }
}
