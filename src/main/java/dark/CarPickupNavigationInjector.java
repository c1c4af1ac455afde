/*
 * Builds the object graph for a CarPickupFragment navigation screen and sets its members on each
 * inject call. The Builder requires the fragment and a RidePickupDependencies parent, and it
 * creates the three modules kept for the component's life. On inject, a fresh presenter is built
 * through CarPickupNavigationComponent.providePresenter from a request source and an arrival use
 * case, each with its own newly built repository. Five values taken straight from the parent are
 * then injected. No result is cached, and each parent getter result passes
 * Preconditions.checkNotNull, so any null throws NullPointerException and ends the injection.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import com.obvaria.driver.ulysses.pickup.transport.car.navigation.CarPickupNavigationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Dagger component that injects {@link CarPickupFragment}.
 */
public final class CarPickupNavigationInjector implements CarPickupNavigationScreenInjector.Component {

  /**
   * The fragment being injected; it is also the view argument of the presenter.
   */
  private final CarPickupFragment carPickupFragmentSource;

  /**
   * Parent source of every external dependency; its getters are queried again on each use.
   */
  private final RidePickupDependencies carPickupWrapper;

  /**
   * Shared by the navigation model, request source and presenter factories across all inject
   * calls.
   */
  private final CarPickupNavigationScreenInjector.CarPickupNavigationModule navigationModule;

  private final OutstandingBalanceModule outstandingBalanceModule;

  private final DriverArrivedModule driverArrivedModule;


  /**
   * Private so only Builder.build creates it.
   */
  private CarPickupNavigationInjector(
      CarPickupNavigationScreenInjector.CarPickupNavigationModule module, DriverArrivedModule driverArrivedModule,
      OutstandingBalanceModule outstandingBalanceModule, RidePickupDependencies dependencies, CarPickupFragment fragment) {
    carPickupFragmentSource = fragment;
    carPickupWrapper = dependencies;
    navigationModule = module;
    this.outstandingBalanceModule = outstandingBalanceModule;
    this.driverArrivedModule = driverArrivedModule;
  }

