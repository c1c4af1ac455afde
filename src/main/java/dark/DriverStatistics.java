/*
 * Gson model of driver totals, which toSummary copies into a RouteSpecs.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DriverStatistics {
    @SerializedName("total_income")
    private Double totalIncome;

    @SerializedName("pending_shipments")
    private Integer pendingShipments;

    @SerializedName("success_percentage")
    private Double successPercentage;

    @SerializedName("total_distance")
    private Double totalDistance;

    @SerializedName("total_no_of_shipments")
    private Integer totalNoOfShipments;

    @SerializedName("shipments_cancelled_by_driver")
    private Integer shipmentsCancelledByDriver;

    @SerializedName("shipments_cancelled_by_customer")
    private Integer shipmentsCancelledByCustomer;

    @SerializedName("completed_shipments")
    private Integer completedShipments;

    /**
     * Arguments bind by position and follow a different order than the fields above. The adjacent
     * Integers, and totalDistance beside totalIncome as Doubles, would still compile if swapped.
     */
    public RouteSpecs toSummary() {
        return new RouteSpecs(
                pendingShipments,
                successPercentage,
                totalNoOfShipments,
                completedShipments,
                shipmentsCancelledByDriver,
                shipmentsCancelledByCustomer,
                totalDistance,
                totalIncome);
    }
}
