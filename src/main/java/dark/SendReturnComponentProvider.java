/*
 * Dagger-style provider that builds an ActiveBookingPresenter for the send return screen. get
 * delegates to createPresenter. createPresenter draws one value from each Provider field and
 * passes them, with the module, to the static providePresenter. That method forwards them to
 * module.providePresenter and rejects a null result. Every get repeats all the Provider lookups,
 * so whether instances are shared depends on those providers.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendReturnComponentProvider implements Factory {

    private Provider<SendReturnFragment> sendReturnFragmentProvider;
    private Provider<LocationReporter> locationReporterProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<ServiceTypeProvider> serviceTypeProvider;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<DropOffUseCase> dropOffUseCaseProvider;
    /**
     * Supplies an InputTypeProvider, passed as the presenter's last argument.
     */
    private Provider<InputTypeProvider> bookingGuardProvider;
    private Provider<GeofenceValidator> geofenceValidatorProvider;
    private Provider<DriverSessionState> driverSessionStateProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    /**
     * Supplies a DriverSessionRepository, while bookingRepository2Provider supplies a
     * LocalBookingRepository; their types, not their names, decide their argument slots.
     */
    private Provider<DriverSessionRepository> bookingRepository3Provider;
    private Provider<ActiveBookingProvider> activeBookingProviderProvider;
    private Provider<AppResourceProvider> resourceProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<LocalBookingRepository> bookingRepository2Provider;
    private Provider<SendLegEndpoint> sendLegEndpointProvider;
    /**
     * Used directly rather than through a Provider, so the same module builds every presenter.
     */
    private SendReturnScreenInjector.SendReturnModule module;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<DriverStatusStore2> driverStatusStore2Provider;
    private Provider<OnBoardingSteps> onBoardingStepsProvider;
    private Provider<CourierCancellationApi> courierCancellationApiProvider;
    private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

    @Override
    public Object get() {
        // Returns a new presenter on every call; nothing is cached here.
        return createPresenter();
    }

    public ActiveBookingPresenter createPresenter() {
        // The Provider lookups happen in argument order. A provider that throws stops the build
        // before any later provider is asked.
        return providePresenter(
                module,
                sendReturnFragmentProvider.get(),
                sendLegEndpointProvider.get(),
                routeRepositoryProvider.get(),
                geofenceValidatorProvider.get(),
                topUpGatewayProvider.get(),
                courierCancellationApiProvider.get(),
                bookingRepository3Provider.get(),
                conversationViewModelProvider.get(),
                onBoardingStepsProvider.get(),
                activeBookingProviderProvider.get(),
                driverAnalyticsTrackerProvider.get(),
                driverSessionStateProvider.get(),
                navigationLocationListenerProvider.get(),
                chatComponentProvider.get(),
                bookingRepository2Provider.get(),
                driverStatusStore2Provider.get(),
                locationReporterProvider.get(),
                featureTogglesProvider.get(),
                resourceProvider.get(),
                tripAdviceContextProvider.get(),
                dropOffUseCaseProvider.get(),
                serviceTypeProvider.get(),
                bookingGuardProvider.get());
    }

    /**
     * Static so a presenter can be built from plain values without a factory instance. Arguments
     * go to providePresenter in exactly this order, so swapping two of the same type would not
     * be caught by the compiler.
     */
    public static ActiveBookingPresenter providePresenter(
            SendReturnScreenInjector.SendReturnModule module,
            SendReturnFragment sendReturnFragment,
            SendLegEndpoint sendLegEndpoint,
            RouteRepository routeRepository,
            GeofenceValidator geofenceValidator,
            TopUpGateway topUpGateway,
            CourierCancellationApi courierCancellationApi,
            DriverSessionRepository bookingRepository3,
            ConversationViewModel conversationViewModel,
            OnBoardingSteps onBoardingSteps,
            ActiveBookingProvider activeBookingProvider,
            DriverAnalyticsTracker driverAnalyticsTracker,
            DriverSessionState driverSessionState,
            NavigationLocationListener navigationLocationListener,
            ChatComponent chatComponent,
            LocalBookingRepository bookingRepository2,
            DriverStatusStore2 driverStatusStore2,
            LocationReporter locationReporter,
            FeatureToggles featureToggles,
            AppResourceProvider resourceProvider,
            TripAdviceContext tripAdviceContext,
            DropOffUseCase dropOffUseCase,
            ServiceTypeProvider serviceTypeProvider,
            InputTypeProvider bookingGuard) {
        // A null from the module becomes a NullPointerException with this message, so callers
        // never receive a null presenter.
        return Preconditions.checkNotNull(
                module.providePresenter(
                        sendReturnFragment,
                        sendLegEndpoint,
                        routeRepository,
                        geofenceValidator,
                        topUpGateway,
                        courierCancellationApi,
                        bookingRepository3,
                        conversationViewModel,
                        onBoardingSteps,
                        activeBookingProvider,
                        driverAnalyticsTracker,
                        driverSessionState,
                        navigationLocationListener,
                        chatComponent,
                        bookingRepository2,
                        driverStatusStore2,
                        locationReporter,
                        featureToggles,
                        resourceProvider,
                        tripAdviceContext,
                        dropOffUseCase,
                        serviceTypeProvider,
                        bookingGuard),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
