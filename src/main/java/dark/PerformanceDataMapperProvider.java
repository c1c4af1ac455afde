/*
 * Dependency factory for the top-level mapper from a PerformanceDataEntity to a
 * DriverOverallPerformance. The module's summary-mapper method builds it from the per-metric
 * transformer that its provider supplies.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceDataMapperProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;
   private Provider<BookingSummaryMap<MetricEntity, PerformanceMetric>> transformerProvider;

   public BookingSummaryMap<PerformanceDataEntity, DriverOverallPerformance> createPerformanceDataMapper() {
      // The transformer is the MetricEntity-to-PerformanceMetric mapper, so this whole-response
      // mapper sits on top of the metric mapping chain; the transformer is fetched again on every
      // get.
      return providePerformanceDataMapper(this.performanceSummaryModule, this.transformerProvider.get());
   }

   public static BookingSummaryMap<PerformanceDataEntity, DriverOverallPerformance> providePerformanceDataMapper(PerformanceSummaryModule performanceSummaryModule, BookingSummaryMap<MetricEntity, PerformanceMetric> transformer) {
      return Preconditions.checkNotNull(performanceSummaryModule.provideSummaryMapper(transformer), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createPerformanceDataMapper();
   }
}
