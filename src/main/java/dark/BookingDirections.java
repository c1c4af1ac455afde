/*
 * Holds the Gson-mapped directions for the two legs of a booking, pickup and dropoff, and exposes
 * each one as a list of map points. The path getters hand off to Directions.getPath and fall back
 * to an empty list, so callers never receive null from them. Equality and hashing cover both
 * fields.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper for all the returned directions on booking's pickup and destination locations
 */
public final class BookingDirections {
    /**
     * Either field may be null; the default constructor leaves both null, and the path getters
     * handle that case.
     */
    @SerializedName("pickup_directions")
    private final Directions pickupDirections;
    @SerializedName("dropoff_directions")
    private Directions dropoffDirections;

    public BookingDirections(Directions pickupDirections, Directions dropoffDirections) {
        this.pickupDirections = pickupDirections;
        this.dropoffDirections = dropoffDirections;
    }

    public final Directions getPickupDirections() {
        return this.pickupDirections;
    }

    public final Directions getDropoffDirections() {
        return this.dropoffDirections;
    }

    /**
     * Returns the points of the pickup route; a null pickupDirections or a null path yields an
     * empty list instead.
     */
    public final List<LatLng> getPickupPath() {
        Directions directions = this.pickupDirections;
        List<LatLng> path;
        if (directions != null) {
            path = directions.getPath();
            if (path != null) {
                return path;
            }
        }

        path = CollectionsKt.emptyList();
        return path;
    }

    /**
     * Applies the same fallback as getPickupPath, here to dropoffDirections.
     */
    public final List<LatLng> getDropoffPath() {
        Directions directions = this.dropoffDirections;
        List<LatLng> path;
        if (directions != null) {
            path = directions.getPath();
            if (path != null) {
                return path;
            }
        }

        path = CollectionsKt.emptyList();
        return path;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookingDirections) {
                BookingDirections bookingDirections = (BookingDirections) other;
                if (Intrinsics.areEqual(this.pickupDirections, bookingDirections.pickupDirections) && Intrinsics.areEqual(this.dropoffDirections, bookingDirections.dropoffDirections)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Directions directions = this.pickupDirections;
        // The hash is 31 * hash(pickup) + hash(dropoff) with nulls counted as 0, so a default
        // instance hashes to 0.
        int result = (directions != null ? directions.hashCode() : 0) * 31;
        directions = this.dropoffDirections;
        return result + (directions != null ? directions.hashCode() : 0);
    }

    public String toString() {
        return "BookingDirections(pickupDirections=" + this.pickupDirections + ", dropOffDirections=" + this.dropoffDirections + ")";
    }

    // Replaces the arguments flagged in the mask with their default value (null)
    public BookingDirections(Directions pickupDirections, Directions dropoffDirections, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? (Directions) null : pickupDirections, (defaultsMask & 2) != 0 ? (Directions) null : dropoffDirections);
    }

    public BookingDirections() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced with null; mask 2 alone would
        // keep the pickup argument and null only the dropoff.
        this((Directions) null, (Directions) null, 3, (DefaultConstructorMarker) null);
    }
}
