/*
 * Provides the car-xtra MultistopPresenter. get() reads the screen and nineteen collaborator
 * providers and forwards them to the static provideScreenModel. That method calls the module's
 * providePresenter and rejects a null result. CarXtraComponent bypasses the providers and calls
 * provideScreenModel directly, filling each parameter by position from its dependencies object,
 * with its own router in the apiCallFactory slot.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.carXtra.CarXtraMultistopScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraScreenModelFactory implements Factory {
  /**
   * Module whose providePresenter does the construction; this class only gathers and forwards its
   * arguments.
   */
  private CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule;

  private Provider<CourierCancellationApi> cancellationApiProvider;

  private Provider<DriverSessionRepository> repositoryProvider;

  private Provider<ApiCallFactory> apiCallFactoryProvider;

  private Provider<DriverStatusStore2> driverStatusStoreProvider;

  private Provider<RouteRepository> routeRepositoryProvider;

  private Provider<GeofenceValidator> geofenceValidatorProvider;

  private Provider<TopUpGateway> topUpGatewayProvider;

  private Provider<DataSource3> dataSourceProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<OnBoardingSteps> onBoardingStepsProvider;

  private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private Provider<DriverSessionState> driverSessionStateProvider;

  private Provider<NavigationLocationListener> navigationListenerProvider;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  private Provider<ServiceTypeProvider> serviceTypeProviderProvider;

  /**
   * Declared near the end but read first in createScreenModel, because the screen is the first
   * parameter after the module.
   */
  private Provider<CarXtraMultistopFragment> screenProvider;

  private Provider<TripAdviceContext> tripAdviceContextProvider;

  @Override
  public Object get() {
    return createScreenModel();
  }

  public MultistopPresenter createScreenModel() {
    // Each provider is queried once per call, left to right in parameter order, so each presenter
    // gets whatever the providers return at that moment. The list has to follow
    // provideScreenModel's twenty parameters after the module. Swapping two neighbours of
    // different types fails to compile, but the order must still track the signature.
    return provideScreenModel(carXtraModule,screenProvider.get(), cancellationApiProvider.get(), repositoryProvider.get(), apiCallFactoryProvider.get(), driverStatusStoreProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), topUpGatewayProvider.get(), dataSourceProvider.get(), conversationViewModelProvider.get(), onBoardingStepsProvider.get(), driverAnalyticsTrackerProvider.get(), driverSessionStateProvider.get(), navigationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), serviceTypeProviderProvider.get(), tripAdviceContextProvider.get());
  }

  public static MultistopPresenter provideScreenModel(CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule, CarXtraMultistopFragment screenView, CourierCancellationApi cancellationApi, DriverSessionRepository repository, ApiCallFactory apiCallFactory, DriverStatusStore2 driverStatusStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, DataSource3 dataSource, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverCarState, NavigationLocationListener navigationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
    // Forwards every argument unchanged and in the same order to carXtraModule.providePresenter. A
    // null return throws NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(carXtraModule.providePresenter(screenView, cancellationApi, repository, apiCallFactory, driverStatusStore, routeRepository, geofenceValidator, topUpGateway, dataSource, conversationViewModel, onBoardingSteps, driverAnalyticsTracker, driverCarState, navigationListener, navigationController, chatComponent, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
