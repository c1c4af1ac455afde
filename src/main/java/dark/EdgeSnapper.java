package dark;

import java.util.HashMap;

/** Helper class to snap points to surrounding building edges. */
public final class EdgeSnapper {

    /**
     * Returns Euclidean distance between the 2 input points using the world point
     * representation. This function should only be used for comparisons, and not to derive actual
     * absolute distances.
     */
    private static double distance(WorldPoint p0, WorldPoint p1) {
        // The result is in world-point units, not meters.
        return Math.hypot(p0.xCoord - p1.xCoord, p0.yCoord - p1.yCoord);
    }

    /** Find closest point to start and end point of segment under graph edges. */
    private static WorldPoint findNearestEdgePoint(
            HashMap<LocationEdge, Integer> edgeCounts, WorldPoint start, WorldPoint end) {
        WorldPoint tempLocation = WorldPoint.copyOf(start);
        WorldPoint nearestLocation = WorldPoint.copyOf(tempLocation);
        double nearestDistance = Double.MAX_VALUE;
        for (LocationEdge se : edgeCounts.keySet()) {
            // An edge seen more than once is shared by adjacent polygons. It is an interior seam,
            // not an outer boundary, so it is skipped.
            if (edgeCounts.get(se) > 1) {
                continue;
            }
            if (SegmentGeometry.segmentsIntersect(se.pointA, se.pointB, start, end)) {
                SegmentGeometry.segmentIntersection(se.pointA, se.pointB, start, end, tempLocation);
                double distance = distance(end, tempLocation);
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearestLocation = WorldPoint.copyOf(tempLocation);
                }
            }
        }
        return nearestLocation;
    }

    /** Snaps the segment end to the nearest crossing of an outer edge of the candidate, if any. */
    public static WorldPoint snapToCandidate(
            WorldPoint start, WorldPoint end, com.google.android.libraries.navigation.internal.er.c candidate) {
        // Start must lie inside the candidate. Otherwise it is returned unchanged.
        if (candidate == null || !candidate.b.containsPoint(start)) {
            return start;
        }

        // Any shape other than a RegionUnion is treated as Bounds.
        final HashMap<LocationEdge, Integer> edgeCounts =
                candidate.b instanceof RegionUnion
                        ? buildEdgeCounts((RegionUnion) candidate.b)
                        : buildQuadEdgeCounts((Bounds) candidate.b);

        // returning nearest location to rawlocation
        return findNearestEdgePoint(edgeCounts, start, end);
    }

    private static HashMap<LocationEdge, Integer> buildEdgeCounts(RegionUnion union) {
        // Map of edges and number of occurrences.

        HashMap<LocationEdge, Integer> edgesWithCount = new HashMap<LocationEdge, Integer>();
        for (RegionShape region : union.regions) {
            // Every region in the union is assumed to be a PolygonRegion.
            PolygonRegion poly = (PolygonRegion) region;
            int nPoints = poly.vertexCount();
            for (int location = 0; location < nPoints; location++) {
                LocationEdge edge =
                        new LocationEdge(
                                poly.vertexAt(location), poly.vertexAt((location + 1) % nPoints));
                Integer checkExisting = edgesWithCount.get(edge);
                if (checkExisting == null) {
                    edgesWithCount.put(edge, 1);
                } else {
                    edgesWithCount.put(edge, checkExisting + 1);
                }
            }
        }
        return edgesWithCount;
    }

    private static HashMap<LocationEdge, Integer> buildQuadEdgeCounts(Bounds bounds) {
        // Map of edges and number of occurrences.

        HashMap<LocationEdge, Integer> edgesWithCount = new HashMap<LocationEdge, Integer>();
        for (int location = 0; location < 4; location++) {
            LocationEdge edge =
                    new LocationEdge(bounds.vertexAt(location), bounds.vertexAt((location + 1) % 4));
            Integer checkExisting = edgesWithCount.get(edge);
            if (checkExisting == null) {
                edgesWithCount.put(edge, 1);
            }
        }
        return edgesWithCount;
    }

    /** Moves the second point halfway towards the first until it lies inside the candidate. */
    public static WorldPoint bisectInside(
            WorldPoint current, WorldPoint last, com.google.android.libraries.navigation.internal.er.c candidate) {
        if (candidate == null) {
            return current;
        }
        RegionShape c = candidate.b;
        // If current lies outside the candidate, it is returned unchanged.
        if (!c.containsPoint(current)) {
            return current;
        }
        int counter = 0;

        do {
            // Midpoints are taken in latitude and longitude degrees. After k steps, the gap to
            // current is 1/2^k of the original.
            last = WorldPoint.fromDegrees((WorldPoint.yToLat(current.yCoord)
                            + WorldPoint.yToLat(last.yCoord)) / 2,
                    (WorldPoint.xToLng(current.xCoord) + WorldPoint.xToLng(last.xCoord)) / 2);
            ++counter;
            // At most 19 midpoints are tested before giving up.
            if (counter == 20) {
                // Just return original locaiton if we really can't converge on an internal point
                // within
                // this number of iterations (20).
                return current;
            }
        } while (!c.containsPoint(last));
        return last;
    }
}
