/*
 * Dependency factory for the MetricEntity-to-PerformanceMetric mapper. The module's label-mapper
 * method builds it on top of the MetricEntity-to-PerformanceScore mapper that its provider
 * supplies, which puts it one step above the score mapper in the chain.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MetricTransformerProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;
   private Provider<BookingSummaryMap<MetricEntity, PerformanceScore>> mapperProvider;

   public BookingSummaryMap<MetricEntity, PerformanceMetric> createMetricTransformer() {
      return provideMetricTransformer(this.performanceSummaryModule, this.mapperProvider.get());
   }

   public static BookingSummaryMap<MetricEntity, PerformanceMetric> provideMetricTransformer(PerformanceSummaryModule performanceSummaryModule, BookingSummaryMap<MetricEntity, PerformanceScore> mapper) {
      // A null mapper from the module is rejected here with a NullPointerException.
      return Preconditions.checkNotNull(performanceSummaryModule.provideLabelMapper(mapper), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createMetricTransformer();
   }
}
