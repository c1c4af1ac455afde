/*
 * Builds the object graph for a GoCarPickupFragment and sets its members on each inject call. A
 * Builder collects the fragment and a RidePickupDependencies parent, checks that both are present,
 * and creates the five module objects this component keeps for its lifetime. On inject, the
 * private create methods run again with nothing cached, so every call builds new presenters,
 * repositories and views from the modules and from parent getters. Each parent getter result
 * passes through Preconditions.checkNotNull, so a null from the parent throws NullPointerException
 * with the shown message and stops the graph from being built.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import com.obvaria.driver.ulysses.pickup.transport.car.CarPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.di.TransportPickupModule;
import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Dagger component that injects {@link GoCarPickupFragment}.
 */
public final class CarPickupComponent implements CarPickupScreenInjector.Component {

    /**
     * The screen being injected; it is also passed to the presenter factory as its view argument.
     */
    private final GoCarPickupFragment fragment;

    /**
     * Parent source of every external service in this graph; its getters are queried again on each
     * use rather than stored.
     */
    private final RidePickupDependencies appComponent;

    /**
     * Created once in Builder.build and reused by every inject call; it is passed to the pickup
     * repository and screen presenter factories.
     */
    private final CarPickupScreenInjector.CarPickupModule carPickupModule;

    private final OutstandingBalanceModule outstandingBalanceModule;

    /**
     * Shared by the request-source and wallet-gateway factories.
     */
    private final TransportPickupModule transportPickupModule;

    /**
     * Used for both the arrival repository and the arrival use case that wraps it.
     */
    private final DriverArrivedModule driverArrivedModule;

    /**
     * Used for the trip advice presenter and for the banner view built from it.
     */
    private final TripAdviceComponentModule tripAdviceModule;

    /**
     * Private so only Builder.build creates it; the parameters arrive in a different order than
     * the fields, so each assignment pairs by name, not position.
     */
    private CarPickupComponent(CarPickupScreenInjector.CarPickupModule carPickupModuleParam, DriverArrivedModule driverArrivedModuleParam, TransportPickupModule transportPickupModule, TripAdviceComponentModule tripAdviceModule, OutstandingBalanceModule outstandingBalanceModuleParam, RidePickupDependencies appComponentParam, GoCarPickupFragment fragmentParam) {
        this.fragment = fragmentParam;
        this.appComponent = appComponentParam;
        this.carPickupModule = carPickupModuleParam;
        this.outstandingBalanceModule = outstandingBalanceModuleParam;
        this.transportPickupModule = transportPickupModule;
        this.driverArrivedModule = driverArrivedModuleParam;
        this.tripAdviceModule = tripAdviceModule;
    }

