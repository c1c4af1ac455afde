package dark;

import retrofit2.Response;
import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * Declares one Retrofit GET call whose Single emits the whole Response, status included.
 */
public interface PerformanceSummaryApi {

   @GET(value = "/v1/driver/performance")
   Single<Response<PerformanceDataResponse>> fetchPerformance();
}
