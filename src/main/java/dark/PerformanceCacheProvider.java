/*
 * Supplies the overall performance filter from the module's provideFormatterA. The factory depends
 * on no providers, so get(), the create method and the static method all end in that one module
 * call. A null result throws a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;
import dagger.internal.Preconditions;

public final class PerformanceCacheProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;

   public PerformanceCacheProvider(PerformanceSummaryModule performanceSummaryModule) {
      this.performanceSummaryModule = performanceSummaryModule;
   }

   public OverallPerformanceFilter createPerformanceCache() {
      return providePerformanceCache(this.performanceSummaryModule);
   }

   public static OverallPerformanceFilter providePerformanceCache(PerformanceSummaryModule performanceSummaryModule) {
      return Preconditions.checkNotNull(performanceSummaryModule.provideFormatterA(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createPerformanceCache();
   }
}
