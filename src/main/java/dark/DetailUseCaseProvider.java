/*
 * Supplies the mapper from DriverOverallPerformance to a list of Countable items, which the
 * fragment module builds from an aggregate mapper, an item mapper, a score-to-int mapper, a
 * sections mapper, a VehicleTypeHelper and an AppResourceProvider. get() calls the instance
 * provideDetailUseCase, which reads every provider and passes the values to the static method,
 * where the module does the building.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DetailUseCaseProvider implements Factory {
    private Provider<BookingSummaryMap<AggregateMetric,List<Countable>>> aggregateMapperProvider;
    private DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule module;
    private Provider<BookingSummaryMap<BasePerformanceMetric,Countable>> itemMapperProvider;
    private Provider<AppResourceProvider> resourceProviderProvider;
    private Provider<BookingSummaryMap<Score,Integer>> scoreIntProvider;
    private Provider<BookingSummaryMap<PerformanceScore,ProgressBarSectionsItemModel>> sectionsProvider;
    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    @Override
    public Object get() {
        return provideDetailUseCase();
    }

    /**
     * Each call resolves all six providers and calls the module again; nothing is cached in this
     * class.
     */
    public BookingSummaryMap<DriverOverallPerformance, List<Countable>> provideDetailUseCase() {
        // Providers are read in the argument order that the static method expects, and a provider
        // that throws aborts the call before the module is reached.
        return provideDetailUseCase(this.module, this.aggregateMapperProvider.get(), this.itemMapperProvider.get(), this.scoreIntProvider.get(), this.sectionsProvider.get(), this.vehicleTypeHelperProvider.get(), this.resourceProviderProvider.get());
    }

    public static BookingSummaryMap<DriverOverallPerformance, List<Countable>> provideDetailUseCase(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule instance, BookingSummaryMap<AggregateMetric, List<Countable>> aggregateMapper, BookingSummaryMap<BasePerformanceMetric, Countable> itemMapper, BookingSummaryMap<Score, Integer> scoreIntMapper, BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> sectionsMapper, VehicleTypeHelper vehicleTypeHelper, AppResourceProvider resourceProvider) {
        // If createPerformanceMetricsMapper returns null, a NullPointerException with this message
        // is raised rather than null being handed to the caller.
        return Preconditions.checkNotNull(instance.createPerformanceMetricsMapper(aggregateMapper, itemMapper, scoreIntMapper, sectionsMapper, vehicleTypeHelper, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
