package dark;

/**
 * A run of a path's vertices, from start up to but not including end, that PathIndex finds in a bounds.
 */
public final class PointRun {
    public final WorldPolyline path;
    public final int start;
    public final int end;

    public PointRun(WorldPolyline path, int start, int end) {
        this.path = path;
        this.start = start;
        this.end = end;
    }
}
