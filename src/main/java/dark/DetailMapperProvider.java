/*
 * Supplies the mapper that turns a BasePerformanceMetric into a Countable item, which the fragment
 * module builds from three sub-mappers. get() goes through the no-argument provideDetailMapper,
 * which resolves the three providers and hands their values to the static method. The static
 * method asks the module to build the mapper and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DetailMapperProvider implements Factory {
    private DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule module;
    /**
     * The providers are resolved again on every get(), so whether sub-mapper instances are shared
     * between calls depends only on how these providers are scoped.
     */
    private Provider<BookingSummaryMap<PerformanceScore,CharSequence>> scoreTextProvider;
    private Provider<BookingSummaryMap<Score,CharSequence>> scoreValueProvider;
    private Provider<BookingSummaryMap<PerformanceScore,ProgressBarSectionsItemModel>> sectionsProvider;

    public DetailMapperProvider(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule module, Provider<BookingSummaryMap<PerformanceScore,CharSequence>> scoreTextProvider, Provider<BookingSummaryMap<Score,CharSequence>> scoreValueProvider, Provider<BookingSummaryMap<PerformanceScore,ProgressBarSectionsItemModel>> sectionsProvider) {
        this.module = module;
        this.scoreTextProvider = scoreTextProvider;
        this.scoreValueProvider = scoreValueProvider;
        this.sectionsProvider = sectionsProvider;
    }

    @Override
    public Object get() {
        return provideDetailMapper();
    }

    /**
     * Static so that callers holding the sub-mappers directly can build the mapper without going
     * through any Provider.
     */
    public static BookingSummaryMap<BasePerformanceMetric, Countable> provideDetailMapper(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule instance, BookingSummaryMap<PerformanceScore, CharSequence> scoreTextMapper, BookingSummaryMap<Score, CharSequence> scoreValueMapper, BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> sectionsMapper) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so no caller ever receives a null mapper.
        return Preconditions.checkNotNull(instance.createPerformanceItemMapper(scoreTextMapper, scoreValueMapper, sectionsMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BookingSummaryMap<BasePerformanceMetric, Countable> provideDetailMapper() {
        // Arguments are evaluated left to right, so a provider that throws stops the call before
        // the later providers or the module are reached.
        return provideDetailMapper(this.module, this.scoreTextProvider.get(), this.scoreValueProvider.get(), this.sectionsProvider.get());
    }
}
