/*
 * Creates BirdPickupPresenter objects for the bird pickup screen by delegating to the module's
 * providePresenter. get() calls createPresenter, which resolves all twenty-one providers and
 * passes their values, with the stored module, to the static providePresenter. That method
 * forwards the values to the module and rejects a null result. Nothing is resolved at
 * construction, so each get() fetches its inputs from the providers again.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * A new presenter dependency needs four matching changes: a field here, a constructor parameter, a
 * get() call in createPresenter and a parameter in providePresenter, each in the matching
 * position.
 */
public final class BirdPickupPresenterFactory implements Factory<BirdPickupPresenter> {
  /**
   * Used as is, not through a Provider, so one module object serves every presenter created here.
   */
  private BirdPickupScreenInjector.BirdPickupModule birdPickupModule;
  private Provider<BirdPickupFragment> birdPickupFragmentProvider;
  private Provider<CourierCancellationApi> courierCancellationApiProvider;
  private Provider<DriverSessionRepository> bookingRepositoryProvider;
  private Provider<PickupRequestSource> pickupRequestSourceProvider;
  private Provider<DriverStatusStore2> driverStateProvider;
  private Provider<RouteRepository> routeRepositoryProvider;
  private Provider<GeofenceValidator> geofenceValidatorProvider;
  /**
   * Feeds the parameter named auth in providePresenter. Field names here do not always match the
   * parameter they feed, so match fields to parameters by type when wiring.
   */
  private Provider<DataSource3> dataSourceProvider;
  private Provider<ConversationViewModel> conversationViewModelProvider;
  private Provider<GopayAccountGateway> gopayAccountGatewayProvider;
  /**
   * FeatureToggles2 and the FeatureToggles provider below are separate types and separate inputs,
   * so swapping them would not compile.
   */
  private Provider<FeatureToggles2> featureToggles2Provider;
  private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
  private Provider<DriverArrivalUseCase2> driverArrivalUseCaseProvider;
  private Provider<DriverSessionState> driverSessionStateProvider;
  private Provider<NavigationLocationListener> navigationLocationListenerProvider;
  private Provider<NavigationController> navigationControllerProvider;
  private Provider<ChatComponent> chatComponentProvider;
  private Provider<FeatureToggles> featureTogglesProvider;
  private Provider<AppResourceProvider> resourceProviderProvider;
  private Provider<ServiceTypeProvider> serviceTypeProviderProvider;
  private Provider<TripAdviceContext> tripAdviceContextProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get().
   */
  public BirdPickupPresenterFactory(BirdPickupScreenInjector.BirdPickupModule birdPickupModule,
      Provider<BirdPickupFragment> birdPickupFragmentProvider,
      Provider<CourierCancellationApi> courierCancellationApiProvider,
      Provider<DriverSessionRepository> bookingRepositoryProvider,
      Provider<PickupRequestSource> pickupRequestSourceProvider,
      Provider<DriverStatusStore2> driverStateProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<GeofenceValidator> geofenceValidatorProvider,
      Provider<DataSource3> dataSourceProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<GopayAccountGateway> gopayAccountGatewayProvider,
      Provider<FeatureToggles2> featureToggles2Provider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<DriverArrivalUseCase2> driverArrivalUseCaseProvider,
      Provider<DriverSessionState> driverSessionStateProvider,
      Provider<NavigationLocationListener> navigationLocationListenerProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<AppResourceProvider> resourceProviderProvider,
      Provider<ServiceTypeProvider> serviceTypeProviderProvider,
      Provider<TripAdviceContext> tripAdviceContextProvider) {
    this.birdPickupModule = birdPickupModule;
    this.birdPickupFragmentProvider = birdPickupFragmentProvider;
    this.courierCancellationApiProvider = courierCancellationApiProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.pickupRequestSourceProvider = pickupRequestSourceProvider;
    this.driverStateProvider = driverStateProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.geofenceValidatorProvider = geofenceValidatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.gopayAccountGatewayProvider = gopayAccountGatewayProvider;
    this.featureToggles2Provider = featureToggles2Provider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.driverArrivalUseCaseProvider = driverArrivalUseCaseProvider;
    this.driverSessionStateProvider = driverSessionStateProvider;
    this.navigationLocationListenerProvider = navigationLocationListenerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.serviceTypeProviderProvider = serviceTypeProviderProvider;
    this.tripAdviceContextProvider = tripAdviceContextProvider;
  }

  /**
   * Each call returns the module's result for freshly fetched inputs. The factory keeps no
   * presenter between calls.
   */
  @Override public BirdPickupPresenter get() {
    return createPresenter();
  }

  public BirdPickupPresenter createPresenter() {
    // Java evaluates these arguments left to right, so the providers are called in this order on
    // every get(). The order follows providePresenter's parameters, which differ from
    // BirdPickupPresenter's constructor: for example, the data source comes after the geofence
    // validator here but before the route repository there.
    return providePresenter(birdPickupModule, birdPickupFragmentProvider.get(), courierCancellationApiProvider.get(), bookingRepositoryProvider.get(), pickupRequestSourceProvider.get(), driverStateProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), dataSourceProvider.get(), conversationViewModelProvider.get(), gopayAccountGatewayProvider.get(), featureToggles2Provider.get(), driverAnalyticsTrackerProvider.get(), driverArrivalUseCaseProvider.get(), driverSessionStateProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), serviceTypeProviderProvider.get(), tripAdviceContextProvider.get());
  }

  /**
   * Static, so the module call can be made without a factory instance, given values that are
   * already resolved.
   */
  public static BirdPickupPresenter providePresenter(
      BirdPickupScreenInjector.BirdPickupModule instance, BirdPickupFragment view, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, PickupRequestSource serviceAction, DriverStatusStore2 driverState, RouteRepository routeProvider, GeofenceValidator geofenceValidator, DataSource3 auth, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles2, DriverAnalyticsTracker driverAnalyticsTracker, DriverArrivalUseCase2 driverArrivalUseCase, DriverSessionState driverSessionState, NavigationLocationListener locationListener, NavigationController navigationManager, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
    // Throws a NullPointerException with this message if the module's providePresenter returns
    // null, so get() never returns null.
    return Preconditions.checkNotNull(instance.providePresenter(view, courierCancellationApi, bookingRepository, serviceAction, driverState, routeProvider, geofenceValidator, auth, conversationViewModel, gopayAccountGateway, featureToggles2, driverAnalyticsTracker, driverArrivalUseCase, driverSessionState, locationListener, navigationManager, chatComponent, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
  }

}
