/*
 * Assembles the ride pickup screen's object graph with Dagger and fills the screen's fields. The
 * builder collects the fragment and a dependencies object. build() checks that both were set and
 * creates fresh module instances. inject() then constructs the presenter, booking repository and
 * trip-advice view for the fragment. Each private provider calls a static factory with one module
 * plus values read from the dependencies object, and each value is checked non-null, so a getter
 * that returns null fails with NullPointerException at that call. No provider caches anything:
 * every call builds new objects, and composite providers call the smaller providers they need.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import com.obvaria.driver.ulysses.pickup.transport.di.TransportPickupModule;
import com.obvaria.driver.ulysses.pickup.transport.ride.RidePickupScreenInjector;
import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;

import dagger.internal.Preconditions;
import dagger.Component;

/**
 * Implements the injector's component contract; instances come only from the nested Builder,
 * because the constructor is private.
 */
public final class RidePickupComponent implements RidePickupScreenInjector.Component {
    /**
     * Source of every external object. Providers call its getters when inject runs, not when build
     * runs, so a getter returning null surfaces only during injection.
     */
    private final RidePickupDependencies dependencies;
    private final DriverArrivedModule driverArrivedModule;
    private final OutstandingBalanceModule outstandingBalanceModule;
    /**
     * The fragment given to the builder. It is passed to the presenter and payment-details
     * factories, so those objects receive the screen bound at build time, which need not be the
     * fragment later passed to inject.
     */
    private final RidePickupFragment pickupScreen;
    private final RidePickupScreenInjector.RidePickupModule ridePickupModule;
    private final TransportPickupModule transportPickupModule;
    private final TripAdviceComponentModule tripAdviceComponentModule;

    /**
     * Stores the modules created in Builder.build and the two bound values without checking them;
     * the builder has already rejected null for both bound values.
     */
    private RidePickupComponent(RidePickupScreenInjector.RidePickupModule ridePickupModule2, DriverArrivedModule driverArrivedModule2, TransportPickupModule transportPickupModule2, TripAdviceComponentModule tripAdviceComponentModule2, OutstandingBalanceModule outstandingBalanceModule2, RidePickupDependencies ridePickupDependencies, RidePickupFragment pickupScreen2) {
        this.pickupScreen = pickupScreen2;
        this.dependencies = ridePickupDependencies;
        this.ridePickupModule = ridePickupModule2;
        this.outstandingBalanceModule = outstandingBalanceModule2;
        this.transportPickupModule = transportPickupModule2;
        this.driverArrivedModule = driverArrivedModule2;
        this.tripAdviceComponentModule = tripAdviceComponentModule2;
    }

