/*
 * Creates the DriverPerformanceDetailPresenter for the detail screen. The component calls the
 * static providePresenter directly; it asks the fragment module to build the presenter and rejects
 * a null result. The Factory path, get, reads the fragment, use case, mapper and schedulers from
 * Provider fields on each call and goes through the same static method. Every call therefore
 * yields a new presenter.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.DriverPerformanceDetailFragment;
import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DriverPerformancePresenterProvider implements Factory {

  private Provider<DriverPerformanceDetailFragment> fragmentProvider;
  private Provider<PerformanceDetailPresenter> useCaseProvider;
  private Provider<BookingSummaryMap<DriverOverallPerformance, List<Countable>>> mapperProvider;
  private Provider<InputTypeProvider> schedulersProvider;
  private DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule;

  public DriverPerformanceDetailPresenter getPresenter() {
    return providePresenter(driverPerformanceDetailFragmentModule, fragmentProvider.get(), useCaseProvider.get(), mapperProvider.get(), schedulersProvider.get());
  }

  public DriverPerformancePresenterProvider() {
  }

  public static DriverPerformanceDetailPresenter providePresenter(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule, DriverPerformanceDetailFragment driverPerformanceDetailFragment, PerformanceDetailPresenter performanceUseCase, BookingSummaryMap<DriverOverallPerformance, List<Countable>> itemMapper, InputTypeProvider schedulersProvider) {
    // If createPresenter returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(driverPerformanceDetailFragmentModule.createPresenter(driverPerformanceDetailFragment, performanceUseCase, itemMapper, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return getPresenter();
  }
}
