package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.di.TransportPickupModule;
import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Object graph for a single BirdPickupFragment. No field keeps a built object: every private
 * getter calls its provider again on each use, so two inject calls produce two separate
 * presenters, repositories and views.
 */
public final class BirdPickupComponent implements BirdPickupScreenInjector.Component {

  /**
   * The fragment bound in the builder. It is also handed to the presenter and navigator providers,
   * which ties this component to that one fragment instance.
   */
  private final BirdPickupFragment screenComponent;
  private final RidePickupDependencies dependencies;
  private final BirdPickupScreenInjector.BirdPickupModule birdPickupModule;
  private final OutstandingBalanceModule outstandingBalanceModule;
  private final TransportPickupModule transportPickupModule;
  private final DriverArrivedModule driverArrivedModule;
  private final TripAdviceComponentModule tripAdviceModule;

  /**
   * Private so instances only come from the builder. The builder checks that both required inputs
   * are set and creates every module fresh.
   */
  private BirdPickupComponent(
      BirdPickupScreenInjector.BirdPickupModule birdPickupModule,
      DriverArrivedModule driverArrivedModule, TransportPickupModule transportPickupModule,
      TripAdviceComponentModule tripAdviceModule,
      OutstandingBalanceModule outstandingBalanceModule, RidePickupDependencies dependencies,
      BirdPickupFragment screenComponent) {
    this.screenComponent = screenComponent;
    this.dependencies = dependencies;
    this.birdPickupModule = birdPickupModule;
    this.outstandingBalanceModule = outstandingBalanceModule;
    this.transportPickupModule = transportPickupModule;
    this.driverArrivedModule = driverArrivedModule;
    this.tripAdviceModule = tripAdviceModule;
  }

  public static BirdPickupScreenInjector.Component.Builder builder() {
    return new BirdPickupComponentBuilder();
  }

