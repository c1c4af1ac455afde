/*
 * Fills the dependency fields of a LandingActivity. The presenter is set through
 * ActivityInjectionHelper, and the registration client, debug router and analytics through direct
 * field writes. The static helpers let code set a single field without running the whole
 * injection.
 */
package dark;

import com.obvaria.driver.ulysses.login.landing.LandingActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LandingActivityInjector implements MembersInjector<LandingActivity> {
    private Provider<DriverAnalytics> analyticsProvider;
    private Provider<TelemetryTag> debugRouterProvider;
    private Provider<DriverRegistrationClient> driverRegistrationClientProvider;
    private Provider<SelfOnboardingPresenter> presenterProvider;

    @Override
    public void injectMembers(LandingActivity instance) {
        injectActivity(instance);
    }

    /**
     * Each provider is asked exactly once per injection, in this order: presenter, registration
     * client, debug router, analytics.
     */
    public final void injectActivity(LandingActivity activity) {
        ActivityInjectionHelper.injectPresenter(activity, this.presenterProvider.get());
        injectDriverRegistrationClient(activity, this.driverRegistrationClientProvider.get());
        injectDebugRouter(activity, this.debugRouterProvider.get());
        injectAnalytics(activity, this.analyticsProvider.get());
    }

    public static void injectDriverRegistrationClient(LandingActivity instance, DriverRegistrationClient driverRegistrationClient) {
        // LandingActivity is in another package and not a subclass, so these fields must be public
        // for the assignments to compile.
        instance.driverRegistrationClient = driverRegistrationClient;
    }

    public static void injectDebugRouter(LandingActivity instance, TelemetryTag debugRouter) {
        instance.debugRouter = debugRouter;
    }

    public static void injectAnalytics(LandingActivity instance, DriverAnalytics analytics) {
        instance.analytics = analytics;
    }
}
