package dark;

import com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Collects twenty-one inputs for the booking presenter and reads each provider on every get().
 */
public final class SGCarPickupPresenterFactory implements Factory {
  private Provider<CourierCancellationApi> connectionCheckerProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<ConfigProvider> configProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule;

  private Provider<DriverArrivalUsecase> driverArrivalUsecaseProvider;

  private Provider<TripAdviceContext> imageRepositoryProvider;

  private Provider<FirebaseCrashlytics> analyticsProvider;

  private Provider<GoCarPickupFragment2> screenProvider;

  private Provider<DialogHelper> dialogHelperProvider;

  private Provider<DriverState> driverStateProvider;

  private Provider<PickupConfig2> pickupConfigProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<ServiceTypeProvider> cartMapperProvider;

  private Provider<BookingMapper> bookingMapperProvider;

  private Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  private Provider<CartViewContract> cartViewContractProvider;

  private Provider<RouteRepository> fareCalculatorProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<BookingRepository2> bookingRepositoryProvider;

  private Provider<GeofenceValidator> geofenceValidatorProvider;

  private Provider<FeatureToggles2> fareCalculator2Provider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public TransportBookingPresenter provideInstance() {
    // Arguments must follow the provideFromModule parameter order, not the order the fields are
    // declared in. Every provider is read before the module is called.
    return provideFromModule(sgCarPickupModule, screenProvider.get(), connectionCheckerProvider.get(), driverProfileRepositoryProvider.get(), cartViewContractProvider.get(), driverStateProvider.get(), fareCalculatorProvider.get(), geofenceValidatorProvider.get(), bookingRepositoryProvider.get(), remoteConfigProvider.get(), pickupConfigProvider.get(), fareCalculator2Provider.get(), analyticsProvider.get(), driverArrivalUsecaseProvider.get(), dialogHelperProvider.get(), bookingMapperProvider.get(), errorMapperProvider.get(), configProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), cartMapperProvider.get(), imageRepositoryProvider.get());
  }

  public static TransportBookingPresenter provideFromModule(
      SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule,
      GoCarPickupFragment2 view,
      CourierCancellationApi connectionChecker,
      DriverProfileRepository driverProfileRepository,
      CartViewContract priceScreenPresenter,
      DriverState driverState,
      RouteRepository fareCalculator,
      GeofenceValidator geofenceValidator,
      BookingRepository2 bookingRepository,
      FirebaseRemoteConfig remoteConfig,
      PickupConfig2 pickupConfig,
      FeatureToggles2 fareCalculator2,
      FirebaseCrashlytics analytics,
      DriverArrivalUsecase driverArrivalUsecase,
      DialogHelper dialogHelper,
      BookingMapper bookingMapper,
      ErrorMapper transportErrorMapper,
      ConfigProvider configProvider,
      FeatureToggles featureToggles,
      ResourceProvider resourceProvider,
      ServiceTypeProvider cartMapper,
      TripAdviceContext imageRepository) {
    // The CartViewContract goes to the module as priceScreenPresenter, and the ErrorMapper as
    // transportErrorMapper. A null presenter from the module is rejected.
    return Preconditions.checkNotNull(sgCarPickupModule.provideTransportBookingPresenter(view, connectionChecker, driverProfileRepository, priceScreenPresenter, driverState, fareCalculator, geofenceValidator, bookingRepository, remoteConfig, pickupConfig, fareCalculator2, analytics, driverArrivalUsecase, dialogHelper, bookingMapper, transportErrorMapper, configProvider, featureToggles, resourceProvider, cartMapper, imageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