    /**
     * Callers must set view and parentComponent on the returned builder before build, or build
     * throws.
     */
    public static CarPickupScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new PickupRepository on each call from the car module and four parent getters; a
     * null from any getter throws before the factory runs.
     */
    private PickupRepository createPickupState() {
        return CarBirdPickupFactory.providePickup(
                carPickupModule,
                Preconditions.checkNotNull(appComponent.getBookingsApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the MessageFormatter that createPickupPresenter passes on, from the feature toggles
     * and the second resource provider.
     */
    private MessageFormatter createTripAdvice() {
        return OutstandingBalanceProvider.provideOutstandingBalance(
                outstandingBalanceModule,
                Preconditions.checkNotNull(appComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the request source after first making a new PickupRepository and MessageFormatter, so
     * none of these objects is shared between inject calls.
     */
    private PickupRequestSource createPickupPresenter() {
        return PickupPresenterFactory.providePresenter(
                transportPickupModule,
                createPickupState(),
                Preconditions.checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"),
                createTripAdvice());
    }

    /**
     * Wraps the parent's Gopay customer store into an account gateway through the transport pickup
     * module.
     */
    private GopayAccountGateway createWalletState() {
        return GopayAccountGatewayFactory.provideGopayAccountGateway(
                transportPickupModule,
                Preconditions.checkNotNull(appComponent.getGopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the same error mapper, location cache and booking service getters as
     * createPickupState, but calls each getter again rather than reusing the earlier result.
     */
    private DriverArrivalRepository createTransportState() {
        // The arrivals API is the only input here that createPickupState does not also request.
        return DriverArrivalRepositoryFactory.provideDriverArrived(driverArrivedModule,
                Preconditions.checkNotNull(appComponent.getArrivalsApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the arrival use case on top of a fresh arrival repository, with the error handler,
     * profile repository and conversation view model from the parent.
     */
    private DriverArrivalUseCase2 createPickupRouter() {
        return PickupSessionProvider.providePickupSession(driverArrivedModule,
                createTransportState(),
                Preconditions.checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Java evaluates these arguments left to right, so the request source is built before the
     * wallet gateway and the arrival use case, and a getter that throws stops the later ones from
     * being called.
     */
    private TransportBookingPresenter createPickupScreenDeps() {
        // The factory takes these by position, so the order must match its parameter list.
        // Example: one inject call asks for getConversationViewModel twice, here and in
        // createPickupRouter, and for getErrorHandler twice, in createPickupPresenter and
        // createPickupRouter.
        return CarPickupPresenterFactory.providePresenter(
                carPickupModule,
                fragment,
                Preconditions.checkNotNull(appComponent.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
                createPickupPresenter(),
                Preconditions.checkNotNull(appComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRouteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getDataSource3(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
                createWalletState(),
                Preconditions.checkNotNull(appComponent.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
                createPickupRouter(),
                Preconditions.checkNotNull(appComponent.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> createDriverArrivedDeps() {
        return CarPickupRequestFactory.provideCarRequest(
                carPickupModule,
                Preconditions.checkNotNull(appComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory createDriverArrivedPresenter() {
        return CarPickupHandlerFactory.provideCarHandler(
                carPickupModule,
                fragment,
                Preconditions.checkNotNull(appComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"),
                createDriverArrivedDeps());
    }

    private PaymentDetailsWidget createNavigationDeps() {
        return CarPickupScreenFactory.provideCarScreen(
                carPickupModule,
                fragment,
                Preconditions.checkNotNull(appComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                createDriverArrivedPresenter());
    }

    /**
     * Builds the trip advice presenter from its module, the preferences, the chat component, the
     * second feature toggles and the trip advice context; within one inject call, those last three
     * getters are also called for the screen presenter.
     */
    private TripAdvicePresenter createCarXtraDeps() {
        return TripAdviceProvider.provideTripAdvice(
                tripAdviceModule,
                Preconditions.checkNotNull(appComponent.getTripAdvicePrefs(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The trip advice presenter is built fresh for each view.
     */
    private TripAdviceBannerView createNavigationDepsPresenter() {
        // Wraps the new presenter into the banner view through the same trip advice module.
        return TripAdvicePresenterProvider.providePresenter(tripAdviceModule, createCarXtraDeps());
    }


    /**
     * Delegates and discards the returned instance; calling it again builds a whole new graph for
     * the fragment.
     */
    @Override
    public void inject(GoCarPickupFragment input) {
        injectCarPickupFragment(input);
    }

    /**
     * The screen's fields are its presenter, the booking repository of its base and its
     * trip-advice view; the base has none for the session, profile, location, analytics, payment
     * and flag members that another version's base took.
     */
    private GoCarPickupFragment injectCarPickupFragment(GoCarPickupFragment instance) {
        // The presenter graph is built first; if any getter or factory in it throws, no member of
        // the fragment is set.
        ReflectiveMembersInjector.inject(instance, createPickupScreenDeps());
        // Passed straight from the parent; unlike the presenter's repository argument, which comes
        // from getBookingRepository3, this value comes from getBookingRepository2.
        ReflectiveMembersInjector.inject(instance, Preconditions.checkNotNull(appComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        // The trip advice view is the last member set.
        ReflectiveMembersInjector.inject(instance, createNavigationDepsPresenter());
        return instance;
    }

    /**
     * Holds the two required inputs; the setters reject null at once, and build rejects any input
     * that was never set.
     */
    static final class Builder implements CarPickupScreenInjector.Component.Builder {
        private GoCarPickupFragment fragment;

        private RidePickupDependencies dependencies;

        private Builder() {
        }

        @Override
        public CarPickupScreenInjector.Component.Builder view(GoCarPickupFragment fragment) {
            return setFragmentInternal(fragment);
        }

        @Override
        public CarPickupScreenInjector.Component.Builder parentComponent(RidePickupDependencies dependencies) {
            return setDependenciesInternal(dependencies);
        }

        /**
         * A null here throws NullPointerException immediately rather than in build; returning this
         * lets the calls be chained.
         */
        public CarPickupComponent.Builder setFragmentInternal(GoCarPickupFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public CarPickupComponent.Builder setDependenciesInternal(RidePickupDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public CarPickupScreenInjector.Component build() {
            // Throws IllegalStateException naming the class if view was never called; the
            // dependency check follows it.
            Preconditions.checkBuilderRequirement(this.fragment, GoCarPickupFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, RidePickupDependencies.class);
            // All five modules are created here with no-argument constructors, one set per
            // component, shared by every inject call.
            return new CarPickupComponent(
                    new CarPickupScreenInjector.CarPickupModule(),
                    new DriverArrivedModule(),
                    new TransportPickupModule(),
                    new TripAdviceComponentModule(),
                    new OutstandingBalanceModule(), this.dependencies, this.fragment);
        }
    }
}
