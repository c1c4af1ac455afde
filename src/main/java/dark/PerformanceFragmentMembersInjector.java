/*
 * Supplies a PerformanceFragment's dependencies. injectMembers casts the object and calls
 * injectFragment, which asks each provider once for a value. It sets the resource provider through
 * BaseFragmentInjector, then assigns the performance service, the helper and the repository
 * fields. Each static inject method sets exactly one field and can also be called on its own with
 * a chosen value.
 */
package dark;

import com.obvaria.driver.ulysses.home.menuItem.PerformanceFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PerformanceFragmentMembersInjector implements MembersInjector {
  private Provider<PerformanceService2> performanceServiceProvider;
  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;
  private Provider<PerformanceRepository> performanceRepositoryProvider;
  private Provider<AppResourceProvider> resourceProvider2Provider;

  @Override
  public void injectMembers(Object instance) {
    injectFragment((PerformanceFragment) instance);
  }

  /**
   * The shared base injection runs first, and the three fields of this fragment follow. A second
   * call asks every provider again and overwrites all four values.
   */
  public void injectFragment(PerformanceFragment instance) {
    BaseFragmentInjector.injectResourceProvider(instance, resourceProvider2Provider.get());
    injectPerformanceService(instance, performanceServiceProvider.get());
    injectGoDriverConfig(instance, vehicleTypeHelperProvider.get());
    injectPerformanceRepo(instance, performanceRepositoryProvider.get());
  }

  public static void injectPerformanceService(PerformanceFragment instance,
                                              PerformanceService2 performanceService) {
    instance.performanceService = performanceService;
  }

  /**
   * The target field is named goDriverConfig, but what it receives is the VehicleTypeHelper from
   * vehicleTypeHelperProvider.
   */
  public static void injectGoDriverConfig(PerformanceFragment instance,
                                          VehicleTypeHelper goDriverConfig) {
    instance.goDriverConfig = goDriverConfig;
  }

  public static void injectPerformanceRepo(PerformanceFragment instance,
                                           PerformanceRepository performanceRepo) {
    instance.performanceRepo = performanceRepo;
  }
}
