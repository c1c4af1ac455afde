/*
 * Combines a form and a lead into a Pair for Single.zip, with the form first and the lead second,
 * as the presenter reads them.
 */
package dark;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

final class PairZipper<T1, T2, R> implements BiFunction<JsonForm, Lead, Pair<? extends JsonForm, ? extends Lead>> {
    public static final PairZipper INSTANCE = new PairZipper();

    @Override
    public final Pair<JsonForm, Lead> apply(JsonForm json, Lead driver) {
        return new Pair<>(json, driver);
    }
}
