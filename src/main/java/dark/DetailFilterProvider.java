package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the section mapper for performance scores from the available and unavailable section
 * mappers. Every get() creates it anew.
 */
public final class DetailFilterProvider implements Factory {
    private DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule module;
    private Provider<Mapper2<AvailableScore, ProgressBarSectionsItemModel>> availableSectionsProvider;
    private Provider<Mapper2<UnAvailableScore, ProgressBarSectionsItemModel>> unavailableSectionsProvider;

    @Override
    public Object get() {
        return provideDetailFilter();
    }

    public static Mapper2<PerformanceScore, ProgressBarSectionsItemModel> provideDetailFilter(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule instance, Mapper2<AvailableScore, ProgressBarSectionsItemModel> availableSectionsMapper, Mapper2<UnAvailableScore, ProgressBarSectionsItemModel> unavailableSectionsMapper) {
        // Rejects a null result from the module immediately with NullPointerException.
        return Preconditions.checkNotNull(instance.provideDetailFilter(availableSectionsMapper, unavailableSectionsMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Mapper2<PerformanceScore, ProgressBarSectionsItemModel> provideDetailFilter() {
        return provideDetailFilter(this.module, this.availableSectionsProvider.get(), this.unavailableSectionsProvider.get());
    }
}
