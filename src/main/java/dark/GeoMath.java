package dark;

/**
 * Scale of world space on screen. The world is 2^30 units wide and, at zoom z, 256·2^z pixels wide,
 * so one pixel spans 2^(22 - z) units.
 */
public final class GeoMath {
    private GeoMath() {
    }

    public static float worldUnitsPerPixel(float zoom) {
        return (float) Math.pow(2.0D, 22.0D - zoom);
    }
}
