/*
 * Builds a FoodDropOffPresenter in two ways. get() resolves all twenty-one Provider fields and
 * passes them with the module to the static provideFoodDropOffPresenter. The component calls that
 * static method directly. Either way the module's providePresenter builds the presenter, and a
 * null result is turned into an exception.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.food.FoodDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory declares get() as returning Object, so callers cast the result or call createPresenter
 * for the typed presenter.
 */
public final class FoodDropOffPresenterProvider implements Factory {
  private FoodDropOffScreenInjector.FoodDropOffModule module;
  private Provider<CourierCancellationApi> courierCancellationApi;
  /**
   * Despite its name, this supplies the DriverSessionRepository argument, just as
   * getBookingRepository3 does in the component.
   */
  private Provider<DriverSessionRepository> bookingRepository3;
  private Provider<ActiveBookingProvider> activeBookingProvider;
  private Provider<RouteRepository> routeRepository;
  private Provider<GeofenceValidator> geofenceValidator;
  private Provider<TopUpGateway> topUpGateway;
  private Provider<ConversationViewModel> conversationViewModel;
  private Provider<OnBoardingSteps> onBoardingSteps;
  private Provider<DriverAnalyticsTracker> driverAnalyticsTracker;
  private Provider<DriverSessionState> driverSessionState;
  private Provider<NavigationLocationListener> bookingMapper;
  /**
   * Supplies the LegEndpoint that the presenter uses to send the order-picked request.
   */
  private Provider<LegEndpoint> legEndpoint;
  private Provider<ChatComponent> chatComponent;
  private Provider<LocalBookingRepository> analyticsTracker;
  private Provider<DriverStatusStore2> driverState;
  private Provider<LocationReporter> locationReporter;
  private Provider<FeatureToggles> featureToggles;
  private Provider<AppResourceProvider> resourceProvider;
  private Provider<ServiceTypeProvider> serviceTypeProvider;
  private Provider<TripAdviceContext> tripAdviceContext;
  /**
   * Its value is always passed first after the module, even though the field is declared last.
   */
  private Provider<FoodDropOffFragment> screen;

  @Override
  public Object get() {
    // Every call resolves each Provider again and builds a new presenter.
    return createPresenter();
  }

  /**
   * Arguments follow the parameter list, not field declaration order: screen is declared last but
   * goes first. bookingMapper supplies the NavigationLocationListener, and analyticsTracker
   * supplies the LocalBookingRepository, separate from driverAnalyticsTracker.
   */
  public FoodDropOffPresenter createPresenter() {
    return provideFoodDropOffPresenter(this.module,
            this.screen.get(),
            this.courierCancellationApi.get(),
            this.bookingRepository3.get(),
            this.activeBookingProvider.get(),
            this.routeRepository.get(),
            this.geofenceValidator.get(),
            this.topUpGateway.get(),
            this.conversationViewModel.get(),
            this.onBoardingSteps.get(),
            this.driverAnalyticsTracker.get(),
            this.driverSessionState.get(),
            this.bookingMapper.get(),
            this.legEndpoint.get(),
            this.chatComponent.get(),
            this.analyticsTracker.get(),
            this.driverState.get(),
            this.locationReporter.get(),
            this.featureToggles.get(),
            this.resourceProvider.get(),
            this.serviceTypeProvider.get(),
            this.tripAdviceContext.get());
  }

  /**
   * Parameters are in the same order as the module's providePresenter after the module itself; any
   * caller of this method must keep that order.
   */
  public static FoodDropOffPresenter provideFoodDropOffPresenter(FoodDropOffScreenInjector.FoodDropOffModule module, FoodDropOffFragment screen, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository, ActiveBookingProvider activeBookingProvider, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, ConversationViewModel remoteConfig, OnBoardingSteps onBoardingSteps, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, LegEndpoint foodDropOffUsecase, ChatComponent chatComponent, LocalBookingRepository bookingRepository2, DriverStatusStore2 driverStateDataHolder, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
    // checkNotNull turns a null from the module into a NullPointerException with the @Provides
    // message, so null never reaches the caller.
    return Preconditions.checkNotNull(module.providePresenter(screen, courierCancellationApi, bookingRepository, activeBookingProvider, routeRepository, geofenceValidator, topUpGateway, remoteConfig, onBoardingSteps, driverAnalyticsTracker, driverSessionState, navigationLocationListener, foodDropOffUsecase, chatComponent, bookingRepository2, driverStateDataHolder, locationReporter, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
