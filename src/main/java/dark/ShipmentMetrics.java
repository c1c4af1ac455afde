/*
 * Pairs a ShipmentEstimate with the RouteSpecs for the same shipment.
 */
package dark;

public class ShipmentMetrics {
    public ShipmentEstimate metrics;

    public RouteSpecs specs;

    public ShipmentMetrics(ShipmentEstimate metrics, RouteSpecs specs) {
        this.metrics = metrics;
        this.specs = specs;
    }
}
