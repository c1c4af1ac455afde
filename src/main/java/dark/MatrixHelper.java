/*
 * Turns a WorldPoint into four floats: its position relative to a point filled in by engine.a,
 * optionally adjusted, times the factor from engine.p, with the fourth slot holding that factor
 * times scale. The four public methods only choose which of computeProjection's steps run.
 * projectPoint applies wrapXInto, and projectPointInverted shifts x by 1 << 30 without wrapXInto.
 * projectPointRaw does neither, and projectPointWithOffset applies wrapXInto and then adds an
 * offset.
 */
package dark;

public final class MatrixHelper {

    /**
     * Each thread gets its own scratch pair, so concurrent projections never overwrite each
     * other's intermediate points.
     */
    private static final ThreadLocal<MatrixState> matrixState = new MatrixStateLocal();

    public static void projectPoint(com.google.android.libraries.navigation.internal.dz.y engine, WorldPoint point, float scale, float[] destination) {
        computeProjection(engine, point, null, scale, true, false, destination);
    }

    public static void projectPointInverted(com.google.android.libraries.navigation.internal.dz.y engine, WorldPoint point, float scale, float[] destination) {
        computeProjection(engine, point, null, scale, false, true, destination);
    }

    public static void projectPointRaw(com.google.android.libraries.navigation.internal.dz.y engine, WorldPoint point, float scale, float[] destination) {
        computeProjection(engine, point, null, scale, false, false, destination);
    }

    public static void projectPointWithOffset(com.google.android.libraries.navigation.internal.dz.y engine, WorldPoint point, WorldPoint offset, float scale, float[] destination) {
        computeProjection(engine, point, offset, scale, true, false, destination);
    }

    /**
     * Writes {@code point}, taken relative to the engine's reference point and multiplied by the
     * engine's scale factor, into {@code destination}; the last slot receives that factor times
     * {@code scale}.
     */
    private static void computeProjection(com.google.android.libraries.navigation.internal.dz.y engine, WorldPoint point, WorldPoint offset, float scale, boolean alignZoom, boolean invertSign, float[] destination) {
        WorldPoint center = matrixState.get().center;
        WorldPoint tmp = matrixState.get().relative;
        engine.a(center);
        WorldPoint.subtractInto(point, center, tmp);

        if (invertSign) {
            // Moves x by 1 << 30: forward while it is below 1 << 28, backward otherwise.
            int xOffset = tmp.xCoord < (1 << 28) ? 1 << 30 : -(1 << 30);
            // For example, x = 0 becomes 1073741824, while x = 300000000 (not below 268435456)
            // becomes -773741824.
            WorldPoint.addInto(tmp, new WorldPoint(xOffset, 0), tmp);
        }

        if (alignZoom) {
            tmp.wrapXInto(tmp);
        }
        // The offset is added after wrapXInto, so the offset itself is never wrapped.
        if (offset != null) {
            WorldPoint.addInto(tmp, offset, tmp);
        }

        float worldScaleFactor = engine.p();
        // destination needs at least four slots; the int to float conversion rounds values beyond
        // 2^24, so 16777217 becomes 16777216 before scaling.
        destination[0] = ((float) tmp.xCoord) * worldScaleFactor;
        destination[1] = ((float) tmp.yCoord) * worldScaleFactor;
        destination[2] = ((float) tmp.zCoord) * worldScaleFactor;
        destination[3] = worldScaleFactor * scale;
    }

}