  /**
   * Each RidePickupDependencies result goes through checkNotNull as it is read. A null binding is
   * therefore caught when the path that needs it is built, not when build() runs. This repository
   * is built only for getPickupRequestSource.
   */
  private PickupRepository getPickupRepository() {
    return BirdPickupProviderFactory.provideBirdPickup(
        birdPickupModule,
        Preconditions.checkNotNull(
            dependencies.bookingsApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.bookingErrorMapper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.locationCache(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.bookingService(),
            "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Used only by getPickupRequestSource. It takes both feature toggles and the resource provider
   * from the outstanding-balance module.
   */
  private MessageFormatter getMessageFormater() {
    return OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule,
        Preconditions.checkNotNull(
            dependencies.featureToggles(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.resourceProvider(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new PickupRepository on every call. The arguments are positional and must follow the
   * order of providePickupRequestSource.
   */
  private PickupRequestSource getPickupRequestSource() {
    return PickupPresenterFactory.providePickupRequestSource(transportPickupModule,
        getPickupRepository(),
        Preconditions.checkNotNull(
            dependencies.bookingStateStore(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.pickupEventTracker(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.navigationListener(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.navigationController(),
            "Cannot return null from a non-@Nullable component method"),
        getMessageFormater()
    );
  }

  /**
   * Used only by the presenter, so a gopayApi null surfaces only when the presenter is built.
   */
  private GopayAccountGateway getGopayAccountGateway() {
    return TransportPickupFactory2.provideGopayAccountGateway(
        transportPickupModule,
        Preconditions.checkNotNull(
            dependencies.gopayApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the same bookingErrorMapper, locationCache and bookingService accessors as
   * getPickupRepository. Each read is a separate accessor call.
   */
  private DriverArrivalRepository getDriverArrivalRepository() {
    return DriverArrivedProviderFactory.provideDriverArrived(
        driverArrivedModule,
        Preconditions.checkNotNull(
            dependencies.driverArrivalApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.bookingErrorMapper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.locationCache(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.bookingService(),
            "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Builds its own DriverArrivalRepository each time. Both this use case and the presenter take
   * conversationManager.
   */
  private DriverArrivalUseCase2 getDriverArrivalUseCase() {
    return PickupSessionProvider.providePickupSession(
        driverArrivedModule,
        getDriverArrivalRepository(),
        Preconditions.checkNotNull(
            dependencies.bookingStateStore(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.pickupEventTracker(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.conversationManager(),
            "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Arguments are positional in the order of BirdPickupPresenterFactory.providePresenter. Calling
   * getPickupRequestSource, getGopayAccountGateway and getDriverArrivalUseCase here rebuilds their
   * whole subgraphs each time the presenter is built.
   */
  private BirdPickupPresenter getBirdPickupPresenter() {
    return BirdPickupPresenterFactory.providePresenter(
        birdPickupModule,
        screenComponent,
        Preconditions.checkNotNull(
            dependencies.cancellationHandler(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.transportRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getPickupRequestSource(),
        Preconditions.checkNotNull(
            dependencies.driverStatusRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.routeService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.geofenceChecker(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.pickupDataSource(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.conversationManager(),
            "Cannot return null from a non-@Nullable component method"),
        getGopayAccountGateway(),
        Preconditions.checkNotNull(
            dependencies.transportFeatureToggles(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.analyticsTracker(),
            "Cannot return null from a non-@Nullable component method"),
        getDriverArrivalUseCase(),
        Preconditions.checkNotNull(
            dependencies.sessionManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.navigationListener(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.navigationController(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.chatComponent(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.featureToggles(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.resourceProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.serviceTypeProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.tripAdviceContext(),
            "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Used only by getBirdPickupHandler. It needs nothing but the resource provider.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> getBirdRequestMapper() {
    return BirdPickupStateProvider.provideStateProvider(
        birdPickupModule,
        Preconditions.checkNotNull(
            dependencies.resourceProvider(),
            "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Builds the PaymentDetailsFactory that getBirdPickup hands to the widget. It takes the fragment
   * itself and a new summary map.
   */
  private PaymentDetailsFactory getBirdPickupHandler() {
    return BirdPickupNavigatorProvider.provideNavigator(
        birdPickupModule,
        screenComponent,
        Preconditions.checkNotNull(
            dependencies.bookingRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.orderInformationRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getBirdRequestMapper()
    );
  }

  /**
   * bookingRepository is read twice while building the widget: once here and once inside
   * getBirdPickupHandler.
   */
  private PaymentDetailsWidget getBirdPickup() {
    return BirdPickupPresenterFactory2.provideBirdPickupPresenter(birdPickupModule,
        screenComponent,
        Preconditions.checkNotNull(
            dependencies.bookingRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getBirdPickupHandler()
    );
  }

  /**
   * Trip advice reads its feature toggles from transportFeatureToggles, not featureToggles.
   */
  private TripAdvicePresenter getTripAdvicePresenter() {
    return TripAdviceProvider.provideTripAdvice(
        tripAdviceModule,
        Preconditions.checkNotNull(
            dependencies.tripAdviceApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.chatComponent(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.transportFeatureToggles(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dependencies.tripAdviceContext(),
            "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Wraps a freshly built TripAdvicePresenter, so it does not share one with any other view.
   */
  private TripAdviceView2 getTripAdviceView() {
    return TripAdvicePresenterProvider.providePresenter(tripAdviceModule, getTripAdvicePresenter());
  }

  @Override
  public void inject(BirdPickupFragment fragment) {
    injectBirdPickupFragment(fragment);
  }

  /**
   * Members are set in this order. If an accessor returns null partway through, the members set
   * before it stay set and the rest are left untouched.
   */
  private BirdPickupFragment injectBirdPickupFragment(BirdPickupFragment instance) {
    // The presenter is built first, so its dependency subgraph is checked before any view-level
    // member.
    MembersInjector2.injectPresenter(instance, getBirdPickupPresenter());
    MembersInjector2.injectMapController(instance,
        Preconditions.checkNotNull(
            dependencies.mapController(),
            "Cannot return null from a non-@Nullable component method")
    );
    MembersInjector2.injectLocationTracker(instance,
        Preconditions.checkNotNull(
            dependencies.locationTracker(),
            "Cannot return null from a non-@Nullable component method")
    );
    MembersInjector2.injectBookingRepository(instance,
        Preconditions.checkNotNull(
            dependencies.bookingRepository(),
            "Cannot return null from a non-@Nullable component method")
    );
    MembersInjector2.injectTransportRepository(instance,
        Preconditions.checkNotNull(
            dependencies.transportRepository(),
            "Cannot return null from a non-@Nullable component method")
    );
    MembersInjector2.injectEventBus(instance,
        Preconditions.checkNotNull(
            dependencies.eventBus(),
            "Cannot return null from a non-@Nullable component method")
    );
    ViewBinderExtra.injectLocationCache(instance,
        Preconditions.checkNotNull(
            dependencies.locationCache(),
            "Cannot return null from a non-@Nullable component method")
    );
    ViewBinderExtra.injectImageLoader(instance,
        Preconditions.checkNotNull(
            dependencies.imageLoader(),
            "Cannot return null from a non-@Nullable component method")
    );
    ViewBinderExtra.injectAnalyticsTracker(instance,
        Preconditions.checkNotNull(
            dependencies.analyticsTracker(),
            "Cannot return null from a non-@Nullable component method")
    );
    ViewBinderExtra.injectFeatureToggles(instance,
        Preconditions.checkNotNull(
            dependencies.featureToggles(),
            "Cannot return null from a non-@Nullable component method")
    );
    ViewBinderExtra.injectDialogFactory(instance,
        Preconditions.checkNotNull(
            dependencies.dialogFactory(),
            "Cannot return null from a non-@Nullable component method")
    );
    // The widget is built after the plain bindings and pulls in the navigator and summary map only
    // at this point.
    ViewBinderExtra.injectPaymentDetailsWidget(instance, getBirdPickup());
    ViewBinderExtra.injectPickupConfig(instance,
        Preconditions.checkNotNull(
            dependencies.pickupConfig(),
            "Cannot return null from a non-@Nullable component method")
    );
    // Trip advice is set last, after every other member is in place.
    TransportPickupMembersInjector.injectTripAdviceView(instance, getTripAdviceView());
    return instance;
  }

  /**
   * Collects the fragment and dependencies. bindFragment and bindDependencies forward to the
   * concretely typed setters, so both entry points share one null check.
   */
  static final class BirdPickupComponentBuilder implements Builder {

    private BirdPickupFragment screenComponent;

    private RidePickupDependencies dependencies;

    private BirdPickupComponentBuilder() {
    }

    @Override
    public Builder bindFragment(BirdPickupFragment screenComponent) {
      return fragment(screenComponent);
    }

    @Override
    public Builder bindDependencies(RidePickupDependencies dependencies) {
      return dependencies(dependencies);
    }

    public BirdPickupComponentBuilder fragment(BirdPickupFragment screenComponent) {
      // A null is rejected here at bind time rather than at build(). Calling the setter again
      // replaces the earlier value.
      this.screenComponent = Preconditions.checkNotNull(screenComponent);
      return this;
    }

    public BirdPickupComponentBuilder dependencies(RidePickupDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public BirdPickupScreenInjector.Component build() {
      // build() fails if either setter was never called.
      Preconditions.checkBuilderRequirement(screenComponent, BirdPickupFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, RidePickupDependencies.class);
      // Modules cannot be supplied from outside. A new instance of each is created per build, so
      // no two components share a module.
      return new BirdPickupComponent(new BirdPickupScreenInjector.BirdPickupModule(),
          new DriverArrivedModule(), new TransportPickupModule(), new TripAdviceComponentModule(),
          new OutstandingBalanceModule(), dependencies, screenComponent);
    }
  }
}
