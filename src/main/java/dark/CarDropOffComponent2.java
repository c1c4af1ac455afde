package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;
import dagger.internal.Preconditions;

/**
 * Nothing is cached: every create method builds a new object on every call. One inject builds the
 * interactor and repository chain once, inside createViewModel.
 */
public final class CarDropOffComponent2 implements SGCarDropOffScreenInjector.DropOffComponent {
    private final CarDropOffFragment fragment;
    private final DropOffDependencies dependencies;
    private final SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule;
    private final OutstandingBalanceModule outstandingBalanceModule;

    private CarDropOffComponent2(SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule, OutstandingBalanceModule outstandingBalanceModule,
            DropOffDependencies dropOffDependencies, CarDropOffFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dropOffDependencies;
        this.carDropOffModule = carDropOffModule;
        this.outstandingBalanceModule = outstandingBalanceModule;
    }

    /**
     * Both setFragment and setDependencies must be called before build().
     */
    public static SGCarDropOffScreenInjector.DropOffComponent.DropOffComponentBuilder builder() {
        return new Builder();
    }

    /**
     * The argument order must match provideRepository's parameters: network factory, location
     * cache, error mapper, booking service.
     */
    private QuoteRepository createRepository() {
        return DropOffRepositoryProvider.provideRepository(carDropOffModule,
                Preconditions.checkNotNull(dependencies.networkFactory(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.locationCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.bookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.bookingService(), "Cannot return null from a non-@Nullable component method")
        );
    }

    private MessageFormatter createTransactionHelper() {
        return OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule,
                Preconditions.checkNotNull(dependencies.featureToggles(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new repository and a new outstanding-balance helper for each interactor. The
     * argument order must follow provideInteractor's parameter list.
     */
    private DropOffStateStore createInteractor() {
        return CarDropOffInteractorProvider.provideInteractor(carDropOffModule,
                createRepository(),
                Preconditions.checkNotNull(dependencies.profileRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.conversationViewModel(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.objectCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.cacheStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.driverStatusController(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.driverStatusStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.takeABreakPreferences(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.crashReporter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.navigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.navigationController(), "Cannot return null from a non-@Nullable component method"),
                createTransactionHelper());
    }

    /**
     * The argument order must follow provideViewModel's parameter list. The view model gets its
     * own interactor, built fresh here.
     */
    private TransportDropOffPresenter createViewModel() {
        return CarDropOffViewModelProvider.provideViewModel(carDropOffModule, this.fragment, createInteractor(),
                Preconditions.checkNotNull(dependencies.routeRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.geofenceValidator(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.topUpGateway(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.courierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.bookingRepository3(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.conversationViewModel(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.onBoardingSteps(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.activeBookingProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.navigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.driverSessionState(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.chatComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.bookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.driverStatusStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.locationReporter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.featureToggles(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.serviceTypeProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.tripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The router's presenter is built here, apart from the view model, so the fragment ends up
     * holding two separate objects.
     */
    private PaymentDetailsFactory createPresenter() {
        return CarDropOffPresenterProvider.providePresenter(carDropOffModule, this.fragment,
                Preconditions.checkNotNull(dependencies.bookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.orderInformationRepository(), "Cannot return null from a non-@Nullable component method"),
                createEndpointProvider());
    }

    private PaymentDetailsWidget createRouter() {
        return CarDropOffRouterProvider.provideRouter(carDropOffModule, this.fragment,
                Preconditions.checkNotNull(dependencies.bookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                createPresenter());
    }

    /**
     * A new endpoint is built every time a presenter is created.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createEndpointProvider() {
        return CarDropOffEndpointProvider.provideEndpoint(carDropOffModule,
                Preconditions.checkNotNull(dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(CarDropOffFragment carDropOffFragment) {
        injectDropOffFragment(carDropOffFragment);
    }

    /**
     * The presenter is injected first and the router last. Creating the router builds a second
     * presenter and endpoint chain.
     */
    private CarDropOffFragment injectDropOffFragment(CarDropOffFragment carDropOffFragment) {
        PresenterFragmentInjector.injectPresenter(carDropOffFragment, createViewModel());
        DropOffFragmentInjector.injectResources(carDropOffFragment, Preconditions.checkNotNull(dependencies.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectDialogHelper(carDropOffFragment, Preconditions.checkNotNull(dependencies.dialogHelper(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectBookingRepository2(carDropOffFragment, Preconditions.checkNotNull(dependencies.bookingRepository2(),
                "Cannot return null from a non-@Nullable component method"));
        // The setter named injectBookingRepository receives bookingRepository3, while
        // injectBookingRepository2 receives bookingRepository2.
        DropOffFragmentInjector.injectBookingRepository(carDropOffFragment, Preconditions.checkNotNull(dependencies.bookingRepository3(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectEventBus(carDropOffFragment, Preconditions.checkNotNull(dependencies.eventBus(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffBaseFragmentInjector.injectFab(carDropOffFragment, Preconditions.checkNotNull(dependencies.fabContainer(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffBaseFragmentInjector.injectMapHelper(carDropOffFragment, Preconditions.checkNotNull(dependencies.mapHelper(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffBaseFragmentInjector.injectAnalyticsTracker(carDropOffFragment, Preconditions.checkNotNull(dependencies.driverAnalyticsTracker(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffBaseFragmentInjector.injectFeatureToggles(carDropOffFragment, Preconditions.checkNotNull(dependencies.featureToggles(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffBaseFragmentInjector.injectRouter(carDropOffFragment, createRouter());
        return carDropOffFragment;
    }

    /**
     * Collects the fragment and the dependencies. Modules are not set here, because build()
     * creates them.
     */
    static final class Builder implements SGCarDropOffScreenInjector.DropOffComponent.DropOffComponentBuilder {
        private DropOffDependencies dependencies;
        private CarDropOffFragment fragment;

        private Builder() {
        }

        @Override
        public SGCarDropOffScreenInjector.DropOffComponent.DropOffComponentBuilder setFragment(CarDropOffFragment carDropOffFragment) {
            return withFragment(carDropOffFragment);
        }

        @Override
        public SGCarDropOffScreenInjector.DropOffComponent.DropOffComponentBuilder setDependencies(DropOffDependencies dropOffDependencies) {
            return withDependencies(dropOffDependencies);
        }

        public Builder withFragment(CarDropOffFragment carDropOffFragment) {
            // The fragment passes through cpF.ǃ before it is stored.
            this.fragment = Preconditions.checkNotNull(carDropOffFragment);
            return this;
        }

        public Builder withDependencies(DropOffDependencies dropOffDependencies) {
            this.dependencies = Preconditions.checkNotNull(dropOffDependencies);
            return this;
        }

        @Override
        public SGCarDropOffScreenInjector.DropOffComponent build() {
            // Both required fields are checked with their class before the component is
            // constructed.
            Preconditions.checkBuilderRequirement(this.fragment, CarDropOffFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, DropOffDependencies.class);
            // Every component gets new CarDropOffModule and OutstandingBalanceModule instances, so
            // no module state is shared between components.
            return new CarDropOffComponent2(new SGCarDropOffScreenInjector.CarDropOffModule(), new OutstandingBalanceModule(), this.dependencies, this.fragment);
        }
    }
}
