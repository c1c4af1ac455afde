/*
 * Spherical-Earth geometry on latitude/longitude points. computeOffset moves a point by a distance
 * along a compass heading using the great-circle destination formula. computeDistance gets the
 * great-circle distance by converting the haversine of the two points back into an angle through
 * MathUtil, then scaling that angle by the radius.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public class SphericalGeometry {
    // Distances are in meters; 6371009 is the mean Earth radius.
    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        // Turns meters into an angle in radians, so 6371009 m becomes exactly 1 radian.
        distance /= 6371009.0d;
        heading = Math.toRadians(heading);
        double fromLatRad = Math.toRadians(from.latitude);
        double fromLngRad = Math.toRadians(from.longitude);
        double cosDistance = Math.cos(distance);
        double sinDistance = Math.sin(distance);
        double sinFromLat = Math.sin(fromLatRad);
        double cosFromLat = Math.cos(fromLatRad);
        double sinLat = (cosDistance * sinFromLat) + ((sinDistance * cosFromLat) * Math.cos(heading));
        // atan2 keeps the sign of the longitude change correct for headings in every quadrant.
        double dLng = Math.atan2((sinDistance * cosFromLat) * Math.sin(heading), cosDistance - (sinFromLat * sinLat));
        return new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(fromLngRad + dLng));
    }

    private static double haversineDistance(double latFrom, double lngFrom, double latTo, double lngTo) {
        // Passes both latitudes first and the longitude difference last, which is the argument
        // order this haversine helper takes.
        return MathUtil.inverseHaversine(MathUtil.haversine(latFrom, latTo, lngFrom - lngTo));
    }

    static double angularDistance(LatLng from, LatLng to) {
        return haversineDistance(Math.toRadians(from.latitude), Math.toRadians(from.longitude), Math.toRadians(to.latitude), Math.toRadians(to.longitude));
    }

    public static double computeDistance(LatLng from, LatLng to) {
        return angularDistance(from, to) * 6371009.0d;
    }
}
