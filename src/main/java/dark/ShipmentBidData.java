/*
 * Gson model pairing bid and shipment statistics, combined by toBidSummary into a ShipmentMetrics.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ShipmentBidData {

    @SerializedName("bids")
    private BidStatsResponse bids;

    @SerializedName("shipments")
    private DriverStatistics shipments;

    public ShipmentMetrics toBidSummary() {
        // Both bids and shipments must be present; a missing one throws NullPointerException.
        return new ShipmentMetrics(bids.toStats(), shipments.toSummary());
    }
}
