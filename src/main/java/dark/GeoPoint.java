/*
 * Immutable point on a sphere, stored as latitude and longitude in radians. Angle objects convert
 * to and from degrees, and toVector3D turns the point into a unit vector for 3D math.
 */
package dark;

public strictfp class GeoPoint {
    /**
     * Built from raw radians through the private constructor, unlike fromDegrees.
     */
    public static final GeoPoint ORIGIN = new GeoPoint(0.0D, 0.0D);
    private final double latitude;
    private final double longitude;

    public Vector3D toVector3D() {
        double lat = this.getLatitude().getRadians();
        double lng = this.getLongitude().getRadians();
        double cosLat = Math.cos(lat);
        // Example: latitude 0 and longitude 90 degrees give approximately (0, 1, 0); a pole gives
        // (0, 0, ±1).
        return new Vector3D(cosLat * Math.cos(lng), cosLat * Math.sin(lng), Math.sin(lat));
    }

    public static GeoPoint fromDegrees(double latitude, double longitude) {
        return new GeoPoint(Angle.fromDegrees(latitude), Angle.fromDegrees(longitude));
    }

    private GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public GeoPoint() {
        this(0.0D, 0.0D);
    }

    public GeoPoint(Angle latitude, Angle longitude) {
        this(latitude.getRadians(), longitude.getRadians());
    }

    public Angle getLatitude() {
        return Angle.fromRadians(this.latitude);
    }

    public Angle getLongitude() {
        return Angle.fromRadians(this.longitude);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GeoPoint)) {
            return false;
        } else {
            GeoPoint other = (GeoPoint) obj;
            return this.latitude == other.latitude && this.longitude == other.longitude;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the raw bit patterns of both radian values, then folds the 64-bit sum into 32 bits
        // by XOR of its high and low halves.
        long hash = 629L;
        hash += Double.doubleToLongBits(this.latitude) + 17L;
        hash += hash * 37L + Double.doubleToLongBits(this.longitude);
        return (int) (hash ^ hash >>> 32);
    }

    @Override
    public String toString() {
        return "(" + this.latitude + ", " + this.longitude + ")";
    }

}
