package dark;

/**
 * Each call takes the driver id as the "driverId" query parameter and yields one response.
 */
public interface PerformanceApi {
    @GetRequest(path = "/v1/performance")
    SingleResult<PerformanceResponseV2> getDriverPerformanceV1(@QueryParam(name = "driverId") String str);

    @GetRequest(path = "acme/drivers/performance")
    SingleResult<DailyPerformance> getDriverPerformance(@QueryParam(name = "driverId") String str);

    @GetRequest(path = "tms/v3/performance")
    SingleResult<PerformanceResponse> getTmsPerformance(@QueryParam(name = "driverId") String str);
}
