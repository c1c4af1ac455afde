/*
 * Clips a polyline against the loop of vertices of the grid given at construction, one edge after
 * another, and collects the pieces that stay on the inner side, optionally carrying a parallel
 * array of timestamps. clipPolygon feeds each path point to clipEdge for edge 0. clipEdge tests
 * the point against that edge and passes it, along with any crossing point, on to the next edge;
 * past the last edge, emitPoint appends them to pooled builders. The builders, time lists and
 * per-edge previous points persist between calls, so one instance cannot clip two paths at the
 * same time.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

public final class PolygonClipper {

    /**
     * Pooled output builders and their parallel time lists, grown on demand and reused across
     * calls; only the first outputCount entries belong to the current call.
     */
    private final List<WorldPolyline.Builder> outputs = new ArrayList<>();
    private final List<LongList> outputTimes = new ArrayList<>();

    private int segmentCount;
    private int outputCount;
    private LoopRegion grid;
    private boolean hasTimes;
    /**
     * One slot per grid edge, holding the last point that reached that edge's stage; the next
     * point is compared with it to detect a crossing.
     */
    private WorldPoint[] cornerBuffers;

    public PolygonClipper(LoopRegion grid) {
        init(grid);
    }

    private void init(LoopRegion grid) {
        this.grid = grid;
        this.segmentCount = grid.getVertexCount();
        cornerBuffers = new WorldPoint[segmentCount];
        for (int i = 0; i < cornerBuffers.length; i++) {
            cornerBuffers[i] = new WorldPoint();
        }
    }

    public void clip(WorldPolyline path, List<WorldPolyline> results) {
        clipPolygon(path, null, results, null);
    }

    public void clipPolygon(
            WorldPolyline path,
            long[] times,
            List<WorldPolyline> results,
            List<long[]> newTimes) {
        outputCount = 0;
        // Times are tracked only when both the input times and the output list are given; either
        // one being null turns them off.
        hasTimes = times != null && newTimes != null;

        Bounds pathBounds = path.getBounds();
        // A path whose bounds fail containsPath is dropped with nothing added; one that passes
        // containsRegion is added whole, and its time array is added as the same reference.
        if (!grid.containsPath(pathBounds)) {
            return;
        }
        if (grid.containsRegion(pathBounds)) {
            results.add(path);
            if (times != null && newTimes != null) {
                newTimes.add(times);
            }
            return;
        }

        WorldPoint first = new WorldPoint();
        WorldPoint current = new WorldPoint();
        path.getPointInto(0, current);
        path.getPointInto(0, first);

        // startingZ begins at path.width and grows by each segment's length, so every point
        // carries its running distance along the path; first holds the previous point.
        float startingZ = path.width;
        clipEdge(0, current, times != null && newTimes != null ? times[0] : 0L, true, startingZ);

        for (int i = 1; i < path.coords.length / 2; i++) {
            path.getPointInto(i, current);
            // The distance is taken before first is overwritten, so that it measures from the
            // previous point to the new one; swapping these two lines would always give zero.
            startingZ += current.distanceTo(first);
            path.getPointInto(i, first);
            clipEdge(0, current, times != null && newTimes != null ? times[i] : 0L, false, startingZ);
        }

        // Only pieces with at least two points or times are kept, and each builder and time list
        // is then zeroed for the next call.
        for (int i = 0; i < outputCount; i++) {
            WorldPolyline.Builder builder = outputs.get(i);
            if (builder.count > 1) {
                results.add(builder.build());
            }
            builder.count = 0;
            if (times != null && newTimes != null) {
                LongList longList = outputTimes.get(i);
                if (longList.size > 1) {
                    newTimes.add(longList.toArray());
                }
                longList.size = 0;
            }
        }
    }

    // Sutherland-Hodgman style clipping against one edge of the grid, recursing to the next edge.
    private void clipEdge(int edge, WorldPoint current, long time, boolean first, float z) {
        // A point that gets past the last edge has stayed inside every edge, so it is emitted.
        if (edge == segmentCount) {
            emitPoint(current, time, first, z);
            return;
        }

        WorldPoint corner1;
        WorldPoint corner2;
        // Edge 0 closes the loop from the last vertex back to vertex 0, and edge k runs from
        // vertex k-1 to vertex k.
        if (edge == 0) {
            corner1 = grid.lastVertex();
            corner2 = grid.getVertex(0);
        } else {
            corner1 = grid.getVertex(edge - 1);
            corner2 = grid.getVertex(edge);
        }

        // A non-negative orientation counts as inside, so points lying exactly on an edge are
        // kept.
        if (PlanarGeometryUtil.orientation(corner1, corner2, current) >= 0) {
            // Crossing inward: the crossing point starts a new piece (first is true) before
            // current continues it. Its distance is pulled back by the gap, so at z 15 with the
            // crossing 2 units before current, newZ is 13.
            if (!first && PlanarGeometryUtil.orientation(corner1, corner2, cornerBuffers[edge]) < 0) {
                WorldPoint intersection = new WorldPoint();
                PlanarGeometryUtil.segmentIntersection(corner1, corner2, current, cornerBuffers[edge], intersection);
                float newZ = z - current.distanceTo(intersection);
                clipEdge(edge + 1, intersection, time, true, newZ);
            }
            clipEdge(edge + 1, current, time, first, z);
        } else {
            // Crossing outward: the crossing point ends the current piece, and current itself goes
            // no further at this edge.
            if (!first && PlanarGeometryUtil.orientation(corner1, corner2, cornerBuffers[edge]) >= 0) {
                WorldPoint intersection = new WorldPoint();
                PlanarGeometryUtil.segmentIntersection(corner1, corner2, cornerBuffers[edge], current, intersection);
                float newZ = z - current.distanceTo(intersection);
                clipEdge(edge + 1, intersection, time, false, newZ);
            }
        }

        // Recorded after the tests, which need the old value. It is also written for a path's
        // first point, and first suppresses the comparison so that the point left over from the
        // previous call is never used.
        cornerBuffers[edge].set(current);
    }

    private void emitPoint(WorldPoint point, long time, boolean first, float z) {
        // A first point opens the next output slot, and a new builder and time list are added only
        // when every pooled one is already in use.
        if (first) {
            if (outputCount == outputs.size()) {
                outputs.add(new WorldPolyline.Builder());
                outputTimes.add(new LongList());
            }
            outputCount++;
        }

        WorldPolyline.Builder builder = outputs.get(outputCount - 1);
        // A time is stored only when the builder accepts the point, which keeps times aligned with
        // points.
        if (builder.add(point) && hasTimes) {
            outputTimes.get(outputCount - 1).add(time);
        }

        // The piece's length is set to the running distance of its opening point.
        if (first) {
            builder.length = z;
        }
    }
}
