/*
 * Supplies the mapping that turns a PerformanceScore into its title text, built by the fragment
 * module's createScoreTextMapper from a resource provider. The component uses the static method.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceTitleFunctionFactory implements Factory {

  private DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule;
  private Provider<AppResourceProvider> valueProvider;

  public BookingSummaryMap<PerformanceScore, CharSequence> getTitleFunction() {
    // Each call takes a new value from the provider before delegating.
    return provideTitleFunction(driverPerformanceDetailFragmentModule, valueProvider.get());
  }

  public PerformanceTitleFunctionFactory() {
  }

  public static BookingSummaryMap<PerformanceScore, CharSequence> provideTitleFunction(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule, AppResourceProvider resourceProvider) {
    // A null mapping from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(driverPerformanceDetailFragmentModule.createScoreTextMapper(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return getTitleFunction();
  }
}
