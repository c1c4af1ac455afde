/*
 * Wires the SGCar pickup screen as a Dagger component that takes a RidePickupDependencies object
 * and the SGCarPickupFragment from its builder, builds what the screen needs from five module
 * instances, and injects the results into the fragment. Control runs builder(), then screen(...)
 * and dependencies(...), then build(), then inject(fragment) into injectScreen, which calls the
 * create methods. These nest, so createTransportBookingPresenter pulls in the pickup request
 * source, pickup repository, message formatter, Gopay gateway and driver-arrival use case. No
 * result is cached: each create call reads the dependencies object again and calls its factory
 * again. Every value read from dependencies is null-checked, and a null stops the build with an
 * exception.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import com.obvaria.driver.ulysses.pickup.transport.di.TransportPickupModule;
import com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector;
import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;
import dagger.Component;
import dagger.internal.Preconditions;

public final class SGCarPickupComponent implements SGCarPickupScreenInjector.Component {
  /**
   * The fragment given to the builder; the presenter is built against this one, not the instance
   * later passed to inject.
   */
  private final SGCarPickupFragment screen;

  /**
   * Source of every outside collaborator; the getters are called again on each use rather than
   * stored.
   */
  private final RidePickupDependencies dependencies;

  /**
   * Module instances made by build(); each create method passes its module as the first argument
   * to the matching static factory or provider.
   */
  private final SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule;

  private final OutstandingBalanceModule outstandingBalanceModule;

  private final TransportPickupModule transportPickupModule;

  private final DriverArrivedModule driverArrivedModule;

  private final TripAdviceComponentModule tripAdviceComponentModule;

  /**
   * Private, so instances come only from SGCarPickupBuilder.build(), after both required inputs
   * are checked; it only stores its arguments.
   */
  private SGCarPickupComponent(
      SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule,
      DriverArrivedModule driverArrivedModule,
      TransportPickupModule transportPickupModule,
      TripAdviceComponentModule tripAdviceComponentModule,
      OutstandingBalanceModule outstandingBalanceModule,
      RidePickupDependencies dependencies,
      SGCarPickupFragment screen) {

    this.screen = screen;
    this.dependencies = dependencies;
    this.sgCarPickupModule = sgCarPickupModule;
    this.outstandingBalanceModule = outstandingBalanceModule;
    this.transportPickupModule = transportPickupModule;
    this.driverArrivedModule = driverArrivedModule;
    this.tripAdviceComponentModule = tripAdviceComponentModule;

  }

  /**
   * Callers must set both screen and dependencies before build(), or build() fails.
   */
  public static SGCarPickupScreenInjector.Component.Builder builder() {
    return new SGCarPickupBuilder();
  }

  /**
   * The four values are passed in the order bookings api, error mapper, location cache, booking
   * service. This matches the parameter order of SGCarPickupRepositoryFactory.provideFromModule.
   */
  private PickupRepository createPickupRepository() {
    // Java evaluates every argument first, so a null from any of the four getters throws before
    // the factory runs.
    return SGCarPickupRepositoryFactory.provideFromModule(sgCarPickupModule, Preconditions.checkNotNull(dependencies.getBookingsApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the MessageFormatter from the outstanding-balance module, the first feature-toggle set
   * and the resource provider; createPickupRequestSource is its caller here.
   */
  private MessageFormatter createMessageFormatter() {
    return OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule,
        Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments run left to right, so a new PickupRepository is built first, then the error handler,
   * profile repository and navigation values are checked, and the MessageFormatter is built last.
   */
  private PickupRequestSource createPickupRequestSource() {
    return PickupPresenterFactory.providePresenter(transportPickupModule, createPickupRepository(),
        Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"),
        createMessageFormatter());
  }

  /**
   * Wraps the Gopay customer store through the transport pickup module, the same module that
   * supplies the pickup request source.
   */
  private GopayAccountGateway createGopayAccountGateway() {
    return GopayAccountGatewayFactory.provideGopayAccountGateway(transportPickupModule,
        Preconditions.checkNotNull(dependencies.getGopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the arrivals api where createPickupRepository takes the bookings api; the other three
   * values, error mapper, location cache and booking service, come in the same order in both.
   */
  private DriverArrivalRepository createDriverArrivalRepository() {
    return DriverArrivalRepositoryFactory.provideDriverArrived(driverArrivedModule,
        Preconditions.checkNotNull(dependencies.getArrivalsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new DriverArrivalRepository on each call and hands it, with the error handler,
   * profile repository and conversation view model, to the driver-arrived module.
   */
  private DriverArrivalUseCase2 createDriverArrivalUsecase() {
    return PickupSessionProvider.providePickupSession(driverArrivedModule, createDriverArrivalRepository(),
        Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes twenty-one values after the module, in the parameter order of
   * SGCarPickupPresenterFactory.provideFromModule: the screen, three objects built here (pickup
   * request source, Gopay gateway, driver-arrival use case) and the rest from dependencies. One
   * call can read a getter more than once: getConversationViewModel,
   * getNavigationLocationListener, getNavigationController, getFeatureToggles and
   * getResourceProvider2 are read here and again inside a nested create method.
   */
  private TransportBookingPresenter createTransportBookingPresenter() {
    return SGCarPickupPresenterFactory.provideFromModule(sgCarPickupModule, screen,
        Preconditions.checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
        createPickupRequestSource(), Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getDataSource3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
        createGopayAccountGateway(), Preconditions.checkNotNull(dependencies.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), createDriverArrivalUsecase(),
        Preconditions.checkNotNull(dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private Mapper2<BadgeEntity, BaseBadge> createMapper() {
    return SGCarPickupMapperFactory.provideFromModule(sgCarPickupModule,
        Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentDetailsFactory createScreenNavigator() {
    return SGCarPickupNavigatorFactory.provideFromModule(sgCarPickupModule, screen,
        Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), createMapper());
  }

  private PaymentDetailsWidget createScreenFeature() {
    return SGCarPickupFeatureFactory.provideFromModule(sgCarPickupModule, screen,
        Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), createScreenNavigator());
  }

  /**
   * The chat component and trip-advice context come from the same getters that the booking
   * presenter also reads.
   */
  private TripAdvicePresenter createTripAdvicePresenter() {
    return TripAdviceProvider.provideTripAdvice(tripAdviceComponentModule,
        Preconditions.checkNotNull(dependencies.getTripAdvicePrefs(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(dependencies.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a newly built TripAdvicePresenter into the banner view that injectScreen hands to the
   * fragment.
   */
  private TripAdviceBannerView createTripAdviceView() {
    return TripAdvicePresenterProvider.providePresenter(tripAdviceComponentModule, createTripAdvicePresenter());
  }

  @Override
  public void inject(SGCarPickupFragment screen) {
    injectScreen(screen);
  }

  /**
   * The screen's fields are its presenter, the booking repository of its base and its trip-advice
   * view; the base has none for the logger, tracker, session, location, timer, payment and
   * telemetry members that another version's base took.
   */
  private SGCarPickupFragment injectScreen(SGCarPickupFragment instance) {
    // The whole presenter graph is built before the first inject call; if getBookingRepository2
    // then returns null, the exception comes after the presenter call has already run and before
    // the trip-advice view is built.
    ReflectiveMembersInjector.inject(instance, createTransportBookingPresenter());
    ReflectiveMembersInjector.inject(instance, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(instance, createTripAdviceView());
    return instance;
  }

  /**
   * The interface methods dependencies and screen forward to the public setters, which reject null
   * at once and return this for chaining.
   */
  static final class SGCarPickupBuilder implements SGCarPickupScreenInjector.Component.Builder {
    private SGCarPickupFragment screen;

    private RidePickupDependencies dependencies;

    private SGCarPickupBuilder() {
    }

    @Override
    public SGCarPickupScreenInjector.Component.Builder dependencies(
        RidePickupDependencies dependencies) {
      return setDependencies(dependencies);
    }

    @Override
    public SGCarPickupScreenInjector.Component.Builder screen(SGCarPickupFragment screen) {
      return setScreen(screen);
    }

    public SGCarPickupBuilder setScreen(SGCarPickupFragment screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    public SGCarPickupBuilder setDependencies(RidePickupDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public SGCarPickupScreenInjector.Component build() {
      // Checks that both inputs were set; the setters only reject null, so skipping a setter is
      // caught here.
      Preconditions.checkBuilderRequirement(screen, SGCarPickupFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, RidePickupDependencies.class);
      // Each build makes its own five module instances with no-arg constructors; only the screen
      // and dependencies come from the caller.
      return new SGCarPickupComponent(new SGCarPickupScreenInjector.SGCarPickupModule(), new DriverArrivedModule(), new TransportPickupModule(), new TripAdviceComponentModule(), new OutstandingBalanceModule(), dependencies, screen);
    }
  }
}
