/*
 * Builds the car pickup screen's TransportBookingPresenter from twenty-one providers and the car
 * module. The constructor only stores them. provide() reads each provider and passes the values to
 * the static providePresenter, which forwards them unchanged to the module's
 * provideTransportPresenter and rejects a null result. get() exposes the same result as an Object
 * for callers that only know the Factory interface, and providePresenter can be called on its own
 * with ready values.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.car.CarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarPickupPresenterFactory implements Factory {
  private Provider<RouteRepository> routeProvider;
  private Provider<NavigationLocationListener> navigationListenerProvider;
  private Provider<DriverArrivalUseCase2> driverArrivalProvider;
  private Provider<PickupRequestSource> requestSourceProvider;
  private Provider<GopayAccountGateway> gopayProvider;
  private Provider<ConversationViewModel> conversationProvider;
  private Provider<DriverSessionState> sessionProvider;
  private Provider<DataSource3> dataSourceProvider;
  private Provider<DriverAnalyticsTracker> analyticsProvider;
  /**
   * Supplies the DriverSessionRepository that becomes providePresenter's fourth argument, repo.
   */
  private Provider<DriverSessionRepository> repositoryProvider;
  private Provider<ChatComponent> chatComponentProvider;
  private Provider<DriverStatusStore2> driverStatusProvider;
  private Provider<GoCarPickupFragment> carFragmentProvider;
  private Provider<FeatureToggles2> featureToggles2Provider;
  private Provider<FeatureToggles> featureTogglesProvider;
  private Provider<AppResourceProvider> resourceProvider;
  private Provider<CourierCancellationApi> cancellationProvider;
  private Provider<GeofenceValidator> geofenceProvider;
  /**
   * The module itself rather than a provider; it is providePresenter's first argument and the
   * receiver of provideTransportPresenter.
   */
  private CarPickupScreenInjector.CarPickupModule carPickupModule;
  private Provider<ServiceTypeProvider> serviceTypeProvider;
  private Provider<NavigationController> navigationControllerProvider;
  private Provider<TripAdviceContext> tripAdviceContextProvider;

  /**
   * Stores every argument without checking it; a null provider shows up as a NullPointerException
   * only when provide() calls its get(). The module is the nineteenth parameter here but the first
   * argument of providePresenter.
   */
  public CarPickupPresenterFactory(Provider<RouteRepository> routeProvider,
      Provider<NavigationLocationListener> navigationListenerProvider,
      Provider<DriverArrivalUseCase2> driverArrivalProvider,
      Provider<PickupRequestSource> requestSourceProvider,
      Provider<GopayAccountGateway> gopayProvider,
      Provider<ConversationViewModel> conversationProvider,
      Provider<DriverSessionState> sessionProvider, Provider<DataSource3> dataSourceProvider,
      Provider<DriverAnalyticsTracker> analyticsProvider,
      Provider<DriverSessionRepository> repositoryProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<DriverStatusStore2> driverStatusProvider,
      Provider<GoCarPickupFragment> carFragmentProvider,
      Provider<FeatureToggles2> featureToggles2Provider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<AppResourceProvider> resourceProvider,
      Provider<CourierCancellationApi> cancellationProvider,
      Provider<GeofenceValidator> geofenceProvider,
      CarPickupScreenInjector.CarPickupModule carPickupModule,
      Provider<ServiceTypeProvider> serviceTypeProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider) {
    this.routeProvider = routeProvider;
    this.navigationListenerProvider = navigationListenerProvider;
    this.driverArrivalProvider = driverArrivalProvider;
    this.requestSourceProvider = requestSourceProvider;
    this.gopayProvider = gopayProvider;
    this.conversationProvider = conversationProvider;
    this.sessionProvider = sessionProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.driverStatusProvider = driverStatusProvider;
    this.carFragmentProvider = carFragmentProvider;
    this.featureToggles2Provider = featureToggles2Provider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.resourceProvider = resourceProvider;
    this.cancellationProvider = cancellationProvider;
    this.geofenceProvider = geofenceProvider;
    this.carPickupModule = carPickupModule;
    this.serviceTypeProvider = serviceTypeProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.tripAdviceContextProvider = tripAdviceContextProvider;
  }

  /**
   * Returns the same presenter as provide(), typed as Object.
   */
  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads each provider exactly once per call, in argument order. The field declaration order
   * differs, so the order here must follow the providePresenter signature. Two toggle types are
   * passed: featureToggles2Provider for FeatureToggles2 and featureTogglesProvider for
   * FeatureToggles. Swapping two providers of the same type would still compile.
   */
  public TransportBookingPresenter provide() {
    // Arguments are evaluated left to right, so a provider whose get() throws stops the call
    // before any later provider is read.
    return providePresenter(carPickupModule, carFragmentProvider.get(),
        cancellationProvider.get(), repositoryProvider.get(), requestSourceProvider.get(),
        driverStatusProvider.get(), routeProvider.get(), geofenceProvider.get(),
        dataSourceProvider.get(), conversationProvider.get(), gopayProvider.get(),
        featureToggles2Provider.get(), analyticsProvider.get(), driverArrivalProvider.get(),
        sessionProvider.get(), navigationListenerProvider.get(), navigationControllerProvider.get(),
        chatComponentProvider.get(), featureTogglesProvider.get(), resourceProvider.get(),
        serviceTypeProvider.get(), tripAdviceContextProvider.get());
  }

  /**
   * Forwards all twenty-one values to provideTransportPresenter in the order they arrive; the
   * parameter named cancellationHandler takes the CourierCancellationApi.
   */
  public static TransportBookingPresenter providePresenter(CarPickupScreenInjector.CarPickupModule instance, GoCarPickupFragment fragment, CourierCancellationApi cancellationHandler, DriverSessionRepository repo,
      PickupRequestSource source, DriverStatusStore2 status, RouteRepository route, GeofenceValidator geo, DataSource3 ds,
      ConversationViewModel conversation, GopayAccountGateway gopay, FeatureToggles2 toggles2, DriverAnalyticsTracker analytics,
      DriverArrivalUseCase2 arrival, DriverSessionState session, NavigationLocationListener listener, NavigationController controller,
      ChatComponent chatComponent, FeatureToggles toggles, AppResourceProvider resourceProvider, ServiceTypeProvider service, TripAdviceContext tripAdviceContext) {
    // A null presenter from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideTransportPresenter(fragment, cancellationHandler, repo, source, status, route, geo, ds,
        conversation, gopay, toggles2, analytics, arrival, session, listener, controller,
        chatComponent, toggles, resourceProvider, service, tripAdviceContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
