/*
 * Gson-mapped coordinate pair read from "lat" and "lng", with value equality over both.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class LocationEntity {
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lng")
    private double longitude;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocationEntity) {
                LocationEntity locationEntity = (LocationEntity) obj;
                // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from
                // -0.0.
                if (Double.compare(this.latitude, locationEntity.latitude) == 0 && Double.compare(this.longitude, locationEntity.longitude) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Latitude's hash times 31 plus longitude's, built from the same fields that equals
        // compares.
        return (DoubleHasher.hashDouble(this.latitude) * 31) + DoubleHasher.hashDouble(this.longitude);
    }

    public String toString() {
        return "LocationEntity(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
