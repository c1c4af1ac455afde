/*
 * Turns an error from a per-driver rating fetch into a successful Single holding the key and a
 * placeholder rating, so an onErrorResumeNext step keeps the stream going. The throwable itself is
 * ignored.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

final class FallbackRatingMapper<T, R> implements Function {
    FallbackRatingMapper(String key) {
        this.key = key;
    }

    @Override
    public Object apply(Object o) {
        return this.toFallbackSingle((Throwable)o);
    }

    public final Single<Pair<String, CustomerRating>> toFallbackSingle(Throwable it) {
        // The placeholder has a 0.0 average and -1 in place of a rating count.
        return Single.just(new Pair(this.key, new CustomerRating(
                0.0d,
                -1,
                null,
                4,
                null)));
    }
    final String key;
}
