/*
 * Produces the ShoppingSummaryPresenter for the GoShop pickup screen through
 * GoShopPickupModule.providePresenter, from twenty values, the first being the
 * GoShopBookingFragment. The instance path pulls each of the twenty providers once per call.
 * GoShopPickupScreenComponent instead calls the static method directly, passing a
 * PickupRequestSource and a GopayAccountGateway that it builds itself, with the rest read from its
 * parent. The static method forwards its arguments unchanged and in order, and null-checks the
 * module's result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoShopPickupPresenterFactory implements Factory {
  private GoShopPickupScreenInjector.GoShopPickupModule goShopPickupModule;

  private Provider<GoShopBookingFragment> goShopBookingProvider;

  private Provider<CourierCancellationApi> courierCancellationApiProvider;

  private Provider<DriverSessionRepository> bookingRepositoryProvider;

  private Provider<PickupRequestSource> pickupRequestSourceProvider;

  /**
   * Supplies the DriverStatusStore2, which is passed fifth among the values after the module.
   */
  private Provider<DriverStatusStore2> driverStateProvider;

  private Provider<RouteRepository> routeRepositoryProvider;

  private Provider<GeofenceValidator> geofenceValidatorProvider;

  private Provider<DataSource3> dataSource3Provider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<GopayAccountGateway> gopayAccountGatewayProvider;

  /**
   * FeatureToggles2 and FeatureToggles are separate types. The first goes eleventh among the
   * values after the module, and the second, named newFeatureToggles in the static method, goes
   * seventeenth.
   */
  private Provider<FeatureToggles2> featureToggles2Provider;

  private Provider<DriverAnalyticsTracker> driverAnalyticsProvider;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  private Provider<ServiceTypeProvider> serviceTypeProvider;

  private Provider<TripAdviceContext> tripAdviceContextProvider;

  /**
   * Declared last but consumed thirteenth, right after the analytics tracker, because
   * provideInstance follows the static method's parameter order rather than the field order.
   */
  private Provider<DriverSessionState> driverSessionProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Asks the module for a presenter on each call, invoking every provider's get exactly once and
   * in order.
   */
  public ShoppingSummaryPresenter provideInstance() {
    return providePresenter(
        goShopPickupModule,
        goShopBookingProvider.get(),
        courierCancellationApiProvider.get(),
        bookingRepositoryProvider.get(),
        pickupRequestSourceProvider.get(),
        driverStateProvider.get(),
        routeRepositoryProvider.get(),
        geofenceValidatorProvider.get(),
        dataSource3Provider.get(),
        conversationViewModelProvider.get(),
        gopayAccountGatewayProvider.get(),
        featureToggles2Provider.get(),
        driverAnalyticsProvider.get(),
        driverSessionProvider.get(),
        navigationLocationListenerProvider.get(),
        navigationControllerProvider.get(),
        chatComponentProvider.get(),
        featureTogglesProvider.get(),
        resourceProviderProvider.get(),
        serviceTypeProvider.get(),
        tripAdviceContextProvider.get());
  }

  public static ShoppingSummaryPresenter providePresenter(
      GoShopPickupScreenInjector.GoShopPickupModule instance,
      GoShopBookingFragment screen,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository,
      PickupRequestSource pickupRequestSource,
      DriverStatusStore2 driverStatusStore,
      RouteRepository routeRepository,
      GeofenceValidator geofenceValidator,
      DataSource3 dataSource,
      ConversationViewModel conversationViewModel,
      GopayAccountGateway gopayAccountGateway,
      FeatureToggles2 featureToggles,
      DriverAnalyticsTracker driverAnalyticsTracker,
      DriverSessionState driverSessionState,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController,
      ChatComponent chatComponent,
      FeatureToggles newFeatureToggles,
      AppResourceProvider resourceProvider,
      ServiceTypeProvider serviceTypeProvider,
      TripAdviceContext tripAdviceContext) {
    // A null from the module becomes a NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            screen,
            courierCancellationApi,
            bookingRepository,
            pickupRequestSource,
            driverStatusStore,
            routeRepository,
            geofenceValidator,
            dataSource,
            conversationViewModel,
            gopayAccountGateway,
            featureToggles,
            driverAnalyticsTracker,
            driverSessionState,
            navigationLocationListener,
            navigationController,
            chatComponent,
            newFeatureToggles,
            resourceProvider,
            serviceTypeProvider,
            tripAdviceContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
