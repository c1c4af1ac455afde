/*
 * Builds the objects the bird pickup screen needs and fills a BirdPickupFragment with them. The
 * builder takes the fragment and a RidePickupDependencies, and build() creates the five modules
 * and hands everything to the private constructor. inject then asks the private getters for a
 * presenter, a booking repository and a trip-advice view. Each getter passes its module, the
 * fragment where needed, values read from the dependencies and other getters' results to a static
 * provider method. No getter keeps its result, so each call to inject runs the whole chain of
 * provider methods again.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.di.TransportPickupModule;
import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;
import dagger.Component;
import dagger.internal.Preconditions;

public final class BirdPickupComponent implements BirdPickupScreenInjector.Component {

  private final BirdPickupFragment screenComponent;
  /**
   * Source of every external value; getters re-read what they need, so one injection can call the
   * same dependency method, such as getBookingErrorMapper, several times.
   */
  private final RidePickupDependencies dependencies;
  /**
   * Module instances from the builder; each is passed as the first argument of its provider
   * methods.
   */
  private final BirdPickupScreenInjector.BirdPickupModule birdPickupModule;
  private final OutstandingBalanceModule outstandingBalanceModule;
  private final TransportPickupModule transportPickupModule;
  private final DriverArrivedModule driverArrivedModule;
  private final TripAdviceComponentModule tripAdviceModule;

  /**
   * Private so instances come only from BirdPickupComponentBuilder.build(), which has already
   * checked that the fragment and dependencies were set.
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
   * Each checkNotNull throws NullPointerException with the given message if its dependency returns
   * null; arguments are evaluated left to right, so the first null one stops the call before
   * provideBirdPickup runs.
   */
  private PickupRepository getPickupRepository() {
    return BirdPickupProviderFactory.provideBirdPickup(birdPickupModule, Preconditions.checkNotNull(dependencies.getBookingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines feature toggles and the resource provider through the outstanding balance module;
   * used only inside getPickupRequestSource.
   */
  private MessageFormatter getMessageFormater() {
    return OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule, Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new pickup repository and message formatter on every call, the repository first,
   * since arguments are evaluated in order.
   */
  private PickupRequestSource getPickupRequestSource() {
    return PickupPresenterFactory.providePresenter(transportPickupModule, getPickupRepository(), Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), getMessageFormater());
  }

  private GopayAccountGateway getGopayAccountGateway() {
    return GopayAccountGatewayFactory.provideGopayAccountGateway(transportPickupModule, Preconditions.checkNotNull(dependencies.getGopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the error mapper, location cache and booking service again, the same three inputs
   * getPickupRepository reads, plus the arrivals API in place of the bookings API.
   */
  private DriverArrivalRepository getDriverArrivalRepository() {
    return DriverArrivalRepositoryFactory.provideDriverArrived(driverArrivedModule, Preconditions.checkNotNull(dependencies.getArrivalsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a freshly built arrival repository with the error handler, profile repository and
   * conversation view model.
   */
  private DriverArrivalUseCase2 getDriverArrivalUseCase() {
    return PickupSessionProvider.providePickupSession(driverArrivedModule, getDriverArrivalRepository(), Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Evaluating these arguments in order builds the request source, then the gopay gateway, then
   * the arrival use case, each with its own sub-chain, so values such as the conversation view
   * model and navigation controller are read both directly and inside those sub-getters.
   */
  private BirdPickupPresenter getBirdPickupPresenter() {
    return BirdPickupPresenterFactory.providePresenter(birdPickupModule, screenComponent, Preconditions.checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), getPickupRequestSource(), Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDataSource3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), getGopayAccountGateway(), Preconditions.checkNotNull(dependencies.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), getDriverArrivalUseCase(), Preconditions.checkNotNull(dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookingSummaryMap<BadgeEntity, BaseBadge> getBirdRequestMapper() {
    return BirdPickupStateProvider.provideStateProvider(birdPickupModule, Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new request mapper on every call and passes it last, after the fragment and both
   * repositories.
   */
  private PaymentDetailsFactory getBirdPickupHandler() {
    return BirdPickupNavigatorProvider.provideNavigator(birdPickupModule, screenComponent, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), getBirdRequestMapper());
  }

  /**
   * Building the widget also builds a handler and, through it, a request mapper.
   */
  private PaymentDetailsWidget getBirdPickup() {
    return BirdPickupPaymentDetailsWidgetFactory.provideBirdPickupPresenter(birdPickupModule, screenComponent, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), getBirdPickupHandler());
  }

  /**
   * Trip advice needs its prefs, chat component, second toggle set and trip advice context.
   */
  private TripAdvicePresenter getTripAdvicePresenter() {
    return TripAdviceProvider.provideTripAdvice(tripAdviceModule, Preconditions.checkNotNull(dependencies.getTripAdvicePrefs(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new trip-advice presenter for each view it builds.
   */
  private TripAdviceBannerView getTripAdviceView() {
    return TripAdvicePresenterProvider.providePresenter(tripAdviceModule, getTripAdvicePresenter());
  }

  @Override
  public void inject(BirdPickupFragment fragment) {
    injectBirdPickupFragment(fragment);
  }

  /**
   * The screen's fields are its presenter, the booking repository of its base and its trip-advice
   * view; the base has none for the other members that another version's base took.
   */
  private BirdPickupFragment injectBirdPickupFragment(BirdPickupFragment instance) {
    // The whole presenter chain runs here, before the booking repository is read or the
    // trip-advice view is built.
    ReflectiveMembersInjector.inject(instance, getBirdPickupPresenter());
    ReflectiveMembersInjector.inject(instance, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(instance, getTripAdviceView());
    return instance;
  }

  /**
   * Collects the fragment and dependencies. view and parentComponent forward to the
   * concretely typed setters, so both entry points share one null check.
   */
  static final class BirdPickupComponentBuilder implements Builder {

    /**
     * Null until view or fragment is called; build() rejects it while still null.
     */
    private BirdPickupFragment screenComponent;

    private RidePickupDependencies dependencies;

    /**
     * Private, so callers get an instance through BirdPickupComponent.builder().
     */
    private BirdPickupComponentBuilder() {
    }

    @Override
    public Builder view(BirdPickupFragment screenComponent) {
      return fragment(screenComponent);
    }

    @Override
    public Builder parentComponent(RidePickupDependencies dependencies) {
      return dependencies(dependencies);
    }

    /**
     * A null fragment throws NullPointerException here rather than at build(); a later call
     * replaces the earlier value.
     */
    public BirdPickupComponentBuilder fragment(BirdPickupFragment screenComponent) {
      this.screenComponent = Preconditions.checkNotNull(screenComponent);
      return this;
    }

    /**
     * Same rule as fragment: null throws at once, and a second call overwrites the first.
     */
    public BirdPickupComponentBuilder dependencies(RidePickupDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public BirdPickupScreenInjector.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the type whose setter was
      // never called.
      Preconditions.checkBuilderRequirement(screenComponent, BirdPickupFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, RidePickupDependencies.class);
      // Each build() creates new modules, so two components from one builder share the fragment
      // and dependencies but no modules.
      return new BirdPickupComponent(new BirdPickupScreenInjector.BirdPickupModule(),
          new DriverArrivedModule(), new TransportPickupModule(), new TripAdviceComponentModule(),
          new OutstandingBalanceModule(), dependencies, screenComponent);
    }
  }
}