    /**
     * Callers must set both the screen and the dependencies on the returned builder before calling
     * build().
     */
    public static RidePickupScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Booking data source built from the ride module with the bookings API, error mapper, location
     * cache and booking service. driverArrived passes the same last three values, with the
     * arrivals API in place of the bookings API.
     */
    private PickupRepository pickupRepository() {
        return RidePickupServiceFactory.provideService(this.ridePickupModule, Preconditions.checkNotNull(this.dependencies.getBookingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Outstanding-balance formatter built from the first feature toggles and the resource
     * provider; pickupRequestSource is its only consumer here.
     */
    private MessageFormatter outstandingBalance() {
        return OutstandingBalanceProvider.provideOutstandingBalance(this.outstandingBalanceModule, Preconditions.checkNotNull(this.dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built from a new pickupRepository and a new outstandingBalance, plus the error handler,
     * profile repository, navigation location listener and navigation controller. Each call
     * therefore rebuilds both inner objects.
     */
    private PickupRequestSource pickupRequestSource() {
        return PickupPresenterFactory.providePresenter(this.transportPickupModule, pickupRepository(), Preconditions.checkNotNull(this.dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), outstandingBalance());
    }

    /**
     * Wraps the customer store from the dependencies through the transport module; the result goes
     * to the ride presenter.
     */
    private GopayAccountGateway pickupConfig() {
        return GopayAccountGatewayFactory.provideGopayAccountGateway(this.transportPickupModule, Preconditions.checkNotNull(this.dependencies.getGopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Arrival repository for the driver-arrived module. Its result feeds only
     * driverArrivalUseCase.
     */
    private DriverArrivalRepository driverArrived() {
        return DriverArrivalRepositoryFactory.provideDriverArrived(this.driverArrivedModule, Preconditions.checkNotNull(this.dependencies.getArrivalsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built on a fresh driverArrived repository plus the error handler, profile repository and
     * conversation view model from the dependencies.
     */
    private DriverArrivalUseCase2 driverArrivalUseCase() {
        return PickupSessionProvider.providePickupSession(this.driverArrivedModule, driverArrived(), Preconditions.checkNotNull(this.dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Largest node. One call builds pickupRequestSource (and through it pickupRepository and
     * outstandingBalance), pickupConfig, and driverArrivalUseCase (and through it driverArrived).
     * It passes these with the screen and seventeen values read directly from the dependencies.
     * Trace: getFeatureToggles runs once inside outstandingBalance and once here, and
     * getNavigationController runs once in pickupRequestSource and once here.
     * getBookingErrorMapper runs in both pickupRepository and driverArrived, so several getters
     * run twice for each presenter.
     */
    private RidePickupPresenter ridePickupPresenter() {
        return RidePickupPresenterModuleFactory.providePresenter(this.ridePickupModule, this.pickupScreen, Preconditions.checkNotNull(this.dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), pickupRequestSource(), Preconditions.checkNotNull(this.dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDataSource3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), pickupConfig(), Preconditions.checkNotNull(this.dependencies.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), driverArrivalUseCase(), Preconditions.checkNotNull(this.dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Badge summary map built from the resource provider; navigator consumes it.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap() {
        return RidePickupBookingSummaryMapFactory.provideRepository(this.ridePickupModule, Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Payment details factory built from the screen, the second booking repository and a new
     * summaryMap.
     */
    private PaymentDetailsFactory navigator() {
        return RidePickupDetailsFactory.provideDetails(this.ridePickupModule, this.pickupScreen, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), summaryMap());
    }

    private PaymentDetailsWidget paymentDetailsWidget() {
        return RidePickupPresenterFactory.provideViewModel(this.ridePickupModule, this.pickupScreen, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), navigator());
    }

    /**
     * Trip advice presenter built from the advice prefs, chat component, second feature toggles
     * and trip advice context.
     */
    private TripAdvicePresenter tripAdvicePresenter() {
        return TripAdviceProvider.provideTripAdvice(this.tripAdviceComponentModule, Preconditions.checkNotNull(this.dependencies.getTripAdvicePrefs(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps a new tripAdvicePresenter in the banner view that is injected into the fragment.
     */
    private TripAdviceBannerView tripAdviceView() {
        return TripAdvicePresenterProvider.providePresenter(this.tripAdviceComponentModule, tripAdvicePresenter());
    }

    /**
     * Delegates to injectFragment and discards the fragment it returns.
     */
    @Override
    public void inject(RidePickupFragment ridePickupFragment) {
        injectFragment(ridePickupFragment);
    }

    /**
     * Each inject builds a complete new graph. Injecting the same fragment twice gives it a new
     * presenter and trip-advice view. The screen's fields are its presenter, the booking
     * repository of its base and its trip-advice view; the base has none for the navigator, chat,
     * session, location, timer, payment and telemetry members that another version's base took.
     */
    private RidePickupFragment injectFragment(RidePickupFragment ridePickupFragment) {
        // Fields are set in this order: presenter, booking repository, trip-advice view. Each
        // value is built just before it is set, so a null getter throws partway through and leaves
        // the earlier fields already set.
        ReflectiveMembersInjector.injectMembers(ridePickupFragment, ridePickupPresenter());
        ReflectiveMembersInjector.inject(ridePickupFragment, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(ridePickupFragment, tripAdviceView());
        return ridePickupFragment;
    }

    /**
     * Holds the two bound values. A repeated setter call overwrites the previous value, and
     * build() can be called again to make a second component that shares both values.
     */
    static final class Builder implements RidePickupScreenInjector.Component.Builder {
        private RidePickupDependencies dependencies;
        private RidePickupFragment pickupScreen;

        private Builder() {
        }

        @Override
        public RidePickupScreenInjector.Component.Builder setPickupScreen(RidePickupFragment ridePickupFragment) {
            return bindPickupScreen(ridePickupFragment);
        }

        @Override
        public RidePickupScreenInjector.Component.Builder setDependencies(RidePickupDependencies ridePickupDependencies) {
            return bindDependencies(ridePickupDependencies);
        }

        /**
         * Rejects null immediately with NullPointerException, so build() only has to check that
         * the value was set.
         */
        public Builder bindPickupScreen(RidePickupFragment ridePickupFragment) {
            this.pickupScreen = Preconditions.checkNotNull(ridePickupFragment);
            return this;
        }

        /**
         * Same null rule as the screen setter, applied to the dependencies object.
         */
        public Builder bindDependencies(RidePickupDependencies ridePickupDependencies) {
            this.dependencies = Preconditions.checkNotNull(ridePickupDependencies);
            return this;
        }

        @Override
        public RidePickupScreenInjector.Component build() {
            // Throws IllegalStateException naming the missing type if either setter was never
            // called.
            Preconditions.checkBuilderRequirement(this.pickupScreen, RidePickupFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, RidePickupDependencies.class);
            // Modules are created here with no arguments, so every component gets its own module
            // instances.
            return new RidePickupComponent(new RidePickupScreenInjector.RidePickupModule(), new DriverArrivedModule(), new TransportPickupModule(), new TripAdviceComponentModule(), new OutstandingBalanceModule(), this.dependencies, this.pickupScreen);
        }
    }
}
