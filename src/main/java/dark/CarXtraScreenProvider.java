/*
 * Builds the drop-off presenter, a CarDropOffPresenterImpl, for the CarXtra screen. get() calls
 * provideScreen, which resolves each of twenty-one providers once and passes the results, together
 * with the module, to the static provideScreenValue. That method forwards the twenty-one values to
 * module.provideScreen in the same order and turns a null result into a NullPointerException. The
 * fields are declared in a different order from the arguments, so the call in provideScreen, not
 * the field list, fixes which value lands in which parameter.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector;

import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class CarXtraScreenProvider implements Factory {
    private Provider<CarXtraChipFragment> fragmentProvider;

    private Provider<DriverStatusStore2> driverStatusStoreProvider;

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;

    /**
     * This provider yields a ConversationViewModel, which becomes the remoteConfig argument of the
     * presenter.
     */
    private Provider<ConversationViewModel> remoteConfigProvider;

    private Provider<DropOffStateStore> dropOffStateStoreProvider;

    private Provider<NavigationLocationListener> navigationListenerProvider;

    private Provider<TripAdviceContext> tripAdviceContextProvider;

    private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

    private Provider<GeofenceValidator> geofenceValidatorProvider;

    private Provider<ActiveBookingProvider> activeBookingProviderProvider;

    private Provider<DriverSessionRepository> driverProfileRepositoryProvider;

    private Provider<DriverSessionState> driverSessionStateProvider;

    private Provider<AppResourceProvider> resourceProviderProvider;

    private Provider<LocationReporter> locationReporterProvider;

    private CarXtraDropOffScreenInjector.CarDropOffModule module;

    private Provider<RouteRepository> routeRepositoryProvider;

    private Provider<TopUpGateway> topUpGatewayProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    private Provider<CourierCancellationApi> courierCancellationApiProvider;

    private Provider<OnBoardingSteps> onBoardingStepsProvider;

    private Provider<ChatComponent> chatComponentProvider;

    @Override
    public Object get() {
        return provideScreen();
    }

    public CarDropOffPresenterImpl provideScreen() {
        // Provider calls run top to bottom, one get() each per presenter; a provider that throws
        // stops the build before the module is reached.
        return provideScreenValue(
                module,
                fragmentProvider.get(),
                dropOffStateStoreProvider.get(),
                routeRepositoryProvider.get(),
                geofenceValidatorProvider.get(),
                topUpGatewayProvider.get(),
                courierCancellationApiProvider.get(),
                driverProfileRepositoryProvider.get(),
                remoteConfigProvider.get(),
                onBoardingStepsProvider.get(),
                activeBookingProviderProvider.get(),
                driverAnalyticsTrackerProvider.get(),
                driverSessionStateProvider.get(),
                navigationListenerProvider.get(),
                chatComponentProvider.get(),
                bookingRepositoryProvider.get(),
                driverStatusStoreProvider.get(),
                locationReporterProvider.get(),
                featureTogglesProvider.get(),
                resourceProviderProvider.get(),
                serviceTypeProviderProvider.get(),
                tripAdviceContextProvider.get()
        );
    }

    /**
     * Parameter names do not always match their types: bookingMapper holds the
     * NavigationLocationListener, configProvider the ChatComponent, analyticsTracker the
     * LocalBookingRepository and cartMapper the ServiceTypeProvider. Only position decides where
     * each value goes.
     */
    public static CarDropOffPresenterImpl provideScreenValue(CarXtraDropOffScreenInjector.CarDropOffModule module, CarXtraChipFragment fragment, DropOffStateStore dropOffStore, RouteRepository routeRepository, GeofenceValidator geofence, TopUpGateway api, CourierCancellationApi connectionChecker, DriverSessionRepository driverProfileRepository, ConversationViewModel remoteConfig, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingUseCase, DriverAnalyticsTracker analytics, DriverSessionState driverSessionState, NavigationLocationListener bookingMapper, ChatComponent configProvider, LocalBookingRepository analyticsTracker, DriverStatusStore2 driverState, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider cartMapper, TripAdviceContext tripAdviceContext) {
        // Values go on to the module in exactly the order received, so reordering either parameter
        // list must be matched in the other call.
        return checkNotNull(module.provideScreen(fragment, dropOffStore, routeRepository, geofence, api, connectionChecker, driverProfileRepository, remoteConfig, onBoardingSteps, activeBookingUseCase, analytics, driverSessionState, bookingMapper, configProvider, analyticsTracker, driverState, locationReporter, featureToggles, resourceProvider, cartMapper, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
