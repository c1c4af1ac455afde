/*
 * Turns a deserialized directions response into lists of map points for drawing a route, with the
 * three fields set once by the constructor and filled by Gson from the serialized keys. Each path
 * method first checks whether the response has any routes; with none it returns just the fallback
 * origin and destination. Otherwise it picks one route with a comparator on first-leg distance and
 * decodes step polylines, taking the first leg in getPath, every leg in getAllPaths and the last
 * leg in getLastPath, the latter two through getLegPoints.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.google.maps.android.PolyUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Directions result
 */
public final class Directions {
    /**
     * Every path method and isEmpty2 call getRoutes on this response, so a null value makes them
     * throw a NullPointerException.
     */
    @SerializedName("directions")
    private final DirectionsResponse directions;
    @SerializedName("fallback_origin")
    private final LatLng fallbackOrigin;
    @SerializedName("fallback_destination")
    private final LatLng fallbackDestination;

    public Directions(DirectionsResponse directions, LatLng fallbackOrigin, LatLng fallbackDestination) {
        this.directions = directions;
        this.fallbackOrigin = fallbackOrigin;
        this.fallbackDestination = fallbackDestination;
    }

    /**
     * True when the response holds no routes; each path method branches on this same test to
     * choose the two-point fallback.
     */
    public final boolean isEmpty2() {
        return this.directions.getRoutes().isEmpty();
    }

    public final boolean hasRoutes() {
        return !this.isEmpty2();
    }

    public final List<LatLng> getPath() {
        if (this.directions.getRoutes().isEmpty()) {
            return CollectionsKt.listOf(new LatLng[]{this.fallbackOrigin, this.fallbackDestination});
        }

        // find shortest route
        Iterable routes = this.directions.getRoutes();
        // ShortestRouteComparator ranks routes by their first leg's distance; minWithOrNull keeps
        // the earliest of equal routes, so with first-leg distances 1200, 800, 800 the second
        // route is chosen.
        Comparator comparator = ShortestRouteComparator.INSTANCE;
        RouteEntity route = (RouteEntity) CollectionsKt.minWithOrNull(routes, comparator);
        List<Leg> legs;
        Leg firstLeg;
        List<StepEntity> steps;
        List<LatLng> path;
        // Only the first leg's steps are used; a route with an empty leg list makes get(0) throw,
        // and any null along this chain leads to the throw below.
        if (route != null && (legs = route.getLegs()) != null && (firstLeg = legs.get(0)) != null && (steps = firstLeg.getSteps()) != null) {
            Iterable stepIterable = (Iterable) steps;
            Collection points = (Collection) (new ArrayList());
            Iterator stepIterator = stepIterable.iterator();

            while (stepIterator.hasNext()) {
                Object element = stepIterator.next();
                StepEntity step = (StepEntity) element;
                // Each step's encoded polyline is decoded with PolyUtil and appended, so the
                // points follow the steps in order.
                List decoded = PolyUtil.decode(step.getPolyline().getPoints());
                CollectionsKt.addAll(points, (Iterable) decoded);
            }

            path = CollectionsKt.toList((Iterable) (List) points);
        } else {
            path = null;
        }

        // Reached only when one of the null checks above failed, so the method throws instead of
        // returning null.
        if (path == null) {
            Intrinsics.throwNpe();
        }
        return path;
    }

    /**
     * Collects the points of every leg of the route picked by {@link LeastDistanceComparator}
     */
    public final List<LatLng> getAllPaths() {
        if (this.isEmpty2()) {
            return (List) CollectionsKt.listOf(new LatLng[]{this.fallbackOrigin, this.fallbackDestination});
        } else {
            List paths = (List) (new ArrayList());
            Iterable routes = this.directions.getRoutes();
            Comparator comparator = LeastDistanceComparator.INSTANCE;
            // Routes are ranked by first-leg distance as in getPath, but a null route or leg list
            // yields an empty list instead of an exception.
            RouteEntity route = (RouteEntity) CollectionsKt.minWithOrNull(routes, comparator);
            if (route != null) {
                List legs = route.getLegs();

                if (legs != null) {
                    Iterable legIterable = (Iterable) legs;
                    Collection results = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(legIterable, 10)));
                    Iterator legIterator = legIterable.iterator();

                    while (legIterator.hasNext()) {
                        Object item = legIterator.next();
                        Leg legEntity = (Leg) item;
                        // Points of each leg are appended in leg order, so the result runs from
                        // the route's first leg to its last.
                        boolean added = paths.addAll((Collection) this.getLegPoints(legEntity));
                        results.add(added);
                    }
                }
            }

            return paths;
        }
    }

    /**
     * Collects the points of the last leg of the route picked by {@link FirstRouteComparator}
     */
    public final List<LatLng> getLastPath() {
        List path;
        if (this.isEmpty2()) {
            path = (List) CollectionsKt.listOf(new LatLng[]{this.fallbackOrigin, this.fallbackDestination});
        } else {
            // This result is a mutable ArrayList and stays empty if no route or leg list is found.
            path = (List) (new ArrayList());
            Iterable routes = this.directions.getRoutes();
            Comparator comparator = FirstRouteComparator.INSTANCE;
            RouteEntity route = (RouteEntity) CollectionsKt.minWithOrNull(routes, comparator);
            if (route != null) {
                List legs = route.getLegs();
                if (legs != null) {
                    // Kotlin's last throws NoSuchElementException when the route has no legs.
                    Leg leg = (Leg) CollectionsKt.last(legs);
                    if (leg != null) {
                        path.addAll((Collection) this.getLegPoints(leg));
                    }
                }
            }
        }

        return path;
    }

    /**
     * Decodes the polylines of all steps of a leg into one list of points
     */
    private List<LatLng> getLegPoints(Leg leg) {
        Iterable stepIterable = (Iterable) leg.getSteps();
        Collection points = (Collection) (new ArrayList());
        Iterator stepIterator = stepIterable.iterator();

        while (stepIterator.hasNext()) {
            Object element = stepIterator.next();
            StepEntity step = (StepEntity) element;
            List decoded = PolyUtil.decode(step.getPolyline().getPoints());
            CollectionsKt.addAll(points, (Iterable) decoded);
        }

        return CollectionsKt.toList((Iterable) (List) points);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Directions) {
                Directions directions = (Directions) other;
                // All three fields must match; areEqual treats two nulls as equal, so null fields
                // cause no exception.
                if (Intrinsics.areEqual(this.directions, directions.directions) && Intrinsics.areEqual(this.fallbackOrigin, directions.fallbackOrigin) && Intrinsics.areEqual(this.fallbackDestination, directions.fallbackDestination)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        DirectionsResponse response = this.directions;
        // Null fields contribute 0; the result is (h(directions)*31 + h(origin))*31 +
        // h(destination), e.g. hashes 1, 2, 3 give (31+2)*31+3 = 1026.
        int result = (response != null ? response.hashCode() : 0) * 31;

        LatLng location = this.fallbackOrigin;
        result = (result + (location != null ? location.hashCode() : 0)) * 31;
        location = this.fallbackDestination;
        return result + (location != null ? location.hashCode() : 0);
    }

    public String toString() {
        return "Directions(entity=" + this.directions + ", fallbackOrigin=" + this.fallbackOrigin + ", fallbackDestination=" + this.fallbackDestination + ")";
    }
}
