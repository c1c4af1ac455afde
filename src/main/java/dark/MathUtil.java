package dark;

/** The haversine of angles in radians, and its inverse, for distances on a sphere. */
public final class MathUtil {
    private MathUtil() {
    }

    /** The haversine of the angle between two points from their latitudes and longitude difference. */
    public static double haversine(double lat1, double lat2, double dLng) {
        return hav(lat1 - lat2) + hav(dLng) * Math.cos(lat1) * Math.cos(lat2);
    }

    /** The angle whose haversine is h. */
    public static double inverseHaversine(double h) {
        return 2 * Math.asin(Math.sqrt(h));
    }

    private static double hav(double x) {
        double sinHalf = Math.sin(x * 0.5);
        return sinHalf * sinHalf;
    }
}
