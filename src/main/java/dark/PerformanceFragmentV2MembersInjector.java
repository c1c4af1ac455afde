/*
 * Fills a PerformanceFragmentV2's dependencies for Dagger: injectMembers delegates to
 * injectFragment, which takes one instance from each of the four providers. The resource provider
 * is set first through BaseFragmentInjector. Then come the performance service, the
 * VehicleTypeHelper stored as goDriverConfig, and the performance repository, through the static
 * setters here.
 */
package dark;

import com.obvaria.driver.performance.PerformanceFragmentV2;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PerformanceFragmentV2MembersInjector implements MembersInjector<PerformanceFragmentV2> {
    private Provider<PerformanceService2> performanceServiceProvider;
    private Provider<AppResourceProvider> sessionProvider;
    private Provider<PerformanceRepository> performanceRepoProvider;
    private Provider<VehicleTypeHelper> configProvider;

    @Override
    public void injectMembers(PerformanceFragmentV2 instance) {
        injectFragment(instance);
    }

    public void injectFragment(PerformanceFragmentV2 fragment) {
        BaseFragmentInjector.injectResourceProvider(fragment, this.sessionProvider.get());
        injectPerformanceService(fragment, this.performanceServiceProvider.get());
        injectGoDriverConfig(fragment, this.configProvider.get());
        injectPerformanceRepo(fragment, this.performanceRepoProvider.get());
    }

    public static void injectPerformanceService(PerformanceFragmentV2 performanceFragmentV2, PerformanceService2 performanceService) {
        performanceFragmentV2.performanceService = performanceService;
    }

    /**
     * Writes the VehicleTypeHelper from configProvider into the fragment's public goDriverConfig
     * field.
     */
    public static void injectGoDriverConfig(PerformanceFragmentV2 performanceFragmentV2, VehicleTypeHelper goDriverConfig) {
        performanceFragmentV2.goDriverConfig = goDriverConfig;
    }

    public static void injectPerformanceRepo(PerformanceFragmentV2 performanceFragmentV2, PerformanceRepository performanceRepo) {
        performanceFragmentV2.performanceRepo = performanceRepo;
    }
}
