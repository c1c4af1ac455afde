/*
 * Fills a GoKilatPerformanceFragment's dependencies for Dagger: injectMembers delegates to
 * injectFragment, which takes one instance from each provider and assigns it. The resource
 * provider is set first through the shared BaseFragmentInjector. The performance service and the
 * driver profile prefs follow, through the static setters here.
 */
package dark;

import com.obvaria.driver.performance.GoKilatPerformanceFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoKilatPerformanceFragmentMembersInjector implements MembersInjector<GoKilatPerformanceFragment> {
    private Provider<PerformanceService2> performanceServiceProvider;
    private Provider<DriverProfilePrefs> driverProfileProvider;
    private Provider<AppResourceProvider> sessionProvider;

    @Override
    public void injectMembers(GoKilatPerformanceFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(GoKilatPerformanceFragment fragment) {
        BaseFragmentInjector.injectResourceProvider(fragment, this.sessionProvider.get());
        injectPerformanceService(fragment, this.performanceServiceProvider.get());
        injectDriverProfileService(fragment, this.driverProfileProvider.get());
    }

    /**
     * Static, so other code can set this field on a fragment without an injector instance. It
     * writes the fragment's field directly from another package, so that field must be public.
     */
    public static void injectPerformanceService(GoKilatPerformanceFragment goKilatPerformanceFragment, PerformanceService2 performanceService) {
        goKilatPerformanceFragment.performanceService = performanceService;
    }

    public static void injectDriverProfileService(GoKilatPerformanceFragment goKilatPerformanceFragment, DriverProfilePrefs driverProfileService) {
        goKilatPerformanceFragment.driverProfileService = driverProfileService;
    }
}
