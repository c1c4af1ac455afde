/*
 * Pairs each fetched rating with the key it was built with, so merged results that arrive in any
 * order can be matched to their driver ID.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.Pair;

final class RatingPairMapper<T, R> implements Function<T, R> {
    RatingPairMapper(String key) {
        this.key = key;
    }

    public final Pair<String, CustomerRating> toPair(CustomerRating rating) {
        return new Pair<>(key, rating);
    }

    @Override
    public Object apply(Object o) {
        return this.toPair((CustomerRating)o);
    }
    final String key;
}
