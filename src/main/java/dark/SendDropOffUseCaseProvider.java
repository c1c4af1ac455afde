/*
 * Supplies the CourierDropOffPresenter for the send drop-off screen. get() calls
 * createSendUseCase, which resolves the screen and twenty other dependencies from their providers
 * and forwards them, with the module, to buildSendUseCase. A null result becomes a
 * NullPointerException. Nothing is stored between calls, so each get() queries every provider
 * again.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendDropOffUseCaseProvider implements Factory {
    private Provider<GeofenceValidator> geofenceValidatorProvider;
    /**
     * Typed as DriverStatusStore2 despite its name; it fills the driverStatusRepository parameter.
     */
    private Provider<DriverStatusStore2> driverStatusRepositoryProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private Provider<CourierCancellationApi> courierCancellationApiProvider;
    private Provider<DriverSessionState> driverSessionStateProvider;
    private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
    private Provider<AppResourceProvider> resourceProviderProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    /**
     * Holds DriverSessionRepository values, which are passed as the bookingStateRepository
     * argument.
     */
    private Provider<DriverSessionRepository> bookingStateRepositoryProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    /**
     * Source of the SendLegEndpoint, passed right after the screen.
     */
    private Provider<SendLegEndpoint> sendLegEndpointProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<OnBoardingSteps> onBoardingStepsProvider;
    private Provider<ActiveBookingProvider> activeBookingProviderProvider;
    private Provider<CourierDropOffFragment> dropOffScreenProvider;
    private Provider<ChatComponent> chatComponentProvider;
    /**
     * Held directly rather than behind a Provider, so the same module object serves every call.
     */
    private SendDropOffScreenInjector.SendDropOffModule sendDropOffModule;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<LocationReporter> locationReporterProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;

    @Override
    public Object get() {
        return createSendUseCase();
    }

    /**
     * Provider reads follow provideSendUseCase's parameter order, not field order; for example
     * sendLegEndpointProvider is read second although it is declared twelfth among the fields.
     */
    public CourierDropOffPresenter createSendUseCase() {
        return provideSendUseCase(sendDropOffModule, dropOffScreenProvider.get(), sendLegEndpointProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), topUpGatewayProvider.get(), courierCancellationApiProvider.get(), bookingStateRepositoryProvider.get(), conversationViewModelProvider.get(), onBoardingStepsProvider.get(), activeBookingProviderProvider.get(), driverAnalyticsTrackerProvider.get(), driverSessionStateProvider.get(), navigationLocationListenerProvider.get(), chatComponentProvider.get(), bookingRepositoryProvider.get(), driverStatusRepositoryProvider.get(), locationReporterProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), serviceTypeProviderProvider.get(), tripAdviceContextProvider.get());
    }

    /**
     * Forwards all twenty-one dependencies to buildSendUseCase in the order they arrive, so adding
     * one means changing this signature, the module method and createSendUseCase together.
     */
    public static CourierDropOffPresenter provideSendUseCase(SendDropOffScreenInjector.SendDropOffModule module, CourierDropOffFragment dropOffScreen, SendLegEndpoint sendLegEndpoint, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingStateRepository, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, ChatComponent chatComponent, LocalBookingRepository bookingRepository, DriverStatusStore2 driverStatusRepository, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        return Preconditions.checkNotNull(module.buildSendUseCase(dropOffScreen, sendLegEndpoint, routeRepository, geofenceValidator, topUpGateway, courierCancellationApi, bookingStateRepository, conversationViewModel, onBoardingSteps, activeBookingProvider, driverAnalyticsTracker, driverSessionState, navigationLocationListener, chatComponent, bookingRepository, driverStatusRepository, locationReporter, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
