/*
 * Supplies the mapping from UnAvailableScore to a progress-bar section model, built by the
 * fragment module's createChartMapper from a resource provider. The component calls the static
 * method directly.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceRowFunctionFactory implements Factory {

  private DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule;
  private Provider<AppResourceProvider> valueProvider;

  public BookingSummaryMap<UnAvailableScore, ProgressBarSectionsItemModel> getRowFunction() {
    // Each call takes a new value from the provider before delegating.
    return provideRowFunction(driverPerformanceDetailFragmentModule, valueProvider.get());
  }

  public PerformanceRowFunctionFactory() {
  }

  public static BookingSummaryMap<UnAvailableScore, ProgressBarSectionsItemModel> provideRowFunction(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule, AppResourceProvider resourceProvider) {
    // A null mapping from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(driverPerformanceDetailFragmentModule.createChartMapper(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return getRowFunction();
  }
}
