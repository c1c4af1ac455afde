package dark;

import com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Not cached: each get() builds a new presenter and calls get() on every provider again.
 */
public final class BirdPickupPresenterFactory implements Factory<BirdPickupPresenter> {
  private BirdPickupScreenInjector.BirdPickupModule birdPickupModule;
  private Provider<BirdPickupFragment> birdPickupFragmentProvider;
  private Provider<CourierCancellationApi> courierCancellationApiProvider;
  private Provider<DriverSessionRepository> bookingRepositoryProvider;
  private Provider<PickupRequestSource> pickupRequestSourceProvider;
  private Provider<DriverStatusStore2> driverStateProvider;
  private Provider<RouteRepository> routeRepositoryProvider;
  private Provider<GeofenceValidator> geofenceValidatorProvider;
  private Provider<DataSource3> dataSourceProvider;
  private Provider<ConversationViewModel> conversationViewModelProvider;
  private Provider<GopayAccountGateway> gopayAccountGatewayProvider;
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

  @Override public BirdPickupPresenter get() {
    return createPresenter();
  }

  public BirdPickupPresenter createPresenter() {
    // Arguments follow providePresenter's order, not the BirdPickupPresenter constructor's. Here
    // routing and geofence come before auth, and navigation comes before chat, so match each
    // argument by name when editing. The fragment from birdPickupFragmentProvider is passed as the
    // view.
    return providePresenter(birdPickupModule, birdPickupFragmentProvider.get(), courierCancellationApiProvider.get(), bookingRepositoryProvider.get(), pickupRequestSourceProvider.get(), driverStateProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), dataSourceProvider.get(), conversationViewModelProvider.get(), gopayAccountGatewayProvider.get(), featureToggles2Provider.get(), driverAnalyticsTrackerProvider.get(), driverArrivalUseCaseProvider.get(), driverSessionStateProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), serviceTypeProviderProvider.get(), tripAdviceContextProvider.get());
  }

  public static BirdPickupPresenter providePresenter(
      BirdPickupScreenInjector.BirdPickupModule instance, BirdPickupFragment view, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, PickupRequestSource serviceAction, DriverStatusStore2 driverState, RouteRepository routeProvider, GeofenceValidator geofenceValidator, DataSource3 auth, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles2, DriverAnalyticsTracker driverAnalyticsTracker, DriverArrivalUseCase2 driverArrivalUseCase, DriverSessionState driverSessionState, NavigationLocationListener locationListener, NavigationController navigationManager, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
    // The module builds the presenter. A null result is turned into an exception with this message
    // rather than reaching the fragment.
    return Preconditions.checkNotNull(instance.providePresenter(view, courierCancellationApi, bookingRepository, serviceAction, driverState, routeProvider, geofenceValidator, auth, conversationViewModel, gopayAccountGateway, featureToggles2, driverAnalyticsTracker, driverArrivalUseCase, driverSessionState, locationListener, navigationManager, chatComponent, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
  }

}
