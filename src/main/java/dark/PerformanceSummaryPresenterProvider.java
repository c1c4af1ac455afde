/*
 * Dependency factory for the performance presenter. get reads the data source, the
 * entity-to-performance mapper, the OverallPerformanceFilter, the EmptyMetricFilter and the
 * feature toggles from their providers, and returns what the module's view-model method builds
 * from them.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceSummaryPresenterProvider implements Factory {

   private PerformanceSummaryModule performanceSummaryModule;
   private Provider<FeatureToggles> screenDataProvider;
   private Provider<OverallPerformanceFilter> detailsProvider;
   private Provider<PerformanceDataSource> repositoryProvider;
   private Provider<BookingSummaryMap<PerformanceDataEntity, DriverOverallPerformance>> dataMapperProvider;
   private Provider<EmptyMetricFilter> presenterDetailsProvider;

   public PerformanceDetailPresenter createPresenter() {
      // Arguments follow the static method's parameter order, not the field order, so
      // screenDataProvider is declared first but passed last. detailsProvider supplies the
      // OverallPerformanceFilter and presenterDetailsProvider the EmptyMetricFilter.
      return providePresenter(this.performanceSummaryModule, this.repositoryProvider.get(), this.dataMapperProvider.get(), this.detailsProvider.get(), this.presenterDetailsProvider.get(), this.screenDataProvider.get());
   }

   public static PerformanceDetailPresenter providePresenter(PerformanceSummaryModule performanceSummaryModule, PerformanceDataSource repository, BookingSummaryMap<PerformanceDataEntity, DriverOverallPerformance> dataMapper, OverallPerformanceFilter details, EmptyMetricFilter presenterDetails, FeatureToggles screenData) {
      return Preconditions.checkNotNull(performanceSummaryModule.providePerformanceViewModel(repository, dataMapper, details, presenterDetails, screenData), "Cannot return null from a non-@Nullable @Provides method");
   }

   public Object get() {
      return this.createPresenter();
   }
}
