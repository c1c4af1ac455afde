/*
 * Builds a HailStateStore by passing one HailModule and eight provided dependencies to
 * HailModule.provideHailInteractor. get() pulls a value from each provider on every call. The
 * PubnubChannelManager provider is the exception: it is wrapped in DoubleCheck.lazy, so it runs
 * only when the Lazy is first read and its result is cached in that Lazy. Component code can also
 * call the static providePresenter overload directly, and provideScreen builds the home screen's
 * HailPresenter from a HailScreenModule.
 */
package dark;

import com.obvaria.driver.ulysses.hail.di.HailModule;
import com.obvaria.driver.ulysses.hail.di.HailScreenModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HailPresenterFactory implements Factory {

    private final HailModule module;
    private final Provider<HailGateway> hailServiceProvider;
    private final Provider<DriverStatusStore2> driverStatusStoreProvider;
    private final Provider<ActiveBookingProvider> activeBookingProviderProvider;
    private final Provider<DriverStatusController> driverStatusControllerProvider;
    private final Provider<LocationCache> locationCacheProvider;
    private final Provider<DriverSessionRepository> bookingRepositoryProvider;
    /**
     * This provider is not read in get(); it is only wrapped in a Lazy and handed on.
     */
    private final Provider<PubnubChannelManager> pubnubChannelManagerProvider;
    private final Provider<FeatureToggles> featureTogglesProvider;

    @Override
    public Object get() {
        // Each call runs the module method again. Whether that yields a new store is up to
        // HailModule.
        return providePresenter();
    }

    /**
     * The constructor only stores its arguments; no provider is called until get().
     */
    public HailPresenterFactory(HailModule module, Provider<HailGateway> hailServiceProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<DriverStatusController> driverStatusControllerProvider, Provider<LocationCache> locationCacheProvider, Provider<DriverSessionRepository> bookingRepositoryProvider, Provider<PubnubChannelManager> pubnubChannelManagerProvider, Provider<FeatureToggles> featureTogglesProvider) {
        this.module = module;
        this.hailServiceProvider = hailServiceProvider;
        this.driverStatusStoreProvider = driverStatusStoreProvider;
        this.activeBookingProviderProvider = activeBookingProviderProvider;
        this.driverStatusControllerProvider = driverStatusControllerProvider;
        this.locationCacheProvider = locationCacheProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.pubnubChannelManagerProvider = pubnubChannelManagerProvider;
        this.featureTogglesProvider = featureTogglesProvider;
    }

    public HailStateStore providePresenter() {
        // The providers are read in argument order. The Lazy lets the interactor decide whether
        // the channel manager is ever created, and the double-checked wrapper creates it at most
        // once per Lazy, even across threads.
        return providePresenter(module, hailServiceProvider.get(), driverStatusStoreProvider.get(), activeBookingProviderProvider.get(), driverStatusControllerProvider.get(), locationCacheProvider.get(), bookingRepositoryProvider.get(), DoubleCheck.lazy(pubnubChannelManagerProvider), featureTogglesProvider.get());
    }

    /**
     * Equivalent to the constructor; it is the static route component code uses to create the
     * factory.
     */
    public static HailPresenterFactory create(HailModule module, Provider<HailGateway> hailServiceProvider, Provider<DriverStatusStore2> driverStatusStoreProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider, Provider<DriverStatusController> driverStatusControllerProvider, Provider<LocationCache> locationCacheProvider, Provider<DriverSessionRepository> bookingRepositoryProvider, Provider<PubnubChannelManager> pubnubChannelManagerProvider, Provider<FeatureToggles> featureTogglesProvider) {
        return new HailPresenterFactory(module, hailServiceProvider, driverStatusStoreProvider, activeBookingProviderProvider, driverStatusControllerProvider, locationCacheProvider, bookingRepositoryProvider, pubnubChannelManagerProvider, featureTogglesProvider);
    }

    /**
     * Static form used by component code. A null from provideHailInteractor throws
     * NullPointerException with the given message.
     */
    public static HailStateStore providePresenter(HailModule hailModule, HailGateway hailService, DriverStatusStore2 driverState, ActiveBookingProvider activeBookingProvider, DriverStatusController driverStatusController, LocationCache locationCache, DriverSessionRepository bookingRepository, Lazy<PubnubChannelManager> lazy, FeatureToggles featureToggles) {
        // The Lazy is passed through unresolved, so no channel manager is created here.
        return Preconditions.checkNotNull(
                hailModule.provideHailInteractor(hailService, driverState, activeBookingProvider, driverStatusController, locationCache, bookingRepository,  lazy, featureToggles),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The home screen's hail presenter, from the screen module; a null fails here.
     */
    public static HailPresenter provideScreen(HailScreenModule module, HailStateStore hailStateStore, DriverAnalyticsTracker analytics) {
        return Preconditions.checkNotNull(module.provideHailPresenter(hailStateStore, analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
