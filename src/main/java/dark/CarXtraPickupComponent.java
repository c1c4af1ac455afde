package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import com.obvaria.driver.ulysses.pickup.transport.carXtra.CarXtraPickupScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.di.TransportPickupModule;
import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Wires one CarXtraPickupFragment. Nothing is cached: each helper below builds new objects from
 * the module instances and the RidePickupDependencies on every call.
 */
public final class CarXtraPickupComponent implements CarXtraPickupScreenInjector.Component {
    private final RidePickupDependencies dependencies;
    private final DriverArrivedModule driverArrivedModule;
    private final OutstandingBalanceModule outstandingBalanceModule;
    private final CarXtraPickupFragment screen;
    private final TransportPickupModule transportPickupModule;
    private final CarXtraPickupScreenInjector.CarXtraPickupModule module;
    private final TripAdviceComponentModule tripAdviceModule;

    @Override
    public void inject(CarXtraPickupFragment carXtraPickupFragment) {
        injectScreen(carXtraPickupFragment);
    }

    /**
     * The presenter holder is injected first, then the plain dependencies in a fixed order. Each
     * getter's result is null-checked, so a missing binding fails during injection with that
     * message rather than later in the screen.
     */
    private CarXtraPickupFragment injectScreen(CarXtraPickupFragment carXtraPickupFragment) {
        PresenterFragmentInjector.injectPresenterHolder(carXtraPickupFragment, providePresenterHolder());
        MembersInjector2.injectEventBus(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.eventBus(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectNavigator(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.navigator(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectOrderInformationRepository(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.orderInformationRepository(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectBookingRepository(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.bookingRepository(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectCrashReporter(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.injectSchedulerProvider(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.injectToastHelper(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.toastHelper(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.injectDriverAnalyticsTracker(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.injectFeatureToggles(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.featureToggles(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.injectSoundPlayer(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.soundPlayer(), "Cannot return null from a non-@Nullable component method"));
        // The widget gets its own PaymentDetailsFactory and BookingSummaryMap, built fresh; none
        // of them is shared with the presenter holder.
        ViewBinderExtra.injectPaymentDetailsWidget(carXtraPickupFragment, providePaymentDetailsWidget());
        ViewBinderExtra.injectImageLoader(carXtraPickupFragment, Preconditions.checkNotNull(dependencies.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        // A new TripAdvicePresenter is built for this view on every inject.
        TransportPickupMembersInjector.setTripAdviceComponent(carXtraPickupFragment, provideTripAdviceView());
        return carXtraPickupFragment;
    }

    private TripAdviceView2 provideTripAdviceView() {
        return TripAdvicePresenterProvider.providePresenter(tripAdviceModule, provideTripAdvicePresenter());
    }

    private TripAdvicePresenter provideTripAdvicePresenter() {
        return TripAdviceProvider.provideTripAdvice(tripAdviceModule, Preconditions.checkNotNull(dependencies.tripAdviceApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.chatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.featureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.tripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsWidget providePaymentDetailsWidget() {
        // orderInformationRepository() is read here and again inside providePaymentDetailsFactory;
        // whether both are the same object depends on the dependencies getter.
        return CarXtraPickupFragmentFactory.providePaymentDetails(module, screen, Preconditions.checkNotNull(dependencies.orderInformationRepository(), "Cannot return null from a non-@Nullable component method"), providePaymentDetailsFactory());
    }

    private PaymentDetailsFactory providePaymentDetailsFactory() {
        // pickupBookingRepository() fills the BookingRepository2 parameter; this is separate from
        // bookingRepository(), which the presenter holder receives.
        return CarXtraProvidesFactory.providePaymentDetailsFactory(module, screen, Preconditions.checkNotNull(dependencies.orderInformationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.pickupBookingRepository(), "Cannot return null from a non-@Nullable component method"), provideBookingSummaryMap());
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> provideBookingSummaryMap() {
        return CarXtraPickupScreenFactory.provideBookingSummaryMap(module, Preconditions.checkNotNull(dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private CarXtraPickupPresenterHolder providePresenterHolder() {
        // Arguments follow the parameter order of CarXtraPresenterFactory2.providePresenterHolder.
        // resourceProvider() fills the ResourceProvider2 slot, and the pickup source, account
        // gateway and arrival use case are built fresh here.
        return CarXtraPresenterFactory2.providePresenterHolder(module, screen, Preconditions.checkNotNull(dependencies.courierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.bookingRepository(), "Cannot return null from a non-@Nullable component method"), providePickupRequestSource(), Preconditions.checkNotNull(dependencies.driverStatusStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.routeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.geofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.dataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.conversationViewModel(), "Cannot return null from a non-@Nullable component method"), provideGopayAccountGateway(), Preconditions.checkNotNull(dependencies.featureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), provideDriverArrivalUseCase(), Preconditions.checkNotNull(dependencies.driverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.navigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.navigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.chatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.featureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.serviceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.tripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The arrival use case gets a new DriverArrivalRepository on each call, and shares the
     * location, time and conversation sources with the rest of the graph.
     */
    private DriverArrivalUseCase2 provideDriverArrivalUseCase() {
        return PickupSessionProvider.providePickupSession(driverArrivedModule, provideDriverArrivalRepository(), Preconditions.checkNotNull(dependencies.currentLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.timeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.conversationViewModel(), "Cannot return null from a non-@Nullable component method"));
    }

    private DriverArrivalRepository provideDriverArrivalRepository() {
        return DriverArrivedFactory.provideDriverArrived(driverArrivedModule, Preconditions.checkNotNull(dependencies.driverArrivedApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.schedulerProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.driverProfile(), "Cannot return null from a non-@Nullable component method"));
    }

    private GopayAccountGateway provideGopayAccountGateway() {
        return TransportPickupFactory2.provideGopayAccountGateway(transportPickupModule, Preconditions.checkNotNull(dependencies.gopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The PickupRequestSource comes from PickupPresenterFactory, fed a new CarXtra
     * PickupRepository and a new MessageFormatter.
     */
    private PickupRequestSource providePickupRequestSource() {
        return PickupPresenterFactory.providePickupPresenter(transportPickupModule, providePickupRepository(), Preconditions.checkNotNull(dependencies.currentLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.timeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.navigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.navigationController(), "Cannot return null from a non-@Nullable component method"), provideMessageFormatter());
    }

    /**
     * The MessageFormatter is produced by OutstandingBalanceProvider from the feature toggles and
     * resource provider.
     */
    private MessageFormatter provideMessageFormatter() {
        return OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule, Preconditions.checkNotNull(dependencies.featureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private PickupRepository providePickupRepository() {
        return CarXtraPickupModelFactory.providePickupRepository(module, Preconditions.checkNotNull(dependencies.carXtraPickupApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.schedulerProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.driverProfile(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Private, so the builder is the only way to create a component.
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

    public static CarXtraPickupScreenInjector.Component.Builder builder() {
        return new CarXtraPickupComponentBuilder();
    }

    /**
     * Both screen and dependencies are required. The setters reject null at once, and build()
     * rejects a value that was never set.
     */
    static final class CarXtraPickupComponentBuilder implements CarXtraPickupScreenInjector.Component.Builder {
        private RidePickupDependencies dependencies;
        private CarXtraPickupFragment screen;

        @Override
        public CarXtraPickupComponentBuilder dependencies(RidePickupDependencies dependencies) {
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
            // The screen is checked before dependencies, so when both are missing the error names
            // CarXtraPickupFragment.
            Preconditions.checkBuilderRequirement(this.screen, CarXtraPickupFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, RidePickupDependencies.class);
            // Every module is created here with no arguments, so each component gets new module
            // instances that callers cannot supply.
            return new CarXtraPickupComponent(new CarXtraPickupScreenInjector.CarXtraPickupModule(), new DriverArrivedModule(), new TransportPickupModule(), new TripAdviceComponentModule(), new OutstandingBalanceModule(), this.dependencies, this.screen);
        }
    }

}
