/*
 * Immutable value pairing a distance in metres with a time in seconds, with equality and hashing
 * based on both fields.
 */
package dark;

import java.lang.Integer;

public final class DistanceTimeModel {

    private final int distanceInMetres;
    private final int timeInSecs;

    public DistanceTimeModel(int distanceInMetres, int timeInSecs) {
        this.distanceInMetres = distanceInMetres;
        this.timeInSecs = timeInSecs;
    }

    public final int getDistanceInMetres() {
        return this.distanceInMetres;
    }

    public final int getTimeInSecs() {
        return this.timeInSecs;
    }

    /**
     * Equal only to another DistanceTimeModel whose distance and time both match; the same
     * reference is equal at once.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DistanceTimeModel) {
                DistanceTimeModel other = (DistanceTimeModel) obj;
                if (this.distanceInMetres == other.distanceInMetres && this.timeInSecs == other.timeInSecs) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so (100 m, 60 s) hashes to 100 * 31 + 60 =
        // 3160.
        return Integer.hashCode(this.distanceInMetres) * 31 + Integer.hashCode(this.timeInSecs);
    }

    public String toString() {
        return "DistanceTimeModel(distanceInMetres=" + this.distanceInMetres + ", timeInSecs=" + this.timeInSecs + ")";
    }
}
