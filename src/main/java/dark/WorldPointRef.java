package dark;

/**
 * A world-space point handed to a viewport by WorldPoint.toViewport; it holds the point it was made
 * from.
 */
public final class WorldPointRef {
    private final WorldPoint point;

    public WorldPointRef(WorldPoint point) {
        this.point = point;
    }
}
