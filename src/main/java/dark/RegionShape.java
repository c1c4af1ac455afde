package dark;

/**
 * Defines containment for closed shapes, and their bounding {@link Bounds}.
 */
public interface RegionShape {

    /** Checks whether the point is within the region. */
    boolean containsPoint(WorldPoint point);

    /** Checks whether the polyline is within the region. */
    boolean containsPath(LoopRegion path);

    /** Returns the bounds of the region. */
    Bounds getLoop();
}
