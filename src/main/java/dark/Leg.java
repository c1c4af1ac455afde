/*
 * Gson-mapped leg of a route with distance, duration, start and end locations and a list of steps.
 * Only distance and steps have getters: the route comparators read the distance value, and
 * Directions decodes the polylines of the steps into points.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Leg {

    /**
     * The comparators cast this pair's value to Comparable, so it must be a comparable type or
     * null.
     */
    @SerializedName("distance")
    private PairEntity distance;

    @SerializedName("duration")
    private PairEntity duration;

    @SerializedName("start_location")
    private LocationEntity startLocation;

    @SerializedName("end_location")
    private LocationEntity endLocation;

    @SerializedName(value = "steps")
    private List<StepEntity> steps;

    public final PairEntity getDistance() {
        return this.distance;
    }

    public final List<StepEntity> getSteps() {
        return this.steps;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Leg) {
                Leg leg = (Leg) other;
                if (Intrinsics.areEqual(this.distance, leg.distance) && Intrinsics.areEqual(this.duration, leg.duration) && Intrinsics.areEqual(this.startLocation, leg.startLocation) && Intrinsics.areEqual(this.endLocation, leg.endLocation) && Intrinsics.areEqual(this.steps, leg.steps)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Hashes the five fields in declaration order, multiplying the running total by 31 before
        // each addition and counting nulls as 0.
        PairEntity pair = this.distance;
        int result = (pair != null ? pair.hashCode() : 0) * 31;
        pair = this.duration;
        int hash = (result + (pair != null ? pair.hashCode() : 0)) * 31;
        LocationEntity location = this.startLocation;
        hash = (hash + (location != null ? location.hashCode() : 0)) * 31;
        location = this.endLocation;
        hash = (hash + (location != null ? location.hashCode() : 0)) * 31;
        List stepList = this.steps;
        return hash + (stepList != null ? stepList.hashCode() : 0);
    }

    public String toString() {
        // Printed as LegEntity rather than the class name.
        return "LegEntity(distance=" + this.distance + ", duration=" + this.duration + ", startLocation=" + this.startLocation + ", endLocation=" + this.endLocation + ", steps=" + this.steps + ")";
    }
}
