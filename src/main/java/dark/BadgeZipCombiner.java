/*
 * Zip function that pairs the marketplace and recognition lists unchanged, first argument first;
 * fetchBadges passes it to Single.zip so component1 is marketplace.
 */
package dark;

import java.util.List;
import io.reactivex.functions.BiFunction;
import kotlin.Pair;

final class BadgeZipCombiner<T1, T2, R> implements BiFunction {
    public static final BadgeZipCombiner INSTANCE = new BadgeZipCombiner();

    @Override
    public Object apply(Object o, Object o1) {
        return combine((List) o, (List) o1);
    }

    public final Pair<List<BadgeSummary>, List<BadgeSummary>> combine(List<BadgeSummary> list, List<BadgeSummary> list2) {
        return new Pair<>(list, list2);
    }

    BadgeZipCombiner() {
    }
}
