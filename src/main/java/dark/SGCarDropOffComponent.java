/*
 * Wires the SG car drop-off fragment by hand, building its view model and payment details widget
 * from a DropOffDependencies object and two modules. The Builder needs a fragment and dependencies
 * before build, which creates a fresh CarDropOffModule and OutstandingBalanceModule. inject builds
 * the graph on demand: createViewModel pulls in createInteractor, which builds the quote
 * repository and the outstanding balance formatter, and createRouter pulls in createPresenter,
 * which builds the badge map. No created object is cached, so every inject call builds a new graph
 * and rereads, and null-checks, each dependency getter it uses.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;
import dagger.internal.Preconditions;

public final class SGCarDropOffComponent implements SGCarDropOffScreenInjector.DropOffComponent {
    /**
     * The fragment captured by the Builder. The create methods pass this one, while inject works
     * on the fragment handed to it, which can be a different instance.
     */
    private final DropOffBaseFragment<?> fragment;
    /**
     * Source of every external value; each getter result is wrapped in checkNotNull at the point
     * of use, not when the component is built.
     */
    private final DropOffDependencies dependencies;
    private final SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule;
    private final OutstandingBalanceModule outstandingBalanceModule;

    /**
     * Private, so instances come only from Builder.build, which supplies new module objects each
     * time.
     */
    private SGCarDropOffComponent(SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule, OutstandingBalanceModule outstandingBalanceModule,
            DropOffDependencies dropOffDependencies, DropOffBaseFragment<?> fragment) {
        this.fragment = fragment;
        this.dependencies = dropOffDependencies;
        this.carDropOffModule = carDropOffModule;
        this.outstandingBalanceModule = outstandingBalanceModule;
    }

    /**
     * Entry point for construction; the returned builder has neither a fragment nor dependencies
     * set yet.
     */
    public static SGCarDropOffScreenInjector.DropOffComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Getters are checked in provideRepository's parameter order, network factory first. The first
     * getter that returns null throws NullPointerException, and the getters after it are not
     * called.
     */
    private QuoteRepository createRepository() {
        return DropOffRepositoryProvider.provideRepository(carDropOffModule,
                Preconditions.checkNotNull(dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Builds the MessageFormatter that createInteractor passes as its last argument, from the
     * feature toggles and the resource provider.
     */
    private MessageFormatter createTransactionHelper() {
        return OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule,
                Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Java evaluates arguments left to right, so createRepository runs before any getter here. A
     * null network factory therefore fails before the profile repository is read, and
     * createTransactionHelper runs last.
     */
    private DropOffStateStore createInteractor() {
        return CarDropOffInteractorProvider.provideInteractor(carDropOffModule,
                createRepository(),
                Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getObjectCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getCacheStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"),
                createTransactionHelper());
    }

    /**
     * createInteractor is evaluated first among these arguments, so the whole repository and
     * interactor chain is built before any view model dependency is checked. The conversation view
     * model, navigation location listener, DriverStatusStore2, feature toggles and resource
     * provider are read again here after that chain has already read them.
     */
    private TransportDropOffPresenter createViewModel() {
        return CarDropOffViewModelProvider.provideViewModel(carDropOffModule, this.fragment, createInteractor(),
                Preconditions.checkNotNull(dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getLocationReporter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The badge map from createEndpointProvider is built last, after the booking repository and
     * the order information repository have been checked.
     */
    private PaymentDetailsFactory createPresenter() {
        return CarDropOffPresenterProvider.providePresenter(carDropOffModule, this.fragment,
                Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"),
                createEndpointProvider());
    }

    /**
     * Called only from injectDropOffFragment. createPresenter runs after the booking repository
     * check, so each router gets its own new presenter and badge map.
     */
    private PaymentDetailsWidget createRouter() {
        return CarDropOffRouterProvider.provideRouter(carDropOffModule, this.fragment,
                Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                createPresenter());
    }

    /**
     * Despite its name, this returns the badge map itself rather than a provider, and it reads the
     * resource provider on every call.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createEndpointProvider() {
        return CarDropOffEndpointProvider.provideEndpoint(carDropOffModule,
                Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(DropOffBaseFragment<?> carDropOffFragment) {
        injectDropOffFragment(carDropOffFragment);
    }

    private DropOffBaseFragment<?> injectDropOffFragment(DropOffBaseFragment<?> carDropOffFragment) {
        // The view model is built and set first, so a failure anywhere in its chain leaves the
        // fragment with no members set. A null getter in any later step leaves the members set
        // before it in place.
        ReflectiveMembersInjector.inject(carDropOffFragment, createViewModel());
        ReflectiveMembersInjector.bind(carDropOffFragment, Preconditions.checkNotNull(dependencies.getBookingStateRouter(),
                "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bind(carDropOffFragment, Preconditions.checkNotNull(dependencies.getChatPresenter(),
                "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bind(carDropOffFragment, Preconditions.checkNotNull(dependencies.getBookingRepository2(),
                "Cannot return null from a non-@Nullable component method"));
        // The values for booking repository 3 and the price screen state go through bindView,
        // whereas the three before them go through bind.
        ReflectiveMembersInjector.bindView(carDropOffFragment, Preconditions.checkNotNull(dependencies.getBookingRepository3(),
                "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bindView(carDropOffFragment, Preconditions.checkNotNull(dependencies.getPriceScreenState(),
                "Cannot return null from a non-@Nullable component method"));
        // The remaining members are set through DropOffFragmentInjector's named setters. The
        // payment details widget is set last, after createRouter has built its presenter and badge
        // map.
        DropOffFragmentInjector.setLegacyBookingTransformer(carDropOffFragment, Preconditions.checkNotNull(dependencies.getTransportBookingFetcher(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setAndroidUtils(carDropOffFragment, Preconditions.checkNotNull(dependencies.getDeviceInfo(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setAnalyticsHelper(carDropOffFragment, Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setFeatureToggles(carDropOffFragment, Preconditions.checkNotNull(dependencies.getFeatureToggles(),
                "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setPaymentDetailsComponent(carDropOffFragment, createRouter());
        return carDropOffFragment;
    }

    /**
     * Collects the fragment and dependencies. Each setter rejects null at once with
     * NullPointerException, and calling a setter again replaces the earlier value.
     */
    static final class Builder implements SGCarDropOffScreenInjector.DropOffComponent.Builder {
        private DropOffDependencies dependencies;
        private DropOffBaseFragment<?> fragment;

        private Builder() {
        }

        /**
         * Interface form of withFragment; returns this same builder for chaining.
         */
        @Override
        public SGCarDropOffScreenInjector.DropOffComponent.Builder fragment(DropOffBaseFragment<?> carDropOffFragment) {
            return withFragment(carDropOffFragment);
        }

        @Override
        public SGCarDropOffScreenInjector.DropOffComponent.Builder dependencies(DropOffDependencies dropOffDependencies) {
            return withDependencies(dropOffDependencies);
        }

        public Builder withFragment(DropOffBaseFragment<?> carDropOffFragment) {
            this.fragment = Preconditions.checkNotNull(carDropOffFragment);
            return this;
        }

        public Builder withDependencies(DropOffDependencies dropOffDependencies) {
            this.dependencies = Preconditions.checkNotNull(dropOffDependencies);
            return this;
        }

        @Override
        public SGCarDropOffScreenInjector.DropOffComponent build() {
            // Each check throws IllegalStateException if its setter was never called, so build
            // cannot produce a component that lacks either input.
            Preconditions.checkBuilderRequirement(this.fragment, DropOffBaseFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, DropOffDependencies.class);
            // The modules are created here rather than passed in, so each built component has its
            // own CarDropOffModule and OutstandingBalanceModule.
            return new SGCarDropOffComponent(new SGCarDropOffScreenInjector.CarDropOffModule(), new OutstandingBalanceModule(), this.dependencies, this.fragment);
        }
    }
}
