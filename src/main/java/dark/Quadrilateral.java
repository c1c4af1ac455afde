package dark;

import java.util.Arrays;

public final class Quadrilateral extends AbstractRegion {
    public final WorldPoint[] originalCorners;
    /** The corners with their x-coordinates wrapped. */
    public final WorldPoint[] corners;
    /** A point set containing {@link #originalCorners} in order. */
    private final PointSetCache pointSet;
    public final Bounds loop;
    private final WrappedRect bounds;
    private WorldPoint[][] edgeCache;

    /** Stores the four corners and builds the point set. */
    public Quadrilateral(WorldPoint[] corners) {
        // The array is sized from the input, but both loops always touch indices 0 to 3, so the
        // input needs at least four points.
        this.corners = new WorldPoint[corners.length];
        for (int i = 0; i < 4; i++) {
            this.corners[i] = new WorldPoint();
            corners[i].wrapXInto(this.corners[i]);
        }
        // Keeps the caller's array itself; update() re-reads these points after the caller changes
        // them.
        this.originalCorners = corners;
        pointSet = new PointSetCache(corners);
        this.loop = pointSet.getLoop();
        bounds = WrappedRect.of(this.loop);
        closed = bounds.wrapped;
        // The edge cache is built only when the bounds wrap; otherwise getEdge and containsPoint
        // use the four corners directly.
        if (closed) rebuildEdgeCache();
    }

    /** Recomputes the wrapped corners, the point set, the bounds and the edge cache. */
    public final void update() {
        for (int i = 0; i < 4; i++) {
            this.originalCorners[i].wrapXInto(this.corners[i]);
        }
        pointSet.setPoints(originalCorners);
        bounds.reset(loop);
        closed = bounds.wrapped;
        if (closed) rebuildEdgeCache();
    }

    /**
     * Builds the six edges of the loop, splitting the edges where the wrapping of the corners
     * changes at the wrap boundary.
     */
    private void rebuildEdgeCache() {
        // Allocated once and reused by each update().
        if (this.edgeCache == null) this.edgeCache = new WorldPoint[6][2];
        WorldPoint[][] edgeCache = this.edgeCache;
        boolean inRange = false;
        int edge = 0;
        for (int i = 0; i < 4; i++) {
            // Split the edge where the corners start or stop being wrapped
            if (!corners[i].equals(originalCorners[i]) != inRange) {
                inRange = !inRange;
                // The edge < 5 limit keeps both split slots inside the six-row cache.
                if (i > 0 && edge < 5) {
                    fillEdgeCache(originalCorners[i - 1], originalCorners[i], edge, edgeCache);
                    edge++;
                }
            }
            if (i > 0) edgeCache[edge - 1][1] = corners[i];
            edgeCache[edge][0] = corners[i];
            edge++;
        }
        // Close the loop back to the first corner
        if (edge < 6) fillEdgeCache(originalCorners[3], originalCorners[0], edge, edgeCache);
        edgeCache[5][1] = corners[0];
    }

    /**
     * Splits the edge from a to b at the wrap boundary: the edge before index c ends on one side of
     * the boundary and the edge at c starts on the other side.
     */
    private static void fillEdgeCache(
            WorldPoint a, WorldPoint b, int c, WorldPoint[][] edgeCache) {
        // The split x takes the sign of whichever end has the larger magnitude.
        int lng = Math.abs(b.xCoord) > Math.abs(a.xCoord) ? b.xCoord : a.xCoord;
        lng = lng > 0 ? 536870913 : -536870913;
        int y = interpolate(a, b, lng);
        // The order of the two split points follows the direction of travel from a to b.
        if (a.xCoord > b.xCoord) {
            cacheEdge(c, new WorldPoint(-536870913, y), new WorldPoint(536870913, y), edgeCache);
        } else {
            cacheEdge(c, new WorldPoint(536870913, y), new WorldPoint(-536870913, y), edgeCache);
        }
    }

    /** Returns the y-coordinate where the line through a and b reaches the given x-coordinate. */
    private static int interpolate(WorldPoint a, WorldPoint b, int x) {
        // Example: a=(0,0), b=(10,20), x=5 gives y=10.
        return (int) (1.0 * (x - a.xCoord) / (b.xCoord - a.xCoord) * (b.yCoord - a.yCoord) + a.yCoord);
    }

    /** Stores {@code from} as the end of the edge before index i and {@code to} as the start of edge i. */
    private static void cacheEdge(int i, WorldPoint from, WorldPoint to, WorldPoint[][] edgeCache) {
        edgeCache[i - 1][1] = from;
        edgeCache[i][0] = to;
    }

    /** Returns a quadrilateral whose corners are ordered southWest, northWest, southEast, northEast. */
    public static Quadrilateral ofPoints(
            WorldPoint southWest, WorldPoint northWest, WorldPoint northEast, WorldPoint southEast) {
        // The parameters arrive as SW, NW, NE, SE; the last two are swapped when stored.
        return new Quadrilateral(new WorldPoint[] {southWest, northWest, southEast, northEast});
    }

    /** Returns the bounding rectangle. */
    @Override
    public final WrappedRect getBounds() {
        return bounds;
    }

    @Override
    public final LoopRegion getLoop() {
        return pointSet;
    }

    /** Returns the wrapped corner at the given index. */
    @Override
    public final WorldPoint getPoint(int pointIndex) {
        return corners[pointIndex];
    }

    @Override
    public final int getEdgeCount() {
        return closed ? 6 : 4;
    }

    @Override
    public final void getEdge(int edgeIndex, WorldPoint[] edgeOut) {
        WorldPoint[][] edgeCache = this.edgeCache;
        // Falls back to the four plain corner edges when the loop is unwrapped or the cache was
        // never built.
        if (!closed || edgeCache == null) {
            edgeOut[0] = getPoint(edgeIndex);
            edgeOut[1] = getPoint((edgeIndex + 1) % 4);
        } else {
            edgeOut[0] = edgeCache[edgeIndex][0];
            edgeOut[1] = edgeCache[edgeIndex][1];
        }
    }

    @Override
    public final int hashCode() {
        // Equality and hashing use only the original corners, not the wrapped copies.
        return Arrays.hashCode(originalCorners);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof Quadrilateral
                && Arrays.equals(originalCorners, ((Quadrilateral) other).originalCorners);
    }

    @Override
    public final boolean containsPoint(WorldPoint target) {
        final WorldPoint[][] edgeCache = this.edgeCache;
        if (!closed || edgeCache == null) return pointSet.containsPoint(target);
        // The point is inside only if exactly one split edge has it on its right. A second hit, or
        // a null end in the cache, means outside.
        int crossings = 0;
        for (int i = 0; i < 6; i++) {
            if (edgeCache[i][0] == null || edgeCache[i][1] == null) return false;
            if (PlanarGeometryUtil.isRightOfEdge(edgeCache[i][0], edgeCache[i][1], target)) crossings++;
            if (crossings > 1) return false;
        }
        return crossings == 1;
    }

    @Override
    public final String toString() {
        return "[" + originalCorners[0] + "," + originalCorners[1] + "," + originalCorners[2] + "," + originalCorners[3] + "]";
    }
}
