/*
 * Pairs the two responses from Single.zip, first argument first, so FirstLegErrorCheck and
 * TwoLegRouteBuilder can read each leg by position.
 */
package dark;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;
import retrofit2.Response;

public final class ZipSingleResponses<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object it, Object it2) {
        Response second = (Response) it2;
        Response first = (Response) it;
        return new Pair<>(first, second);
    }
}
