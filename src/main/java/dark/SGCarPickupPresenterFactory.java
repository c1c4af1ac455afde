/*
 * Supplies the TransportBookingPresenter for the pickup screen. get() runs provideInstance, which
 * calls get() once on each of its twenty-one providers and passes the values, with the module, to
 * the static provideFromModule. SGCarPickupComponent calls that static method directly with values
 * it gathers itself. provideFromModule forwards its arguments unchanged and in the same order to
 * the module's provideTransportBookingPresenter, and throws if that returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SGCarPickupPresenterFactory implements Factory {
  private Provider<CourierCancellationApi> connectionCheckerProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<ChatComponent> configProvider;

  private Provider<ConversationViewModel> remoteConfigProvider;

  private SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule;

  /**
   * Supplies the value passed as driverArrivalUsecase, which the component builds from the
   * driver-arrived module.
   */
  private Provider<DriverArrivalUseCase2> driverArrivalUsecaseProvider;

  private Provider<TripAdviceContext> imageRepositoryProvider;

  private Provider<DriverAnalyticsTracker> analyticsProvider;

  private Provider<SGCarPickupFragment> screenProvider;

  private Provider<DriverSessionState> dialogHelperProvider;

  private Provider<DriverStatusStore2> driverStateProvider;

  /**
   * Supplies the GopayAccountGateway passed as pickupConfig.
   */
  private Provider<GopayAccountGateway> pickupConfigProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  private Provider<ServiceTypeProvider> cartMapperProvider;

  private Provider<NavigationLocationListener> bookingMapperProvider;

  private Provider<DriverSessionRepository> driverProfileRepositoryProvider;

  private Provider<PickupRequestSource> cartViewContractProvider;

  private Provider<RouteRepository> fareCalculatorProvider;

  private Provider<NavigationController> errorMapperProvider;

  private Provider<DataSource3> bookingRepositoryProvider;

  private Provider<GeofenceValidator> geofenceValidatorProvider;

  private Provider<FeatureToggles2> fareCalculator2Provider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public TransportBookingPresenter provideInstance() {
    // Arguments follow the parameter order of provideFromModule, not the field order, and are
    // matched by type: bookingRepositoryProvider gives the DataSource3 passed as
    // bookingRepository, driverProfileRepositoryProvider the DriverSessionRepository, and
    // fareCalculatorProvider the RouteRepository. The providers are asked left to right, once each
    // per call.
    return provideFromModule(sgCarPickupModule, screenProvider.get(), connectionCheckerProvider.get(), driverProfileRepositoryProvider.get(), cartViewContractProvider.get(), driverStateProvider.get(), fareCalculatorProvider.get(), geofenceValidatorProvider.get(), bookingRepositoryProvider.get(), remoteConfigProvider.get(), pickupConfigProvider.get(), fareCalculator2Provider.get(), analyticsProvider.get(), driverArrivalUsecaseProvider.get(), dialogHelperProvider.get(), bookingMapperProvider.get(), errorMapperProvider.get(), configProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), cartMapperProvider.get(), imageRepositoryProvider.get());
  }

  /**
   * The view comes first, then twenty values; in SGCarPickupComponent the view is the builder's
   * fragment and driverProfileRepository comes from getBookingRepository3.
   */
  public static TransportBookingPresenter provideFromModule(
      SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule,
      SGCarPickupFragment view,
      CourierCancellationApi connectionChecker,
      DriverSessionRepository driverProfileRepository,
      PickupRequestSource priceScreenPresenter,
      DriverStatusStore2 driverState,
      RouteRepository fareCalculator,
      GeofenceValidator geofenceValidator,
      DataSource3 bookingRepository,
      ConversationViewModel remoteConfig,
      GopayAccountGateway pickupConfig,
      FeatureToggles2 fareCalculator2,
      DriverAnalyticsTracker analytics,
      DriverArrivalUseCase2 driverArrivalUsecase,
      DriverSessionState dialogHelper,
      NavigationLocationListener bookingMapper,
      NavigationController transportErrorMapper,
      ChatComponent configProvider,
      FeatureToggles featureToggles,
      AppResourceProvider resourceProvider,
      ServiceTypeProvider cartMapper,
      TripAdviceContext imageRepository) {
    // The PickupRequestSource goes to the module as priceScreenPresenter, and the NavigationController as
    // transportErrorMapper. A null presenter from the module is rejected.
    return Preconditions.checkNotNull(sgCarPickupModule.provideTransportBookingPresenter(view, connectionChecker, driverProfileRepository, priceScreenPresenter, driverState, fareCalculator, geofenceValidator, bookingRepository, remoteConfig, pickupConfig, fareCalculator2, analytics, driverArrivalUsecase, dialogHelper, bookingMapper, transportErrorMapper, configProvider, featureToggles, resourceProvider, cartMapper, imageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
