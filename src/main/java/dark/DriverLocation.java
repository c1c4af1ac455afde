/*
 * Immutable latitude and longitude pair, serialized by Gson as lat and lng, with value equality.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class DriverLocation {
    @SerializedName("lat")
    private final double latitude;

    @SerializedName("lng")
    private final double longitude;

    public DriverLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DriverLocation) {
            DriverLocation that = (DriverLocation) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0;
        }
        return false;
    }

    public int hashCode() {
        // Combines the two coordinate hashes as 31*h(lat)+h(lng), in the same field order that
        // equals checks.
        int result = DoubleHasher.hashDouble(latitude) * 31;
        return result + DoubleHasher.hashDouble(longitude);
    }

    public String toString() {
        return "DriverLocation(lat=" + latitude + ", lng=" + longitude + ")";
    }
}
