/*
 * Retrofit GETs for the daily (v1) and weekly (v2) income summaries, returning full Responses so
 * callers can inspect the body.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;

public interface IncomeSummaryApi {
   @GET("/v1/driver/income-summary")
   Single<Response<IncomeSummaryResponse>> fetchIncomeSummary();

   @GET("/v2/driver/income-summary")
   Single<Response<IncomeSummaryWeeklyResponse>> fetchWeeklyIncomeSummary();
}
