package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import com.obvaria.driver.ulysses.pickup.transport.di.TransportPickupModule;
import com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector;
import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Wires one pickup screen from the dependencies it was built with. Nothing here caches a result,
 * so each injection asks the modules and the dependencies again.
 */
public final class SGCarPickupComponent implements SGCarPickupScreenInjector.Component {
  private final GoCarPickupFragment2 screen;

  private final RidePickupDependencies dependencies;

  private final SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule;

  private final OutstandingBalanceModule outstandingBalanceModule;

  private final TransportPickupModule transportPickupModule;

  private final DriverArrivedModule driverArrivedModule;

  private final TripAdviceComponentModule tripAdviceComponentModule;

  /**
   * Only build() calls this. The five modules are new for each component, while the screen and
   * dependencies come from the builder.
   */
  private SGCarPickupComponent(
      SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule,
      DriverArrivedModule driverArrivedModule,
      TransportPickupModule transportPickupModule,
      TripAdviceComponentModule tripAdviceComponentModule,
      OutstandingBalanceModule outstandingBalanceModule,
      RidePickupDependencies dependencies,
      GoCarPickupFragment2 screen) {

    this.screen = screen;
    this.dependencies = dependencies;
    this.sgCarPickupModule = sgCarPickupModule;
    this.outstandingBalanceModule = outstandingBalanceModule;
    this.transportPickupModule = transportPickupModule;
    this.driverArrivedModule = driverArrivedModule;
    this.tripAdviceComponentModule = tripAdviceComponentModule;

  }

  /**
   * Returns a new builder on each call, so separate builds never share the screen or dependencies
   * that were set.
   */
  public static SGCarPickupScreenInjector.Component.Builder builder() {
    return new SGCarPickupBuilder();
  }

