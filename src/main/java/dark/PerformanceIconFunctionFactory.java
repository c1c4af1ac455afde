/*
 * Supplies the mapping from AvailableScore to a progress-bar section model. It does this by
 * passing a score-to-Integer mapping and a resource provider to the fragment module's
 * createBarsMapper. The component calls the static method directly, while get() first draws both
 * arguments from providers.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceIconFunctionFactory implements Factory {

  private Provider<BookingSummaryMap<Score, Integer>> iconProvider;
  private DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule;
  private Provider<AppResourceProvider> valueProvider;

  public BookingSummaryMap<AvailableScore, ProgressBarSectionsItemModel> getIconFunction() {
    // Each call pulls fresh values from both providers and asks the module again.
    return provideIconFunction(driverPerformanceDetailFragmentModule, iconProvider.get(), valueProvider.get());
  }

  public PerformanceIconFunctionFactory() {
  }

  public static BookingSummaryMap<AvailableScore, ProgressBarSectionsItemModel> provideIconFunction(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule, BookingSummaryMap<Score, Integer> iconProvider, AppResourceProvider resourceProvider) {
    // If the module returns null, a NullPointerException with this message is thrown rather than
    // handing null to callers.
    return Preconditions.checkNotNull(driverPerformanceDetailFragmentModule.createBarsMapper(iconProvider, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return getIconFunction();
  }
}
