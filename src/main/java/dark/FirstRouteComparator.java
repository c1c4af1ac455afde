/*
 * Orders routes by the distance value of their first leg; Directions.getLastPath uses it to pick
 * the lowest.
 */
package dark;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares {@link RouteEntity} items by the distance of their first leg
 */
final class FirstRouteComparator<T> implements Comparator {
    public static final FirstRouteComparator INSTANCE = new FirstRouteComparator();

    public int compare(Object first, Object second) {
        return this.compareRoutes((RouteEntity) first, (RouteEntity) second);
    }

    public final int compareRoutes(RouteEntity start, RouteEntity destination) {
        // A null second route returns -1; e.g. first-leg values 500 and 900 give a negative
        // result.
        return destination == null ? -1 : ComparisonsKt.compareValues((Comparable) start.getLegs().get(0).getDistance().getValue(), (Comparable) destination.getLegs().get(0).getDistance().getValue());
    }
}
