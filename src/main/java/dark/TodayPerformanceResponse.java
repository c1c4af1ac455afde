/*
 * Groups the daily bids and Shipments objects that Gson reads under the bids and shipments keys,
 * with null-safe equality and hashing over both.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TodayPerformanceResponse {
    @SerializedName("bids")
    private KilatBids bids;
    @SerializedName("shipments")
    private Shipments shipments;

    /**
     * Returns null when the shipments key is absent from the JSON, since the field has no
     * initializer.
     */
    public final Shipments getShipments() {
        return this.shipments;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TodayPerformanceResponse) {
                TodayPerformanceResponse todayPerformanceResponse = (TodayPerformanceResponse) obj;
                if (Intrinsics.areEqual(this.bids, todayPerformanceResponse.bids) && Intrinsics.areEqual(this.shipments, todayPerformanceResponse.shipments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        KilatBids kilatBids = this.bids;
        int i = 0;
        // A null field hashes as 0. With bids hashing to b and shipments null the result is b *
        // 31, and with both null it is 0.
        int hashCode = (kilatBids != null ? kilatBids.hashCode() : 0) * 31;
        Shipments shipments2 = this.shipments;
        if (shipments2 != null) {
            i = shipments2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "KilatTodayPerformanceResponse(bids=" + this.bids + ", shipments=" + this.shipments + ")";
    }
}
