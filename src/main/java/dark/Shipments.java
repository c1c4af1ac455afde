/*
 * Holds per-day shipment counts and totals that Gson parses from snake_case JSON keys. Only the
 * total and completed counts have getters, while all eight fields feed equals, hashCode and
 * toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;

public final class Shipments {
    @SerializedName("completed_shipments")
    private int completedShipments;
    @SerializedName("pending_shipments")
    private int pendingShipments;
    @SerializedName("shipments_cancelled_by_customer")
    private int shipmentsCancelledByCustomer;
    @SerializedName("shipments_cancelled_by_driver")
    private int shipmentsCancelledByDriver;
    @SerializedName("success_percentage")
    private double successPercentage;
    @SerializedName("total_distance")
    private double totalDistance;
    @SerializedName("total_income")
    private double totalIncome;
    @SerializedName("total_no_of_shipments")
    private int totalNoOfShipments;

    public final int getTotalNoOfShipments() {
        return this.totalNoOfShipments;
    }

    public final int getCompletedShipments() {
        return this.completedShipments;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Shipments) {
                Shipments shipments = (Shipments) obj;
                // Compares the eight fields in the same order toString prints them rather than in
                // declaration order. Double.compare makes NaN equal NaN and keeps 0.0 distinct
                // from -0.0.
                if (Double.compare(this.totalIncome, shipments.totalIncome) == 0 && this.pendingShipments == shipments.pendingShipments && Double.compare(this.successPercentage, shipments.successPercentage) == 0 && Double.compare(this.totalDistance, shipments.totalDistance) == 0 && this.totalNoOfShipments == shipments.totalNoOfShipments && this.completedShipments == shipments.completedShipments && this.shipmentsCancelledByDriver == shipments.shipmentsCancelledByDriver && this.shipmentsCancelledByCustomer == shipments.shipmentsCancelledByCustomer) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is multiplied by 31 once for every field after it, so the first is scaled by
        // 31 to the seventh power. With 5 shipments, 3 completed, 1 cancelled by driver and 0 by
        // customer, the last four ints contribute 5*29791 + 3*961 + 1*31 + 0 = 151869, before int
        // wraparound.
        return (((((((((((((DoubleHasher.hashDouble(this.totalIncome) * 31) + Integer.hashCode(this.pendingShipments)) * 31) + DoubleHasher.hashDouble(this.successPercentage)) * 31) + DoubleHasher.hashDouble(this.totalDistance)) * 31) + Integer.hashCode(this.totalNoOfShipments)) * 31) + Integer.hashCode(this.completedShipments)) * 31) + Integer.hashCode(this.shipmentsCancelledByDriver)) * 31) + Integer.hashCode(this.shipmentsCancelledByCustomer);
    }

    public String toString() {
        return "KilatShipments(totalIncome=" + this.totalIncome + ", pendingShipments=" + this.pendingShipments + ", successPercentage=" + this.successPercentage + ", totalDistance=" + this.totalDistance + ", totalNoOfShipments=" + this.totalNoOfShipments + ", completedShipments=" + this.completedShipments + ", shipmentsCancelledByDriver=" + this.shipmentsCancelledByDriver + ", shipmentsCancelledByCustomer=" + this.shipmentsCancelledByCustomer + ")";
    }
}
