/*
 * Combines the achieved and favourite lists emitted by Single.zip into one kotlin Pair, with
 * achieved first, so the subscriber can destructure both from a single value. A single shared
 * INSTANCE serves every zip.
 */
package dark;

import java.util.List;
import io.reactivex.functions.BiFunction;
import kotlin.Pair;

final class ListPairZipper<T1, T2, R> implements BiFunction {

    public static final ListPairZipper INSTANCE = new ListPairZipper<>();

    public final Pair<List<BadgeSummary>, List<BadgeSummary>> zipLists(List<BadgeSummary> achieved, List<BadgeSummary> favourites) {
        return new Pair<>(achieved, favourites);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // RxJava calls this untyped entry point. The arguments are cast to lists and passed on in
        // order, so swapping the zip sources would swap the pair.
        return zipLists((List) obj, (List) obj2);
    }
}
