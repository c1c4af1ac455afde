package dark;

/**
 * Computes commonly used region checks.
 */
public abstract class AbstractRegion {

    /** Whether the bounds wrap, in which case the edges are split at the wrap boundary. */
    public boolean closed;

    /** Returns a rectangle enclosing the loop of all points */
    public WrappedRect getBounds() {
        return WrappedRect.of(getLoop().getLoop());
    }

    /**
     * Checks the path against this region: the path's bounds must fit in this region's bounds, and
     * either a point of one lies within the other or their edges intersect.
     */
    public boolean containsPath(LoopRegion path) {
        // Checks are ordered cheapest first: bounds, then single-point containment both ways, and
        // only then the edge-by-edge intersection scan.
        return getBounds().containsBounds(path.getLoop())
                && (containsPoint(path.getVertex(0))
                        || path.containsPoint(getPoint(0))
                        || intersectsPath(path));
    }

    /**
     * Returns true if any segment of this shape intersects with any segment in the path.
     */
    private boolean intersectsPath(LoopRegion path) {
        int aEdgeCount = getEdgeCount();
        int bEdgeCount = path.getVertexCount();
        // A shape or path with no edges never intersects.
        if (aEdgeCount == 0 || bEdgeCount == 0) return false;
        WorldPoint[] edge = new WorldPoint[2];
        // Starting from the last vertex makes the first segment last→0, so the path is tested as a
        // closed loop.
        final WorldPoint lastB = path.lastVertex();
        for (int i = 0; i < aEdgeCount; i++) {
            getEdge(i, edge);
            WorldPoint lastY = lastB;
            for (int j = 0; j < bEdgeCount; j++) {
                final WorldPoint bi = path.getVertex(j);
                if (PlanarGeometryUtil.segmentsIntersect(edge[0], edge[1], lastY, bi)) return true;
                lastY = bi;
            }
        }
        return false;
    }

    /** Returns the shape of this region. */
    public abstract LoopRegion getLoop();

    /** Returns whether p is within this region. */
    public abstract boolean containsPoint(WorldPoint p);

    /** Returns the number of edges making up the border of this region. */
    public abstract int getEdgeCount();

    /** Fills in the two end points of the border edge at the given index. */
    public abstract void getEdge(int index, WorldPoint[] edge);

    /** Returns the point at the given index on the border of this region. */
    public abstract WorldPoint getPoint(int index);
}
