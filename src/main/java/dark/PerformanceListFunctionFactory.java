/*
 * Supplies the mapper from an AggregateMetric to a list of Countable items. The fragment module's
 * createScoreListMapper builds it around a per-metric item mapper, and a null result throws
 * NullPointerException. The component calls provideListFunction directly with its own item
 * function. get instead reads the item mapper from a Provider field and builds a new list mapper
 * on each call.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerformanceListFunctionFactory implements Factory {

  private DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule;
  private Provider<BookingSummaryMap<BasePerformanceMetric, Countable>> itemProvider;

  public BookingSummaryMap<AggregateMetric, List<Countable>> getListFunction() {
    return provideListFunction(driverPerformanceDetailFragmentModule, itemProvider.get());
  }

  public PerformanceListFunctionFactory() {
  }

  public static BookingSummaryMap<AggregateMetric, List<Countable>> provideListFunction(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule, BookingSummaryMap<BasePerformanceMetric, Countable> itemFunction) {
    return Preconditions.checkNotNull(driverPerformanceDetailFragmentModule.createScoreListMapper(itemFunction), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return getListFunction();
  }
}
