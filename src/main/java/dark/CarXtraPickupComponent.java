/*
 * Builds the object graph for the CarXtra pickup screen and fills the fragment's members from it.
 * A builder takes the screen fragment and a RidePickupDependencies source, creates new module
 * instances, and hands everything to the private constructor. inject then builds a presenter
 * holder, a booking repository and a trip-advice view, and passes each one with the fragment to
 * ReflectiveMembersInjector. Every provide method builds its result on each call by passing a
 * module and values from the dependencies to a static factory, and nothing is cached here. A
 * dependency getter that returns null stops the build with a NullPointerException carrying the
 * shown message.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import com.obvaria.driver.ulysses.pickup.transport.carXtra.CarXtraPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.di.TransportPickupModule;
import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;
import dagger.Component;
import dagger.internal.Preconditions;

public final class CarXtraPickupComponent implements CarXtraPickupScreenInjector.Component {
    /**
     * Source of every external service the graph needs; getter results are checked for null where
     * they are used, not when this is stored.
     */
    private final RidePickupDependencies dependencies;
    private final DriverArrivedModule driverArrivedModule;
    private final OutstandingBalanceModule outstandingBalanceModule;
    /**
     * Fragment given to the builder and passed to the presenter holder and payment factories;
     * inject fills its own argument, which the code does not require to be this same instance.
     */
    private final CarXtraPickupFragment screen;
    private final TransportPickupModule transportPickupModule;
    /**
     * Passed as the first argument to the static factories for the presenter holder, pickup
     * repository, payment widget, payment factory and summary map.
     */
    private final CarXtraPickupScreenInjector.CarXtraPickupModule module;
    private final TripAdviceComponentModule tripAdviceModule;

    @Override
    public void inject(CarXtraPickupFragment carXtraPickupFragment) {
        // Each call runs all the provide methods again; no object built by an earlier call is
        // kept.
        injectScreen(carXtraPickupFragment);
    }

    /**
     * The presenter holder is injected first. The screen's fields are its presenter, the booking
     * repository of its base and its trip-advice view; the base has none for the event bus,
     * navigator, crash reporter, scheduler, toast, sound, payment and image members that another
     * version's base took.
     */
    private CarXtraPickupFragment injectScreen(CarXtraPickupFragment carXtraPickupFragment) {
        // Largest subtree: building the holder first builds the pickup request source, account
        // gateway and arrival use case, along with their own repositories.
        ReflectiveMembersInjector.inject(carXtraPickupFragment, providePresenterHolder());
        // Read straight from the dependencies rather than through a provide method; a null here
        // throws before the trip-advice view is built.
        ReflectiveMembersInjector.inject(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(carXtraPickupFragment, provideTripAdviceView());
        return carXtraPickupFragment;
    }

    /**
     * The banner view comes only from the trip-advice module and the presenter built just below.
     */
    private TripAdviceBannerView provideTripAdviceView() {
        return TripAdvicePresenterProvider.providePresenter(tripAdviceModule, provideTripAdvicePresenter());
    }

    /**
     * The chat component and trip-advice context read here are the same getters the presenter
     * holder reads; they are fetched again on this call.
     */
    private TripAdvicePresenter provideTripAdvicePresenter() {
        return TripAdviceProvider.provideTripAdvice(tripAdviceModule, Preconditions.checkNotNull(dependencies.getTripAdvicePrefs(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The booking repository getter is read here and again inside providePaymentDetailsFactory, so
     * it is read twice per call.
     */
    private PaymentDetailsWidget providePaymentDetailsWidget() {
        return CarXtraPickupFragmentFactory.provideFragmentWidget(module, screen, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), providePaymentDetailsFactory());
    }

    /**
     * The summary map argument is built last, after the booking and order information getters have
     * passed their null checks.
     */
    private PaymentDetailsFactory providePaymentDetailsFactory() {
        return CarXtraProvidesFactory.providePaymentDetailsFactory(module, screen, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), provideBookingSummaryMap());
    }

    /**
     * Needs only the resource provider from the dependencies.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> provideBookingSummaryMap() {
        return CarXtraPickupScreenFactory.provideSummaryMap(module, Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Java evaluates these arguments left to right, so the pickup request source, account gateway
     * and arrival use case are built in that order, between the getter checks. A null at any
     * position stops the later ones from being built. The order must match
     * CarXtraPickupPresenterFactory.providePresenterHolder position by position.
     */
    private CarXtraPickupPresenterHolder providePresenterHolder() {
        return CarXtraPickupPresenterFactory.providePresenterHolder(module, screen, Preconditions.checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), providePickupRequestSource(), Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDataSource3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), provideGopayAccountGateway(), Preconditions.checkNotNull(dependencies.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), provideDriverArrivalUseCase(), Preconditions.checkNotNull(dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The arrival use case gets a new DriverArrivalRepository on each call, and shares the
     * error handler, profile and remote config with the rest of the graph.
     */
    private DriverArrivalUseCase2 provideDriverArrivalUseCase() {
        // The error handler and profile repository passed here are the same getters that
        // providePickupRequestSource uses.
        return PickupSessionProvider.providePickupSession(driverArrivedModule, provideDriverArrivalRepository(), Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the same error mapper, location cache and booking service as providePickupRepository;
     * the only difference is the arrivals API in place of the bookings API.
     */
    private DriverArrivalRepository provideDriverArrivalRepository() {
        return DriverArrivalRepositoryFactory.provideDriverArrived(driverArrivedModule, Preconditions.checkNotNull(dependencies.getArrivalsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only the customer store comes from the dependencies; the transport pickup module is the same
     * instance the pickup request source uses.
     */
    private GopayAccountGateway provideGopayAccountGateway() {
        return GopayAccountGatewayFactory.provideGopayAccountGateway(transportPickupModule, Preconditions.checkNotNull(dependencies.getGopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The pickup repository is built first and the message formatter last, so a null from any of
     * the four getters in between throws before the formatter is built.
     */
    private PickupRequestSource providePickupRequestSource() {
        return PickupPresenterFactory.providePresenter(transportPickupModule, providePickupRepository(), Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), provideMessageFormatter());
    }

    /**
     * The outstanding balance module is used only here.
     */
    private MessageFormatter provideMessageFormatter() {
        return OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule, Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    private PickupRepository providePickupRepository() {
        return CarXtraPickupModelFactory.provideModel(module, Preconditions.checkNotNull(dependencies.getBookingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only the builder calls this; it stores references without checks, since build has already
     * rejected a missing screen or dependency source.
     */
    private CarXtraPickupComponent(CarXtraPickupScreenInjector.CarXtraPickupModule module2, DriverArrivedModule driverArrivedModule2, TransportPickupModule transportPickupModule2, TripAdviceComponentModule tripAdviceModule2, OutstandingBalanceModule outstandingBalanceModule2, RidePickupDependencies ridePickupDependencies, CarXtraPickupFragment carXtraPickupFragment) {
        this.screen = carXtraPickupFragment;
        this.dependencies = ridePickupDependencies;
        this.module = module2;
        this.outstandingBalanceModule = outstandingBalanceModule2;
        this.transportPickupModule = transportPickupModule2;
        this.driverArrivedModule = driverArrivedModule2;
        this.tripAdviceModule = tripAdviceModule2;
    }

    /**
     * Returns a new builder on each call; both screen and dependencies must be set before build.
     */
    public static CarXtraPickupScreenInjector.Component.Builder builder() {
        return new CarXtraPickupComponentBuilder();
    }

    static final class CarXtraPickupComponentBuilder implements CarXtraPickupScreenInjector.Component.Builder {
        private RidePickupDependencies dependencies;
        private CarXtraPickupFragment screen;

        @Override
        public CarXtraPickupComponentBuilder dependencies(RidePickupDependencies dependencies) {
            // A null argument throws a NullPointerException at once, so build never receives an
            // explicit null; a second call replaces the earlier value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public CarXtraPickupComponentBuilder screen(CarXtraPickupFragment carXtraPickupFragment) {
            this.screen = Preconditions.checkNotNull(carXtraPickupFragment);
            return this;
        }

        private CarXtraPickupComponentBuilder() {
        }

        @Override
        public CarXtraPickupScreenInjector.Component build() {
            // The screen is checked before the dependencies, so if both are missing the
            // IllegalStateException names the fragment class.
            Preconditions.checkBuilderRequirement(this.screen, CarXtraPickupFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, RidePickupDependencies.class);
            // One new set of the five modules is made per component; callers cannot supply their
            // own.
            return new CarXtraPickupComponent(new CarXtraPickupScreenInjector.CarXtraPickupModule(), new DriverArrivedModule(), new TransportPickupModule(), new TripAdviceComponentModule(), new OutstandingBalanceModule(), this.dependencies, this.screen);
        }
    }

}
