/*
 * Provides DropOffUseCase for the Kilat drop-off screen. createUseCase asks twelve providers for
 * their values and forwards them, with the module, to the module's provideUseCase. The static
 * provideUseCase is also called directly by DropOffScreenComponent, which passes parent getters
 * instead of providers.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffUseCaseModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatDropOffUseCaseFactory implements Factory<DropOffUseCase> {
    private KilatDropOffUseCaseModule useCaseModule;
    private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<ObjectCache> objectCacheProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<RouteEndpoint> routeEndpointProvider;
    private Provider<ActiveBookingProvider> activeBookingProvider;
    private Provider<ConversationViewModel> remoteConfigProvider;
    private Provider<CacheStore> cacheStoreProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<NavigationController> navigationControllerProvider;

    @Override
    public DropOffUseCase get() {
        return this.createUseCase();
    }

    /**
     * Every get call asks all twelve providers again. Arguments are passed by position, in the
     * order provideUseCase declares them, so any new dependency must be added at the same position
     * in both methods.
     */
    public DropOffUseCase createUseCase() {
        return provideUseCase(this.useCaseModule, this.routeEndpointProvider.get(), this.errorHandlerProvider.get(), this.activeBookingProvider.get(), this.objectCacheProvider.get(), this.remoteConfigProvider.get(), this.cacheStoreProvider.get(), this.driverStatusControllerProvider.get(), this.driverStatusStoreProvider.get(), this.takeABreakPreferencesProvider.get(), this.crashReporterProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get());
    }

    /**
     * A null from the module's provideUseCase throws NullPointerException with the message shown,
     * so callers never receive a null use case.
     */
    public static DropOffUseCase provideUseCase(KilatDropOffUseCaseModule instance, RouteEndpoint routeEndpoint, ErrorHandler errorHandler, ActiveBookingProvider activeBookingProvider, ObjectCache objectCache, ConversationViewModel remoteConfig, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
        return Preconditions.checkNotNull(instance.provideUseCase(routeEndpoint, errorHandler, activeBookingProvider, objectCache, remoteConfig, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
    }
}
