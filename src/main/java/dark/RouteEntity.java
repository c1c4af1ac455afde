/*
 * Gson-mapped route with its legs and overview polyline, compared by value over both.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteEntity {
    @SerializedName("legs")
    private List<Leg> legs;
    @SerializedName("overview_polyline")
    private EncodedPolyline encodedPolyline;

    public final List<Leg> getLegs() {
        return this.legs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RouteEntity) {
                RouteEntity other = (RouteEntity) obj;
                // List equality compares legs element by element, in order.
                if (Intrinsics.areEqual(this.encodedPolyline, other.encodedPolyline) && Intrinsics.areEqual(this.legs, other.legs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        EncodedPolyline encodedPolyline = this.encodedPolyline;
        int i = 0;
        // The polyline's hash times 31 plus the legs list's hash, each null counting as 0.
        int hashCode = (encodedPolyline != null ? encodedPolyline.hashCode() : 0) * 31;
        List<Leg> list = this.legs;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "RouteEntity(encodedPolyline=" + this.encodedPolyline + ", legs=" + this.legs + ")";
    }
}
