/*
 * Immutable, serializable pairing of pickup and drop-off location strings with a float distance.
 * Equality and hashing treat the distance through its float bit pattern, so both stay consistent
 * for NaN and signed zero.
 */
package dark;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PickUpDropOffDetail implements Serializable {
    private final float distance;
    private final String dropOffLocation;
    private final String pickUpLocation;

    public PickUpDropOffDetail(String pickUpLocation, String dropOffLocation, float distance) {
        this.pickUpLocation = pickUpLocation;
        this.dropOffLocation = dropOffLocation;
        this.distance = distance;
    }

    public final String getPickUpLocation() {
        return this.pickUpLocation;
    }

    public final String getDropOffLocation() {
        return this.dropOffLocation;
    }

    public final float getDistance() {
        return this.distance;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches the
     * floatToIntBits value used in hashCode.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PickUpDropOffDetail) {
                PickUpDropOffDetail pickUpDropOffDetail = (PickUpDropOffDetail) obj;
                if (Intrinsics.areEqual(this.pickUpLocation, pickUpDropOffDetail.pickUpLocation) && Intrinsics.areEqual(this.dropOffLocation, pickUpDropOffDetail.dropOffLocation) && Float.compare(this.distance, pickUpDropOffDetail.distance) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * For example, with both locations null and distance 1.0f, the result is (0 * 31 + 0) * 31 +
     * floatToIntBits(1.0f), which is 1065353216.
     */
    public int hashCode() {
        int i = 0;
        String str = this.pickUpLocation;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.dropOffLocation;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((hashCode + i) * 31) + Float.floatToIntBits(this.distance);
    }

    public String toString() {
        return "PickUpDropOffDetail(pickUpLocation=" + this.pickUpLocation + ", dropOffLocation=" + this.dropOffLocation + ", distance=" + this.distance + ")";
    }
}
