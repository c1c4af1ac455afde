package dark;

import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;

/**
 * Supplies the PhoneNumberPresenter for the car drop-off screen. Every get() reads all 21
 * providers and asks the module again, so each call yields a new presenter unless the module
 * returns a shared one.
 */
public final class DaggerCarDropOffComponent implements cpA {
    private CarDropOffScreenInjector.CarDropOffModule module;

    private cwK<ActiveBookingProvider> activeBookingProvider;

    private cwK<TopUpGateway> topUpGatewayProvider;

    private cwK<RouteRepository> routeRepositoryProvider;

    private cwK<FeatureToggles> featureTogglesProvider;

    private cwK<BookingRepository2> bookingRepository2Provider;

    private cwK<GeofenceValidator> geofenceValidatorProvider;

    private cwK<DriverStatusStore2> driverStatusStoreProvider;

    private cwK<LocationReporter> locationReporterProvider;

    private cwK<BookingRepository3> bookingRepositoryProvider;

    private cwK<ChatComponent> chatComponentProvider;

    private cwK<CourierCancellationApi> courierCancellationApiProvider;

    private cwK<ResourceProvider2> resourceProvider;

    private cwK<ConversationViewModel> conversationViewModelProvider;

    private cwK<DriverAnalyticsTracker> analyticsTrackerProvider;

    private cwK<ServiceTypeProvider> serviceTypeProvider;

    private cwK<OnBoardingSteps> onBoardingStepsProvider;

    private cwK<CarDropOffFragment2> fragmentProvider;

    private cwK<TripAdviceContext> tripAdviceContextProvider;

    private cwK<DriverSessionState> driverSessionStateProvider;

    private cwK<DropOffStateStore> dropOffStateStoreProvider;

    private cwK<BookingMapper> bookingMapperProvider;

    @Override
    public Object get() {
        return provideScreen();
    }

    public PhoneNumberPresenter provideScreen() {
        // Providers are read in proxyProvideScreen's parameter order, not in field order. Keep the
        // two lists aligned when adding a dependency.
        return proxyProvideScreen(this.module, this.fragmentProvider.get(), this.dropOffStateStoreProvider.get(), this.routeRepositoryProvider.get(), this.geofenceValidatorProvider.get(), this.topUpGatewayProvider.get(), this.courierCancellationApiProvider.get(), this.bookingRepositoryProvider.get(), this.conversationViewModelProvider.get(), this.onBoardingStepsProvider.get(), this.activeBookingProvider.get(), this.analyticsTrackerProvider.get(), this.driverSessionStateProvider.get(), this.bookingMapperProvider.get(), this.chatComponentProvider.get(), this.bookingRepository2Provider.get(), this.driverStatusStoreProvider.get(), this.locationReporterProvider.get(), this.featureTogglesProvider.get(), this.resourceProvider.get(), this.serviceTypeProvider.get(), this.tripAdviceContextProvider.get());
    }

    /**
     * Static form for callers that already hold resolved values. The module's result passes
     * through cpF.Ι with a message saying null is not allowed.
     */
    public static PhoneNumberPresenter proxyProvideScreen(CarDropOffScreenInjector.CarDropOffModule carDropOffModule, CarDropOffFragment2 carDropOffFragment, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi courierCancellationApi, BookingRepository3 bookingRepository3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker analyticsTracker, DriverSessionState driverSessionState, BookingMapper bookingMapper, ChatComponent chatComponent, BookingRepository2 bookingRepository2, DriverStatusStore2 driverStatusStore2, LocationReporter locationReporter, FeatureToggles featureToggles, ResourceProvider2 resourceProvider2, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        return cpF.Ι(carDropOffModule.providePresenter(carDropOffFragment, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, courierCancellationApi, bookingRepository3, conversationViewModel, onBoardingSteps, activeBookingProvider, analyticsTracker, driverSessionState, bookingMapper, chatComponent, bookingRepository2, driverStatusStore2, locationReporter, featureToggles, resourceProvider2, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
