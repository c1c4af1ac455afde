/*
 * Factory that produces DriverAnalytics. get delegates to createAnalytics, which resolves each
 * dependency Provider on every call and passes the results to the LandingModule's
 * provideDriverAnalytics. The static provideAnalytics runs the same construction with values that
 * are already resolved, and it rejects a null result.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.ulysses.login.landing.LandingModule;
import javax.inject.Provider;

public final class DriverAnalyticsProvider implements Factory<DriverAnalytics> {
    private Provider<CompositeAnalyticsTracker> eventLoggerProvider;
    private Provider<DeviceInfo4> deviceInfoProvider;
    /**
     * Module whose provideDriverAnalytics builds the result; this and the other fields are
     * assigned only in the constructor.
     */
    private LandingModule landingModule;
    private Provider<DriverSessionRepository> driverProfileProvider;
    private Provider<LocationCache> locationProvider;
    private Provider<NetworkChecker> networkInfoProvider;
    private Provider<Timestamped> timeProvider;

    public DriverAnalyticsProvider(LandingModule landingModule, Provider<CompositeAnalyticsTracker> eventLoggerProvider, Provider<DeviceInfo4> deviceInfoProvider, Provider<DriverSessionRepository> driverProfileProvider, Provider<LocationCache> locationProvider, Provider<NetworkChecker> networkInfoProvider, Provider<Timestamped> timeProvider) {
        this.landingModule = landingModule;
        this.eventLoggerProvider = eventLoggerProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.driverProfileProvider = driverProfileProvider;
        this.locationProvider = locationProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public DriverAnalytics get() {
        return createAnalytics();
    }

    public final DriverAnalytics createAnalytics() {
        // Each call queries every provider again, so whether repeated get calls share dependencies
        // depends on how those providers and the module are scoped.
        return provideAnalytics(this.landingModule, this.eventLoggerProvider.get(), this.driverProfileProvider.get(), this.locationProvider.get(), this.deviceInfoProvider.get(), this.networkInfoProvider.get(), this.timeProvider.get());
    }

    /**
     * Static form, so a caller that already holds the dependencies can build the same instance
     * without the Provider wrappers.
     */
    public static DriverAnalytics provideAnalytics(LandingModule module, CompositeAnalyticsTracker eventLogger, DriverSessionRepository driverProfile, LocationCache locationProvider, DeviceInfo4 deviceInfo, NetworkChecker networkInfo, Timestamped timeProvider) {
        DriverAnalytics analytics = module.provideDriverAnalytics(eventLogger, driverProfile, locationProvider, deviceInfo, networkInfo, timeProvider);
        // Throws NullPointerException with this message when the module returns null, so get never
        // returns null.
        Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
        return analytics;
    }
}
