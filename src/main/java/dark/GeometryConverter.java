package dark;

import com.google.android.gms.maps.model.LatLngBounds;

/** Converts between world points and latitude/longitude coordinates. */
public final class GeometryConverter {

    public static WorldPoint toPoint(NavigationLatLng latLng) {
        return WorldPoint.fromDegrees(latLng.latitude, latLng.longitude);
    }

    public static NavigationLatLng toLatLng(WorldPoint point) {
        return new NavigationLatLng(WorldPoint.yToLat(point.yCoord), WorldPoint.xToLng(point.xCoord));
    }

    /** Converts degrees to an int in millionths of a degree. */
    private static int toE6(double degrees) {
        // Rounds rather than truncates. Example: 1.5 degrees gives 1,500,000.
        return (int) Math.round(degrees * 1E06);
    }

    /** Returns latitude/longitude bounds spanning the two corners of the rectangle. */
    public static LatLngBounds toLatLngBounds(WrappedRect rect) {
        return new LatLngBounds.Builder()
                .include(toLatLng(rect.maxCorner))
                .include(toLatLng(rect.minCorner))
                .build();
    }

    /** Returns a proto viewport for the rectangle at the given zoom. */
    public static com.google.android.libraries.navigation.internal.zu.c.a toProtoViewport(WrappedRect rect, int zoom) {
        LatLngBounds bounds = toLatLngBounds(rect);
        // The center is clamped in x; width and height are passed in E6 from the spans of the
        // latitude/longitude bounds.
        WorldPoint xory = WorldPoint.clampX(BoundsMath.center(bounds));
        int widthE6 = toE6(BoundsMath.lngSpan(bounds));
        int heightE6 = toE6(BoundsMath.latSpan(bounds));
        return ProtoBuilder.buildViewport(xory, widthE6, heightE6, zoom);
    }
}
