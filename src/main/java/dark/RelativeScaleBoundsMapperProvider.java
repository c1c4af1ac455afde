/*
 * Dependency factory for the mapper from a ScoreEntity to a list of Float bounds. The module's
 * series-mapper method builds it on top of the relative-scale mapper that its provider supplies.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RelativeScaleBoundsMapperProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;
   private Provider<BookingSummaryMap<RelativeScaleEntity, Score>> mapperProvider;

   public BookingSummaryMap<ScoreEntity, List<Bound<Float>>> createRelativeScaleBoundsMapper() {
      // The same relative-scale mapper type also feeds MetricMapperProvider, so both mappers read
      // relative scales through that type.
      return provideRelativeScaleBoundsMapper(this.performanceSummaryModule, this.mapperProvider.get());
   }

   public static BookingSummaryMap<ScoreEntity, List<Bound<Float>>> provideRelativeScaleBoundsMapper(PerformanceSummaryModule performanceSummaryModule, BookingSummaryMap<RelativeScaleEntity, Score> mapper) {
      return Preconditions.checkNotNull(performanceSummaryModule.provideSeriesMapper(mapper), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createRelativeScaleBoundsMapper();
   }
}