  /**
   * Set both view and parentComponent on the returned builder before build, or build throws.
   */
  public static CarPickupNavigationScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new PickupRepository from the navigation module and four parent getters; only
   * createPickupPresenter uses it.
   */
  private PickupRepository createNavigationModel() {
    return CarPickupNavigationModelFactory.provideNavigationModel(navigationModule,
        Preconditions.checkNotNull(carPickupWrapper.getBookingsApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getBookingErrorMapper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getLocationCache(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getBookingService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the MessageFormatter that goes into the request source, from the feature toggles and
   * the second resource provider.
   */
  private MessageFormatter createTripAdvice() {
    return OutstandingBalanceProvider.provideOutstandingBalance(
        outstandingBalanceModule, Preconditions.checkNotNull(carPickupWrapper.getFeatureToggles(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getResourceProvider2(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the request source on top of a fresh navigation model and message formatter, with the
   * error handler, profile repository, navigation listener and controller from the parent.
   */
  private PickupRequestSource createPickupPresenter() {
    return TransportPickupFactory.provideRequestSource(navigationModule, createNavigationModel(),
        Preconditions.checkNotNull(carPickupWrapper.getErrorHandler(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getProfileRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getNavigationLocationListener(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getNavigationController(),
            "Cannot return null from a non-@Nullable component method"), createTripAdvice());
  }

  /**
   * Asks for the same error mapper, location cache and booking service getters as
   * createNavigationModel, calling each again, and adds the arrivals API.
   */
  private DriverArrivalRepository createNavigationRouter() {
    return DriverArrivalRepositoryFactory.provideDriverArrived(driverArrivedModule,
        Preconditions.checkNotNull(carPickupWrapper.getArrivalsApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getBookingErrorMapper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getLocationCache(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getBookingService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the arrival use case that the presenter receives as its router argument, wrapping a
   * fresh arrival repository.
   */
  private DriverArrivalUseCase2 createPickupScreenDeps() {
    return PickupSessionProvider.providePickupSession(driverArrivedModule, createNavigationRouter(),
        Preconditions.checkNotNull(carPickupWrapper.getErrorHandler(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getProfileRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getConversationViewModel(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments are evaluated left to right, so the request source graph is built before the arrival
   * use case. Example: one inject call asks for getNavigationController, getErrorHandler and
   * getLocationCache twice each.
   */
  private TransportPickupNavigationPresenter createTransportState() {
    // The result of getBookingRepository3 fills the presenter's driver profile repository
    // position; the factory method is static, so the module is passed in explicitly.
    return CarPickupNavigationComponent.providePresenter(navigationModule, carPickupFragmentSource,
        Preconditions.checkNotNull(carPickupWrapper.getCourierCancellationApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getBookingRepository3(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getDriverAnalyticsTracker(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getNavigationController(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getResourceProvider2(),
            "Cannot return null from a non-@Nullable component method"), createPickupPresenter(),
        createPickupScreenDeps(),
        Preconditions.checkNotNull(carPickupWrapper.getChatComponent(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getGeofenceValidator(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getOrderService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getFeatureToggles(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(carPickupWrapper.getTripAdviceContext(),
            "Cannot return null from a non-@Nullable component method"));
  }


  /**
   * Each call builds an entire new graph, and the returned instance is discarded.
   */
  @Override
  public void inject(final CarPickupFragment input) {
    injectCarPickupFragment(input);
  }

  private CarPickupFragment injectCarPickupFragment(CarPickupFragment instance) {
    // Built before any member is set, so a failure anywhere in the presenter graph leaves every
    // member of the fragment unset.
    ReflectiveMembersInjector.inject(instance, createTransportState());
    // This and the next two values come straight from the parent, with no factory or module in
    // between.
    ReflectiveMembersInjector.inject(instance,
        Preconditions.checkNotNull(carPickupWrapper.getBookingRepository2(),
            "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(instance,
        Preconditions.checkNotNull(carPickupWrapper.getBookingStateRouter(),
            "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.inject(instance,
        Preconditions.checkNotNull(carPickupWrapper.getChatPresenterImpl(),
            "Cannot return null from a non-@Nullable component method"));
    // The same getter that filled the presenter's driver profile argument is called again here,
    // and its result is set through this named injector method.
    ReflectiveMembersInjector.injectProfileRepository(instance,
        Preconditions.checkNotNull(carPickupWrapper.getBookingRepository3(),
            "Cannot return null from a non-@Nullable component method"));
    // Passes the parent's price screen state through the named notification-helper injector; it is
    // the last member set before the instance is returned.
    ReflectiveMembersInjector.injectNotificationHelper(instance,
        Preconditions.checkNotNull(carPickupWrapper.getPriceScreenState(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs; the setters reject null at once, and build rejects any input
   * that was never set.
   */
  static final class Builder implements CarPickupNavigationScreenInjector.Component.Builder {
    private CarPickupFragment carPickupFragment;

    private RidePickupDependencies dependencies;

    private Builder() {
    }

    @Override
    public CarPickupNavigationScreenInjector.Component.Builder parentComponent(
        final RidePickupDependencies dependencies) {
      return setDependenciesInternal(dependencies);
    }

    @Override
    public CarPickupNavigationScreenInjector.Component.Builder view(
        final CarPickupFragment fragment) {
      return setFragmentInternal(fragment);
    }

    /**
     * A null throws NullPointerException immediately; returning this lets the setters be chained.
     */
    public CarPickupNavigationInjector.Builder setFragmentInternal(CarPickupFragment carPickupFragment) {
      this.carPickupFragment = Preconditions.checkNotNull(carPickupFragment);
      return this;
    }

    public CarPickupNavigationInjector.Builder setDependenciesInternal(RidePickupDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public CarPickupNavigationScreenInjector.Component build() {
      // Throws IllegalStateException naming the class if view was never called, before the
      // dependency check runs.
      Preconditions.checkBuilderRequirement(this.carPickupFragment, CarPickupFragment.class);
      Preconditions.checkBuilderRequirement(this.dependencies, RidePickupDependencies.class);
      // Creates the three modules here with no-argument constructors; every inject call on this
      // component shares them.
      return new CarPickupNavigationInjector(
          new CarPickupNavigationScreenInjector.CarPickupNavigationModule(),
          new DriverArrivedModule(), new OutstandingBalanceModule(), this.dependencies,
          this.carPickupFragment);
    }
  }
}
