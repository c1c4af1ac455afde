package dark;

import io.reactivex.SingleTransformer;

/**
 * Retry policy for API responses, built from DEFAULT with both long arguments 0.
 */
public final class PerformanceResponseProvider implements RetryPolicy<ApiResponse<PerformanceDataResponse>> {

   public SingleTransformer<ApiResponse<PerformanceDataResponse>, ApiResponse<PerformanceDataResponse>> toOperator() {
      return RetryPolicy.Companion.create(RetryPolicy.DEFAULT, 0L, 0L, 3, (Object)null);
   }
}
