package dark;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each call takes the driver id as the "driverId" query parameter and yields one response.
 */
public interface PerformanceApi {
    @GET(path = "/v1/performance")
    Single<PerformanceResponseV2> getDriverPerformanceV1(@Query(name = "driverId") String str);

    @GET(path = "acme/drivers/performance")
    Single<DailyPerformance> getDriverPerformance(@Query(name = "driverId") String str);

    @GET(path = "tms/v3/performance")
    Single<PerformanceResponse> getTmsPerformance(@Query(name = "driverId") String str);
}
