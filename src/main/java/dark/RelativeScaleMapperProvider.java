/*
 * Dependency factory for the mapper from a RelativeScaleEntity to a Score, taken from the module's
 * data-point method with no other inputs. The bounds and metric mapper factories both consume this
 * mapper type.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;
import dagger.internal.Preconditions;

public final class RelativeScaleMapperProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;

   public BookingSummaryMap<RelativeScaleEntity, Score> createRelativeScaleMapper() {
      return provideRelativeScaleMapper(this.performanceSummaryModule);
   }

   public static BookingSummaryMap<RelativeScaleEntity, Score> provideRelativeScaleMapper(PerformanceSummaryModule performanceSummaryModule) {
      // A null result is rejected with a NullPointerException.
      return Preconditions.checkNotNull(performanceSummaryModule.provideDataPointMapper(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createRelativeScaleMapper();
   }
}
