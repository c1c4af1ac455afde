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

    private final GoCarPickupFragment fragment;

    private final RidePickupDependencies appComponent;

    private final CarPickupScreenInjector.CarPickupModule carPickupModule;

    private final OutstandingBalanceModule outstandingBalanceModule;

    private final TransportPickupModule transportPickupModule;

    private final DriverArrivedModule driverArrivedModule;

    private final TripAdviceComponentModule tripAdviceModule;

    /**
     * Parameter order differs from field order. Callers pass the modules first, then the
     * dependencies, then the fragment, as build() does.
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
     * Both setFragment and setDependencies must be called before build().
     */
    public static CarPickupScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Every getter result on appComponent is checked against null before it reaches the factory.
     */
    private PickupRepository createPickupState() {
        return CarBirdPickupFactory.providePickup(
                carPickupModule,
                Preconditions.checkNotNull(appComponent.getPickupApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getPickupDataSource(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookingNavigator(), "Cannot return null from a non-@Nullable component method"));
    }

    private MessageFormatter createTripAdvice() {
        return OutstandingBalanceProvider.provideOutstandingBalance(
                outstandingBalanceModule,
                Preconditions.checkNotNull(appComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds its own pickup repository and message formatter on each call; createPickupScreenDeps
     * is the only caller.
     */
    private PickupRequestSource createPickupPresenter() {
        return PickupPresenterFactory.create(
                transportPickupModule,
                createPickupState(),
                Preconditions.checkNotNull(appComponent.getDriverSession(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getDriverProfile(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookingMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getErrorMapper(), "Cannot return null from a non-@Nullable component method"),
                createTripAdvice());
    }

    private GopayAccountGateway createWalletState() {
        return TransportPickupFactory2.provideGopayAccountGateway(
                transportPickupModule,
                Preconditions.checkNotNull(appComponent.getPickupConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the same data source, location provider and booking navigator getters as
     * createPickupState, but calls each getter again rather than reusing the earlier result.
     */
    private DriverArrivalRepository createTransportState() {
        return DriverArrivedFactory.provideDriverArrived(driverArrivedModule,
                Preconditions.checkNotNull(appComponent.getDriverArrivalApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getPickupDataSource(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookingNavigator(), "Cannot return null from a non-@Nullable component method"));
    }

    private DriverArrivalUseCase2 createPickupRouter() {
        return PickupSessionProvider.providePickupSession(driverArrivedModule,
                createTransportState(),
                Preconditions.checkNotNull(appComponent.getDriverSession(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getDriverProfile(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Java evaluates these arguments left to right, so the request source is built before the
     * wallet gateway and the arrival use case, and a getter that throws stops the later ones from
     * being called. Example: one inject call asks appComponent for getResourceProvider,
     * getFeatureToggles and getLocationProvider three times each.
     */
    private TransportBookingPresenter createPickupScreenDeps() {
        return CarPickupPresenterFactory.providePresenter(
                carPickupModule,
                fragment,
                Preconditions.checkNotNull(appComponent.getConnectionChecker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"),
                createPickupPresenter(),
                Preconditions.checkNotNull(appComponent.getDriverStatusStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRouteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"),
                createWalletState(),
                Preconditions.checkNotNull(appComponent.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"),
                createPickupRouter(),
                Preconditions.checkNotNull(appComponent.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getBookingMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getErrorMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCartMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> createDriverArrivedDeps() {
        return CarPickupHandlerFactory.provideCarRequest(
                carPickupModule,
                Preconditions.checkNotNull(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The payment details factory wraps the summary map from createDriverArrivedDeps, and
     * createNavigationDeps then wraps this factory.
     */
    private PaymentDetailsFactory createDriverArrivedPresenter() {
        return CarPickupPaymentFactoryProvider.providePaymentDetailsFactory(
                carPickupModule,
                fragment,
                Preconditions.checkNotNull(appComponent.getPickupBookingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getPaymentDetailsSource(), "Cannot return null from a non-@Nullable component method"),
                createDriverArrivedDeps());
    }

    private PaymentDetailsWidget createNavigationDeps() {
        return CarPickupScreenFactory.provideCarScreen(
                carPickupModule,
                fragment,
                Preconditions.checkNotNull(appComponent.getPickupBookingRepository(), "Cannot return null from a non-@Nullable component method"),
                createDriverArrivedPresenter());
    }

    private TripAdviceUseCase createCarXtraDeps() {
        return TripAdviceProvider.provideTripAdvice(
                tripAdviceModule,
                Preconditions.checkNotNull(appComponent.getTripAdviceSource(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The trip advice use case is built fresh for each presenter.
     */
    private TripAdvicePresenter createNavigationDepsPresenter() {
        return TripAdvicePresenterProvider.providePresenter(tripAdviceModule, createCarXtraDeps());
    }


    @Override
    public void inject(GoCarPickupFragment input) {
        // The fragment is changed in place; the returned instance is ignored.
        injectCarPickupFragment(input);
    }

    private GoCarPickupFragment injectCarPickupFragment(GoCarPickupFragment instance) {
        // The presenter goes in first, and its whole graph, including the fragment reference, is
        // built here.
        MembersInjector2.inject(instance, createPickupScreenDeps());
        // These three inject calls are separate overloads chosen by the static type of each
        // getter's result. Changing a getter's return type can route the value to a different
        // overload without a compile error.
        MembersInjector2.inject(instance, Preconditions.checkNotNull(appComponent.getCurrentBooking(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.inject(instance, Preconditions.checkNotNull(appComponent.getNavigationBooking(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.inject(instance, Preconditions.checkNotNull(appComponent.getPickupBookingRepository(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectProfileRepository(instance, Preconditions.checkNotNull(appComponent.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectNotificationHelper(instance, Preconditions.checkNotNull(appComponent.getNotificationHelper(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.inject(instance, Preconditions.checkNotNull(appComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.bind(instance, Preconditions.checkNotNull(appComponent.getLocationStore(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.inject(instance, Preconditions.checkNotNull(appComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.bind(instance, Preconditions.checkNotNull(appComponent.getPaymentConfig(), "Cannot return null from a non-@Nullable component method"));
        // The payment widget chain is built here, after the location, analytics, toggle and
        // payment config members are already set.
        ViewBinderExtra.inject(instance, createNavigationDeps());
        ViewBinderExtra.injectPickupFlags(instance, Preconditions.checkNotNull(appComponent.getPickupFlags(), "Cannot return null from a non-@Nullable component method"));
        // The trip advice presenter is the last member set.
        TripAdviceInjector.inject(instance, createNavigationDepsPresenter());
        return instance;
    }

    static final class Builder implements CarPickupScreenInjector.Component.Builder {
        private GoCarPickupFragment fragment;

        private RidePickupDependencies dependencies;

        private Builder() {
        }

        @Override
        public CarPickupScreenInjector.Component.Builder setFragment(GoCarPickupFragment fragment) {
            return setFragmentInternal(fragment);
        }

        @Override
        public CarPickupScreenInjector.Component.Builder setDependencies(RidePickupDependencies dependencies) {
            return setDependenciesInternal(dependencies);
        }

        public CarPickupComponent.Builder setFragmentInternal(GoCarPickupFragment fragment) {
            // Null is rejected when set; a second call replaces the earlier value.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public CarPickupComponent.Builder setDependenciesInternal(RidePickupDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public CarPickupScreenInjector.Component build() {
            // Both the fragment and the dependencies are required. A missing one fails here,
            // before any module is created.
            Preconditions.checkBuilderRequirement(this.fragment, GoCarPickupFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, RidePickupDependencies.class);
            // Each build creates new module instances; nothing carries over from an earlier build.
            return new CarPickupComponent(
                    new CarPickupScreenInjector.CarPickupModule(),
                    new DriverArrivedModule(),
                    new TransportPickupModule(),
                    new TripAdviceComponentModule(),
                    new OutstandingBalanceModule(), this.dependencies, this.fragment);
        }
    }
}
