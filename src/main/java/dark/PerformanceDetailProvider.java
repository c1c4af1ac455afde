/*
 * Dependency factory whose get returns the EmptyMetricFilter made by the module's second formatter
 * method, with no other inputs.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;
import dagger.internal.Preconditions;

/**
 * Factory for the EmptyMetricFilter. It needs only the module.
 */
public final class PerformanceDetailProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;

   public EmptyMetricFilter createPerformanceDetail() {
      return providePerformanceDetail(this.performanceSummaryModule);
   }

   public static EmptyMetricFilter providePerformanceDetail(PerformanceSummaryModule performanceSummaryModule) {
      // A null from the module becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(performanceSummaryModule.provideFormatterB(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createPerformanceDetail();
   }
}
