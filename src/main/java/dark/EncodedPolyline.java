/*
 * Gson-mapped holder for one step's encoded polyline string; Directions passes the string to
 * PolyUtil.decode to get the step's points, and equality and hashing use only that string.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * String containing ASCII string representation of the points forming a line
 */
public final class EncodedPolyline {
    @SerializedName("points")
    private String points;

    public final String getPoints() {
        return this.points;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EncodedPolyline) {
                EncodedPolyline polyline = (EncodedPolyline) other;
                if (Intrinsics.areEqual(this.points, polyline.points)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Matches equals: two instances whose strings are equal, or both null, give the same hash.
     */
    public int hashCode() {
        String value = this.points;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "EncodedPolylineEntity(points=" + this.points + ")";
    }
}
