/*
 * Wires the send pickup navigation fragment. The Builder takes the fragment and a
 * LegEndpointProvider, and build adds a new navigation module. On inject, the component builds a
 * chain: a repository feeds a leg use case, which feeds a presenter. Each link reads its
 * collaborators from the endpoint provider. The presenter and five more values are then set on the
 * fragment. Nothing is kept between calls, so every inject rebuilds the whole chain and calls the
 * provider's getters again.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.navigation.SendPickupNavigationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class SendPickupNavigationComponent implements SendPickupNavigationScreenInjector.Component {
    /**
     * This is the builder's fragment, used as the presenter argument. injectFragment writes into
     * the fragment passed to inject instead.
     */
    private final SendPickupNavigationFragment fragment;

    /**
     * Source of every external collaborator. Its getters are called on each inject, and their
     * results are not stored in this component.
     */
    private final LegEndpointProvider endpointProvider;

    /**
     * Always created by the Builder, because no setter accepts a module from outside.
     */
    private final SendPickupNavigationScreenInjector.SendPickupNavigationModule module;

    private SendPickupNavigationComponent(
            SendPickupNavigationScreenInjector.SendPickupNavigationModule module, LegEndpointProvider endpointProvider,
            SendPickupNavigationFragment fragment
    ) {
        this.fragment = fragment;
        this.endpointProvider = endpointProvider;
        this.module = module;
    }

    /**
     * Each call starts an empty builder.
     */
    public static SendPickupNavigationScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Arguments reach provideRepository by position: the RouteApi, BookingErrorMapper,
     * LocationCache and BookingService.
     */
    private LegRepository createRepository() {
        // The module goes first, and the four endpoint getters are checked in argument order. The
        // first one to return null determines the error.
        return SendPickupDetailsFactory.provideRepository(
                module, Preconditions.checkNotNull(endpointProvider.getEndpoint(),
                        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                        endpointProvider.getBookingErrorMapper(),
                        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                        endpointProvider.getLocationCache(),
                        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                        endpointProvider.getBookingService(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new repository on every call.
     */
    private PickupLegUseCase createLegUseCase() {
        // The repository is built before the remaining getters are read, because Java evaluates
        // arguments left to right. A null from createRepository's getters therefore fails first.
        return SendPickupActionsFactory
                .provideInteractor(
                        module, createRepository(), Preconditions.checkNotNull(endpointProvider.getErrorHandler(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getActiveBookingProvider(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getNavigationLocationListener(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getNavigationController(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Arguments are positional. A new use case and repository are built on each call.
     */
    private CourierArrivalPresenter createPresenter() {
        // getNavigationController is called here a second time, after its use inside
        // createLegUseCase. createLegUseCase runs between the resource provider and the chat
        // component, matching providePresenter's legUseCase parameter.
        return SendPickupRouteFactory
                .providePresenter(
                        module, fragment, Preconditions.checkNotNull(endpointProvider.getCourierCancellationApi(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getBookingRepository3(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getDriverAnalyticsTracker(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getNavigationController(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getResourceProvider2(),
                                "Cannot return null from a non-@Nullable component method"), createLegUseCase(), Preconditions.checkNotNull(
                                endpointProvider.getChatComponent(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getGeofenceValidator(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getOrderService(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getTripAdviceContext(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(SendPickupNavigationFragment fragment) {
        // The fragment returned by injectFragment is discarded.
        injectFragment(fragment);
    }

    /**
     * The presenter is set first. Then come the three ReflectiveMembersInjector.inject overloads, chosen by
     * argument type, followed by the booking repository and the price screen state.
     */
    private SendPickupNavigationFragment injectFragment(SendPickupNavigationFragment fragment) {
        // The whole presenter chain is built before this method writes anything, so a null from
        // any of its getters stops injection before any of these setters runs.
        ReflectiveMembersInjector.injectPresenter(fragment, createPresenter());
        // getBookingRepository2 is read only here and never reaches the presenter.
        ReflectiveMembersInjector.inject(fragment, Preconditions.checkNotNull(endpointProvider.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(fragment, Preconditions.checkNotNull(endpointProvider.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(fragment, Preconditions.checkNotNull(endpointProvider.getChatPresenterImpl(), "Cannot return null from a non-@Nullable component method"));
        // This is the same getBookingRepository3 value that fills the presenter's DriverSessionRepository
        // argument.
        ReflectiveMembersInjector.inject(
                fragment, Preconditions.checkNotNull(endpointProvider.getBookingRepository3(),
                        "Cannot return null from a non-@Nullable component method"));
        // This is the last value written, and then the same fragment that was received is
        // returned.
        ReflectiveMembersInjector.inject(
                fragment, Preconditions.checkNotNull(endpointProvider.getPriceScreenState(),
                        "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Both setters reject null immediately, and a repeated call replaces the stored value.
     */
    static final class Builder implements SendPickupNavigationScreenInjector.Component.Builder {
        private SendPickupNavigationFragment fragment;

        private LegEndpointProvider endpointProvider;

        private Builder() {
        }

        /**
         * setFragment and setDependencies delegate to the with* methods, which return the concrete
         * Builder.
         */
        @Override
        public SendPickupNavigationScreenInjector.Component.Builder setFragment(SendPickupNavigationFragment fragment) {
            return withFragment(fragment);
        }

        @Override
        public SendPickupNavigationScreenInjector.Component.Builder setDependencies(LegEndpointProvider endpointProvider) {
            return withDependencies(endpointProvider);
        }

        public Builder withFragment(SendPickupNavigationFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder withDependencies(LegEndpointProvider endpointProvider) {
            this.endpointProvider = Preconditions.checkNotNull(endpointProvider);
            return this;
        }

        @Override
        public SendPickupNavigationScreenInjector.Component build() {
            // A missing fragment or provider raises IllegalStateException naming the class, and
            // the fragment is checked first.
            Preconditions.checkBuilderRequirement(fragment, SendPickupNavigationFragment.class);
            Preconditions.checkBuilderRequirement(endpointProvider, LegEndpointProvider.class);
            // The module has no builder setter, so each built component gets its own new module.
            return new SendPickupNavigationComponent(
                    new SendPickupNavigationScreenInjector.SendPickupNavigationModule(), endpointProvider, fragment);
        }
    }

}
