/*
 * Plain holder of route limits and rates, all boxed so any of them can be null; DriverStats reads
 * minStops, maxStops and distanceRate from it. Several neighbouring constructor parameters share a
 * type, so argument order must be matched carefully.
 */
package dark;

public class RouteSpecs {
    public Integer maxWeight;
    public Double averageSpeed;
    public Integer maxStops;
    public Integer minStops;
    public Integer capacity;
    public Integer vehicleCount;
    public Double distanceRate;
    public Double timeRate;

    public RouteSpecs(Integer maxWeight, Double averageSpeed, Integer maxStops, Integer minStops, Integer capacity, Integer vehicleCount, Double distanceRate, Double timeRate) {
        this.maxWeight = maxWeight;
        this.averageSpeed = averageSpeed;
        this.maxStops = maxStops;
        this.minStops = minStops;
        this.capacity = capacity;
        this.vehicleCount = vehicleCount;
        this.distanceRate = distanceRate;
        this.timeRate = timeRate;
    }
}
