/*
 * An immutable pair of counts, completed bookings and serviceable bids, with value equality; Gson
 * maps them from the completed-bookings and serviceable-bids JSON names.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;

public final class PerformanceResponseV2 {
    @SerializedName("completed-bookings")
    private final int completedBookings;
    @SerializedName("serviceable-bids")
    private final int serviceableBids;

    public PerformanceResponseV2(int completedBookings, int serviceableBids) {
        this.completedBookings = completedBookings;
        this.serviceableBids = serviceableBids;
    }

    public final int getCompletedBookings() {
        return this.completedBookings;
    }

    public final int getServiceableBids() {
        return this.serviceableBids;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; otherwise only another PerformanceResponseV2 with
        // both counts matching is equal, so null and other types give false.
        if (this != o) {
            if (o instanceof PerformanceResponseV2) {
                PerformanceResponseV2 other = (PerformanceResponseV2) o;
                if (this.completedBookings == other.completedBookings && this.serviceableBids == other.serviceableBids) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the counts as completed * 31 + bids, so (2, 5) gives 67; equal objects
        // therefore get equal hashes.
        return Integer.hashCode(this.completedBookings) * 31 + Integer.hashCode(this.serviceableBids);
    }

    @Override
    public String toString() {
        return "PerformanceResponseV2(completedBookings=" + this.completedBookings + ", serviceableBids=" + this.serviceableBids + ")";
    }
}
