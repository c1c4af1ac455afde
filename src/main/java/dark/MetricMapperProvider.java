/*
 * Dependency factory for the mapper from a MetricEntity to a PerformanceScore. get reads a
 * relative-scale mapper and a bounds mapper from their providers and passes both to the module's
 * chart-mapper method.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MetricMapperProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;
   private Provider<BookingSummaryMap<RelativeScaleEntity, Score>> relativeScaleMapperProvider;
   private Provider<BookingSummaryMap<ScoreEntity, List<Bound<Float>>>> boundsMapperProvider;

   public BookingSummaryMap<MetricEntity, PerformanceScore> createMetricMapper() {
      // The bounds mapper comes from the provider typed from ScoreEntity to a list of Float
      // bounds; both provider values are fetched anew on each call.
      return provideMetricMapper(this.performanceSummaryModule, this.relativeScaleMapperProvider.get(), this.boundsMapperProvider.get());
   }

   public static BookingSummaryMap<MetricEntity, PerformanceScore> provideMetricMapper(PerformanceSummaryModule performanceSummaryModule, BookingSummaryMap<RelativeScaleEntity, Score> relativeScaleMapper, BookingSummaryMap<ScoreEntity, List<Bound<Float>>> boundsMapper) {
      return Preconditions.checkNotNull(performanceSummaryModule.provideChartMapper(relativeScaleMapper, boundsMapper), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createMetricMapper();
   }
}
