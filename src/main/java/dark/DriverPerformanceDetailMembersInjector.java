/*
 * Puts a presenter and an image loader onto a performance-detail fragment, taking each from its
 * provider on every injection. The static injectImageLoader is also called directly by the
 * component.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.DriverPerformanceDetailFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DriverPerformanceDetailMembersInjector implements MembersInjector {

  private Provider<DriverPerformanceDetailPresenter> presenterProvider;
  private Provider<ImageLoader5> imageLoaderProvider;

  public void injectFragment(DriverPerformanceDetailFragment driverPerformanceDetailFragment) {
    ReflectiveMembersInjector.injectPresenter(driverPerformanceDetailFragment, presenterProvider.get());
    injectImageLoader(driverPerformanceDetailFragment, imageLoaderProvider.get());
  }

  public DriverPerformanceDetailMembersInjector() {
  }

  public static void injectImageLoader(DriverPerformanceDetailFragment driverPerformanceDetailFragment, ImageLoader5 imageLoader5) {
    // Writes the field directly, so the fragment must leave it accessible within the package.
    driverPerformanceDetailFragment.imageLoader = imageLoader5;
  }

  @Override
  public void injectMembers(Object obj) {
    // Any object that is not the fragment type throws ClassCastException here.
    injectFragment((DriverPerformanceDetailFragment) obj);
  }
}
