/*
 * Supplies a KilatPerformanceFragment's dependencies. injectMembers casts the incoming object and
 * passes it to injectFragment. injectFragment first sets the resource provider through
 * BaseFragmentInjector and then assigns the performance service field.
 */
package dark;

import com.obvaria.driver.ulysses.home.menuItem.KilatPerformanceFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KilatPerformanceFragmentMembersInjector implements MembersInjector {
  private Provider<PerformanceService2> performanceServiceProvider;
  private Provider<AppResourceProvider> resourceProvider2Provider;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a KilatPerformanceFragment.
    injectFragment((KilatPerformanceFragment) instance);
  }

  public void injectFragment(KilatPerformanceFragment instance) {
    BaseFragmentInjector.injectResourceProvider(instance, resourceProvider2Provider.get());
    injectPerformanceService(instance, performanceServiceProvider.get());
  }

  /**
   * Static and separate from the provider fields, so a test or caller can set the field with a
   * value of its own.
   */
  public static void injectPerformanceService(KilatPerformanceFragment instance,
                                              PerformanceService2 performanceService) {
    instance.performanceService = performanceService;
  }
}
