/*
 * Builds the objects the ride drop-off fragment needs and writes them into it, following the same
 * chains as the car component. The quote repository also takes an order detail repository. The
 * screen object is a TransportDropOffPresenter built by RideDropOffViewProvider.
 * RideComponentBuilder needs both the fragment and DropOffDependencies before build, and supplies
 * new RideDropOffModule and OutstandingBalanceModule instances. Every inject rebuilds the screen
 * and payment chains, reading and null-checking each dependency again.
 */
package dark;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector;
import dagger.Component;

public final class RideDropOffComponent implements RideDropOffScreenInjector.Component {
  /**
   * Created in build and passed as the first argument to every ride provider below, so one module
   * instance serves all of them within this component.
   */
  private final RideDropOffScreenInjector.RideDropOffModule rideModule;

  /**
   * Used only by provideRideRepository to build the MessageFormatter for the state store.
   */
  private final OutstandingBalanceModule balanceModule;

  /**
   * Read lazily: each getter runs when a provide method runs, so a getter that returns a different
   * object per call changes what different consumers receive.
   */
  private final DropOffDependencies dependencies;

  /**
   * The fragment from the builder, passed to the view and payment providers. The inject method
   * takes its own argument, and nothing checks that the two match.
   */
  private final RideDropOffFragment fragment;

  /**
   * Private, so it is reached only through RideComponentBuilder.build, after both required inputs
   * have been checked.
   */
  private RideDropOffComponent(RideDropOffScreenInjector.RideDropOffModule rideDropOffModuleParam, OutstandingBalanceModule outstandingBalanceModuleParam, DropOffDependencies dependenciesParam, RideDropOffFragment fragmentParam) {
    this.fragment = fragmentParam;
    this.dependencies = dependenciesParam;
    this.rideModule = rideDropOffModuleParam;
    this.balanceModule = outstandingBalanceModuleParam;
  }

  /**
   * Returns a new builder per call, keeping settings of separate components apart.
   */
  public static RideDropOffScreenInjector.Component.Builder builder() {
    return new RideComponentBuilder();
  }

  /**
   * Reads five dependencies left to right, ending with getOrderDetailRepository2, and hands them
   * to RideDependencyProvider. The first getter returning null throws NullPointerException with
   * the component-method message before the module is reached.
   */
  private QuoteRepository provideRideDependency() {
    return RideDependencyProvider.provideRideDependency(rideModule, checkNotNull(dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only feature toggles and resources go in. As the last argument of provideRidePresenter it is
   * built after the other state-store inputs pass their checks.
   */
  private MessageFormatter provideRideRepository() {
    return OutstandingBalanceProvider.provideOutstandingBalance(balanceModule, checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the quote repository first, then checks eleven dependencies, then builds the formatter.
   * It is called once per provideRideView, so each inject gets a fresh state store.
   */
  private DropOffStateStore provideRidePresenter() {
    return RidePresenterProvider.providePresenter(rideModule, provideRideDependency(), checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getObjectCache(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getCacheStore(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), provideRideRepository());
  }

  /**
   * Builds the presenter injectMembers assigns first, from the fragment, a fresh state store and
   * nineteen dependencies. getBookingRepository3 fills the DriverSessionRepository slot and
   * getBookingRepository2 the LocalBookingRepository slot, as RideDropOffViewProvider.provideView
   * declares them.
   */
  private TransportDropOffPresenter provideRideView() {
    return RideDropOffViewProvider.provideView(rideModule, fragment, provideRidePresenter(), checkNotNull(dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getLocationReporter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Badge map made from resources alone, rebuilt on each call, and consumed only by
   * provideRideDelegate.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> provideRideStream() {
    return RideStreamProvider.provideStream(rideModule, checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the fragment, the booking and order information repositories and a fresh badge map
   * into the PaymentDetailsFactory.
   */
  private PaymentDetailsFactory provideRideDelegate() {
    return RideDropOffPresenterProvider.providePresenter(rideModule, fragment, checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), provideRideStream());
  }

  /**
   * Wraps a new payment details factory into the widget assigned last during injection.
   */
  private PaymentDetailsWidget provideRideHelper() {
    return RideDropOffRouterProvider.provideRouter(rideModule, fragment, checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), provideRideDelegate());
  }

  /**
   * Works through injectRideFragment and ignores its return value, since the fragment is changed
   * in place. A repeated call assigns a second newly built set of objects.
   */
  @Override
  public void inject(RideDropOffFragment fragment) {
    injectRideFragment(fragment);
  }

  /**
   * Fixed order: presenter, five values through ReflectiveMembersInjector, four through
   * DropOffFragmentInjector, then the payment widget. A null getter stops it midway with the
   * earlier fields already written.
   */
  private RideDropOffFragment injectRideFragment(RideDropOffFragment instance) {
    // The full presenter chain, with all its null checks, runs before the first field of the
    // fragment is written.
    ReflectiveMembersInjector.injectFields(instance, provideRideView());
    ReflectiveMembersInjector.injectDependency(instance, checkNotNull(dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectDependency(instance, checkNotNull(dependencies.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectDependency(instance, checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectViewModel(instance, checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectListener(instance, checkNotNull(dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setLegacyBookingTransformer(instance, checkNotNull(dependencies.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAndroidUtils(instance, checkNotNull(dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAnalyticsHelper(instance, checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setFeatureToggles(instance, checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
    // Payment objects are built only after every plain dependency above has passed its check.
    DropOffFragmentInjector.setPaymentDetailsComponent(instance, provideRideHelper());
    return instance;
  }

  /**
   * Holds the fragment and dependencies until build. Null is refused by the setters, and an input
   * never set is refused by build.
   */
  static final class RideComponentBuilder implements RideDropOffScreenInjector.Component.Builder {
    private DropOffDependencies dependencies;

    private RideDropOffFragment fragment;

    private RideComponentBuilder() {
    }

    /**
     * Interface form of setDependencies, returning this builder so calls chain in any order.
     */
    @Override
    public RideDropOffScreenInjector.Component.Builder dependencies(DropOffDependencies dependencies) {
      return setDependencies(dependencies);
    }

    /**
     * Interface form of setFragment, returning this builder for chaining.
     */
    @Override
    public RideDropOffScreenInjector.Component.Builder fragment(RideDropOffFragment fragment) {
      return setFragment(fragment);
    }

    /**
     * Rejects a null fragment immediately with NullPointerException. A later call overwrites the
     * earlier value.
     */
    public RideComponentBuilder setFragment(RideDropOffFragment fragment) {
      this.fragment = checkNotNull(fragment);
      return this;
    }

    /**
     * Same null rule as setFragment. build uses the value from the last call.
     */
    public RideComponentBuilder setDependencies(DropOffDependencies dependencies) {
      this.dependencies = checkNotNull(dependencies);
      return this;
    }

    /**
     * Checks the fragment first, then the dependencies, each throwing IllegalStateException with
     * the class name if unset. New modules are created per build, so components from one builder
     * share only the fragment and dependencies.
     */
    @Override
    public RideDropOffScreenInjector.Component build() {
      checkBuilderRequirement(fragment, RideDropOffFragment.class);
      checkBuilderRequirement(dependencies, DropOffDependencies.class);
      return new RideDropOffComponent(new RideDropOffScreenInjector.RideDropOffModule(), new OutstandingBalanceModule(), dependencies, fragment);
    }
  }
}
