/*
 * Retry policy for the raw performance API response. toOperator builds it from the shared default
 * without a handler, unlike the cached-data policy.
 */
package dark;

import retrofit2.Response;
import io.reactivex.SingleTransformer;

public final class PerformanceResponseProvider implements RetryPolicy<Response<PerformanceDataResponse>> {

   public SingleTransformer<Response<PerformanceDataResponse>, Response<PerformanceDataResponse>> toOperator() {
      return RetryPolicy.Companion.create(RetryPolicy.DEFAULT, 0L, 0L, 3, (Object)null);
   }
}
