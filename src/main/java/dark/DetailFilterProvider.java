/*
 * Builds the mapper that turns a performance score into progress-bar section models. It pulls the
 * available-score and unavailable-score section mappers from their providers and passes both to
 * the fragment module's createPerformanceMetricsItemMapper.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DetailFilterProvider implements Factory {
    private DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule module;
    private Provider<BookingSummaryMap<AvailableScore, ProgressBarSectionsItemModel>> availableSectionsProvider;
    private Provider<BookingSummaryMap<UnAvailableScore, ProgressBarSectionsItemModel>> unavailableSectionsProvider;

    @Override
    public Object get() {
        return provideDetailFilter();
    }

    /**
     * This static form lets a caller supply the module and both mappers directly. Dagger's
     * checkNotNull throws a NullPointerException with the given message if the module returns null
     * instead of a mapper.
     */
    public static BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> provideDetailFilter(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule instance, BookingSummaryMap<AvailableScore, ProgressBarSectionsItemModel> availableSectionsMapper, BookingSummaryMap<UnAvailableScore, ProgressBarSectionsItemModel> unavailableSectionsMapper) {
        return Preconditions.checkNotNull(instance.createPerformanceMetricsItemMapper(availableSectionsMapper, unavailableSectionsMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call asks both providers again and invokes the module again, so nothing is cached at
     * this level.
     */
    public BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> provideDetailFilter() {
        return provideDetailFilter(this.module, this.availableSectionsProvider.get(), this.unavailableSectionsProvider.get());
    }
}
