package dark;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts through the list of {@link RouteEntity} and gets the item with the shortest distance to be travelled
 */
final class ShortestRouteComparator<T> implements Comparator {
    public static final ShortestRouteComparator INSTANCE = new ShortestRouteComparator();

    public int compare(Object first, Object second) {
        return this.compareRoutes((RouteEntity) first, (RouteEntity) second);
    }

    public final int compareRoutes(RouteEntity start, RouteEntity last) {
        // Compares only the first leg's distance value. A null second route sorts after the first,
        // while a null first route or an empty leg list throws.
        return last == null ? -1 : ComparisonsKt.compareValues((Comparable) start.getLegs().get(0).getDistance().getValue(), (Comparable) last.getLegs().get(0).getDistance().getValue());
    }
}
