/*
 * Declares three Retrofit GET endpoints. Each takes the driver id as the driverId query parameter
 * and emits one parsed body through an RxJava Single.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PerformanceApi {
    @GET(value = "/v1/performance")
    Single<PerformanceResponseV2> getDriverPerformanceV1(@Query(value = "driverId") String str);

    @GET(value = "acme/drivers/performance")
    Single<DailyPerformance> getDriverPerformance(@Query(value = "driverId") String str);

    @GET(value = "tms/v3/performance")
    Single<PerformanceResponse> getTmsPerformance(@Query(value = "driverId") String str);
}
