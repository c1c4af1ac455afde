package dark;

class ProtoPathConverter {

    /** Decodes the delta-encoded latitudes and longitudes into x, y pairs. */
    static int[] pathToPoints(
            com.google.android.libraries.navigation.internal.zt.ei.a path) {
        // If the two delta lists differ in length, the extra entries are ignored.
        int count = Math.min(path.b.size(), path.c.size());
        int[] points = new int[count * 2];
        // The running sums start at zero, so the first deltas are absolute values.
        int lat = 0, lng = 0;
        // A single point object is reused; only its x and y are copied out on each pass.
        WorldPoint point = new WorldPoint();
        for (int i = 0; i < count; i++) {
            lat += path.b.c(i);
            lng = wrapThruPole(lng, path.c.c(i));
            point.setLatLngE7(lat, lng);
            points[i * 2] = point.xCoord;
            points[i * 2 + 1] = point.yCoord;
        }
        return points;
    }

    /** Decodes the delta-encoded latitudes and longitudes into x, y pairs. */
    static int[] routeToPoints(com.google.android.libraries.navigation.internal.yh.j route) {
        int count = Math.min(route.a.size(), route.b.size());
        int[] points = new int[count * 2];
        int lat = 0, lng = 0;
        WorldPoint point = new WorldPoint();
        for (int i = 0; i < count; i++) {
            lat += route.a.c(i);
            lng = wrapThruPole(lng, route.b.c(i));
            point.setLatLngE7(lat, lng);
            points[i * 2] = point.xCoord;
            points[i * 2 + 1] = point.yCoord;
        }
        return points;
    }

    /** Adds the delta and wraps the longitude back into (-180°, 180°], in E7. */
    private static int wrapThruPole(int lngE7, int dlngE7) {
        // Summed in long to avoid int overflow. Example: 1,790,000,000 + 20,000,000 =
        // 1,810,000,000, which wraps to -1,790,000,000.
        long newE7 = lngE7 + (long) dlngE7;
        if (newE7 <= -1800000000L) newE7 += 3600000000L;
        else if (newE7 > 1800000000L) newE7 -= 3600000000L;
        return (int) newE7;
    }
}
