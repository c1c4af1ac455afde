package dark;

/**
 * A point of a path nearest to a position: the point, the path's bearing there, its distance from the position and
 * the index of the path's vertex that its segment starts at.
 */
public final class RouteSnapResult {
    public final WorldPoint point;
    public final double bearing;
    public final double distance;
    public final int index;

    public RouteSnapResult(WorldPoint point, double bearing, double distance, int index) {
        this.point = point;
        this.bearing = bearing;
        this.distance = distance;
        this.index = index;
    }
}