  /**
   * The four values are passed in the order api, data source, location, navigator. This matches
   * the parameter order of SGCarPickupRepositoryFactory.provideFromModule.
   */
  private PickupRepository createPickupRepository() {
    return SGCarPickupRepositoryFactory.provideFromModule(sgCarPickupModule, Preconditions
        .checkNotNull(dependencies.getPickupApi(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getPickupDataSource(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getLocationProvider(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getBookingNavigator(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A null feature toggles or resource provider is rejected before the module is reached.
   */
  private MessageFormatter createMessageFormatter() {
    return OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule,
        Preconditions.checkNotNull(dependencies.getFeatureToggles(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getResourceProvider(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own pickup repository and message formatter on every call. These are not shared
   * with any other object built here.
   */
  private CartViewContract createCartViewContract() {
    return PickupPresenterFactory.providePickupPresenter(transportPickupModule, createPickupRepository(),
        Preconditions.checkNotNull(dependencies.getActiveBookingStore(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getPickupSessionStore(),
                "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getBookingMapper(),
                "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getErrorMapper(),
                "Cannot return null from a non-@Nullable component method"), createMessageFormatter());
  }

  /**
   * Passes the config source through the transport module without changing it.
   */
  private PickupConfig2 createPickupConfig() {
    return TransportPickupConfigFactory.providePickupConfig(transportPickupModule, Preconditions
        .checkNotNull(dependencies.getPickupConfigSource(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the same data source, location provider and booking navigator getters as
   * createPickupRepository. Whether both get one instance depends on the dependencies object.
   */
  private DriverArrivalRepository createDriverArrivalRepository() {
    return DriverArrivalRepositoryFactory.provideDriverArrived(driverArrivedModule, Preconditions
            .checkNotNull(dependencies.getDriverArrivedApi(),
                "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getPickupDataSource(),
                "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getLocationProvider(),
                "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getBookingNavigator(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a fresh driver arrival repository on every call.
   */
  private DriverArrivalUsecase createDriverArrivalUsecase() {
    return DriverArrivalUsecaseFactory.providePickupSession(driverArrivedModule, createDriverArrivalRepository(),
        Preconditions.checkNotNull(dependencies.getActiveBookingStore(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getPickupSessionStore(),
                "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getRemoteConfig(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates arguments left to right. A null from an earlier getter stops the call before
   * createCartViewContract, createPickupConfig or createDriverArrivalUsecase run, so nothing after
   * it is built.
   */
  private TransportBookingPresenter createTransportBookingPresenter() {
    return SGCarPickupPresenterFactory.provideFromModule(sgCarPickupModule, screen, Preconditions
        .checkNotNull(dependencies.getConnectionChecker(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getDriverProfileRepository(),
            "Cannot return null from a non-@Nullable component method"), createCartViewContract(), Preconditions
        .checkNotNull(dependencies.getDriverState(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getFareCalculator(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getGeofenceValidator(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getBookingRepository(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"), createPickupConfig(), Preconditions
        .checkNotNull(dependencies.getFareCalculator2(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"), createDriverArrivalUsecase(), Preconditions
        .checkNotNull(dependencies.getDialogHelper(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getBookingMapper(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getErrorMapper(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getConfigProvider(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getFeatureToggles(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getResourceProvider(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getCartMapper(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getImageRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by createScreenNavigator. Each navigator gets its own mapper.
   */
  private Mapper2<BadgeEntity, BaseBadge> createMapper() {
    return SGCarPickupMapperFactory.provideFromModule(sgCarPickupModule, Preconditions
        .checkNotNull(dependencies.getResourceProvider(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The screen passed to the navigator is the one given to the builder, not the instance passed to
   * inject().
   */
  private PaymentDetailsFactory createScreenNavigator() {
    return SGCarPickupNavigatorFactory.provideFromModule(sgCarPickupModule, screen, Preconditions
        .checkNotNull(dependencies.getAnalyticsTracker(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
        .checkNotNull(dependencies.getScreenState(),
            "Cannot return null from a non-@Nullable component method"), createMapper());
  }

  /**
   * Builds a new navigator, and with it a new mapper, each time it is called.
   */
  private PaymentDetailsWidget createScreenFeature() {
    return SGCarPickupFeatureFactory.provideFromModule(sgCarPickupModule, screen, Preconditions
        .checkNotNull(dependencies.getAnalyticsTracker(),
            "Cannot return null from a non-@Nullable component method"), createScreenNavigator());
  }

  /**
   * Reads the config provider, second fare calculator and image repository getters that the
   * booking presenter also reads.
   */
  private TripAdvicePresenter createTripAdvicePresenter() {
    return TripAdviceProvider.provideTripAdvice(tripAdviceComponentModule, Preconditions
            .checkNotNull(dependencies.getTripAdviceSource(),
                "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getConfigProvider(),
                "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getFareCalculator2(),
                "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(dependencies.getImageRepository(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a presenter created just for this view.
   */
  private TripAdviceView2 createTripAdviceView() {
    return TripAdvicePresenterProvider.providePresenter(tripAdviceComponentModule, createTripAdvicePresenter());
  }

  /**
   * The injected instance is not returned, because injectScreen's result is dropped.
   */
  @Override
  public void inject(GoCarPickupFragment2 screen) {
    injectScreen(screen);
  }

  /**
   * Fields are set in the order written. If a getter returns null, the check rejects it and the
   * fields after it stay unset, while earlier fields keep the values already given.
   */
  private GoCarPickupFragment2 injectScreen(GoCarPickupFragment2 instance) {
    // The presenter receives the builder's screen as its view, which need not be this instance.
    MembersInjector2.inject(instance, createTransportBookingPresenter());
    ViewBinder.bindDependency(instance, Preconditions
        .checkNotNull(dependencies.getScreenLogger(),
            "Cannot return null from a non-@Nullable component method"));
    ViewBinder.bindDependency(instance, Preconditions
        .checkNotNull(dependencies.getScreenTracker(),
            "Cannot return null from a non-@Nullable component method"));
    ViewBinder.bindDependency(instance, Preconditions
        .checkNotNull(dependencies.getAnalyticsTracker(),
            "Cannot return null from a non-@Nullable component method"));
    ViewBinder.bindService(instance, Preconditions
        .checkNotNull(dependencies.getDriverProfileRepository(),
            "Cannot return null from a non-@Nullable component method"));
    ViewBinder.bindSession(instance, Preconditions
        .checkNotNull(dependencies.getSession(),
            "Cannot return null from a non-@Nullable component method"));
    ViewBinderExtra.setLocationStore(instance, Preconditions
        .checkNotNull(dependencies.getLocationProvider(),
            "Cannot return null from a non-@Nullable component method"));
    ViewBinderExtra.setAndroidUtils(instance, Preconditions
        .checkNotNull(dependencies.getAndroidUtils(),
            "Cannot return null from a non-@Nullable component method"));
    ViewBinderExtra.setAnalyticsHelper(instance, Preconditions
        .checkNotNull(dependencies.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    ViewBinderExtra.setFeatureToggles(instance, Preconditions
        .checkNotNull(dependencies.getFeatureToggles(),
            "Cannot return null from a non-@Nullable component method"));
    ViewBinderExtra.setNavigationTimerComponent(instance, Preconditions
        .checkNotNull(dependencies.getNavigationTimerComponent(),
            "Cannot return null from a non-@Nullable component method"));
    // The payment details slot takes the screen feature built by createScreenFeature.
    ViewBinderExtra.setPaymentDetailsComponent(instance, createScreenFeature());
    ViewBinderExtra.setTelemetryUsecase(instance, Preconditions
        .checkNotNull(dependencies.getTelemetryUsecase(),
            "Cannot return null from a non-@Nullable component method"));
    // The trip advice component is set last, so a null from any getter above means it is never
    // set.
    TransportPickupMembersInjector.setTripAdviceComponent(instance, createTripAdviceView());
    return instance;
  }

  /**
   * Holds the screen and dependencies until build(). Calling a setter again replaces the earlier
   * value.
   */
  static final class SGCarPickupBuilder implements SGCarPickupScreenInjector.Component.Builder {
    private GoCarPickupFragment2 screen;

    private RidePickupDependencies dependencies;

    private SGCarPickupBuilder() {
    }

    @Override
    public SGCarPickupScreenInjector.Component.Builder dependencies(
        RidePickupDependencies dependencies) {
      return setDependencies(dependencies);
    }

    @Override
    public SGCarPickupScreenInjector.Component.Builder screen(GoCarPickupFragment2 screen) {
      return setScreen(screen);
    }

    /**
     * Rejects null when the value is set, not when build() runs.
     */
    public SGCarPickupBuilder setScreen(GoCarPickupFragment2 screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    /**
     * Rejects null when the value is set, not when build() runs.
     */
    public SGCarPickupBuilder setDependencies(RidePickupDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Can be called more than once. Each call returns a new component with new modules, but the
     * same screen and dependencies.
     */
    @Override
    public SGCarPickupScreenInjector.Component build() {
      // This catches a screen that was never set, since the setters already refuse null.
      Preconditions.checkBuilderRequirement(screen, GoCarPickupFragment2.class);
      Preconditions.checkBuilderRequirement(dependencies, RidePickupDependencies.class);
      return new SGCarPickupComponent(new SGCarPickupScreenInjector.SGCarPickupModule(), new DriverArrivedModule(), new TransportPickupModule(), new TripAdviceComponentModule(), new OutstandingBalanceModule(), dependencies, screen);
    }
  }
}
