/*
 * Dependency factory for the retry policy applied to the raw performance API response. It needs
 * only the module, whose cache-timestamp method supplies the policy.
 */
package dark;

import retrofit2.Response;
import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;
import dagger.internal.Preconditions;

public final class PerformanceApiProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;

   public RetryPolicy<Response<PerformanceDataResponse>> createPerformanceApi() {
      return providePerformanceApi(this.performanceSummaryModule);
   }

   public static RetryPolicy<Response<PerformanceDataResponse>> providePerformanceApi(PerformanceSummaryModule performanceSummaryModule) {
      // A null from the module fails here with this message instead of reaching callers.
      return Preconditions.checkNotNull(performanceSummaryModule.provideCacheTimestampPolicy(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createPerformanceApi();
   }
}
