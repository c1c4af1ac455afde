package dark;

import com.obvaria.driver.ulysses.pickup.send.navigation.SendPickupNavigationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Component for the send pickup navigation screen. The builder always creates the module; callers
 * never supply it.
 */
public final class SendPickupNavigationComponent implements SendPickupNavigationScreenInjector.Component {
    private final SendPickupNavigationFragment fragment;

    private final LegEndpointProvider endpointProvider;

    private final SendPickupNavigationScreenInjector.SendPickupNavigationModule module;

    private SendPickupNavigationComponent(
            SendPickupNavigationScreenInjector.SendPickupNavigationModule module, LegEndpointProvider endpointProvider,
            SendPickupNavigationFragment fragment
    ) {
        this.fragment = fragment;
        this.endpointProvider = endpointProvider;
        this.module = module;
    }

    public static SendPickupNavigationScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Arguments reach provideRepository by position. getEndpoint supplies the RouteApi,
     * getRouteApi the BookingErrorMapper, getBookingService the LocationCache and
     * getPickupDataSource the BookingService.
     */
    private LegRepository createRepository() {
        return SendPickupDetailsFactory.provideRepository(
                module, Preconditions.checkNotNull(endpointProvider.getEndpoint(),
                        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                        endpointProvider.getRouteApi(),
                        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                        endpointProvider.getBookingService(),
                        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                        endpointProvider.getPickupDataSource(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new repository on every call. By position, getSession fills the ErrorHandler slot
     * and getErrorMapper fills the NavigationController slot.
     */
    private PickupLegUseCase createLegUseCase() {
        return SendPickupActionsFactory
                .provideInteractor(
                        module, createRepository(), Preconditions.checkNotNull(endpointProvider.getSession(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getActiveBookingProvider(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getBookingMapper(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getErrorMapper(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Arguments are positional. getErrorHandler fills the CourierCancellationApi slot,
     * getCourierCancellationApi the QaRepository, getErrorMapper the NavigationController,
     * getSessionConfig the GeofenceValidator, getGeofence the OrderService and
     * getBookingMapperSecondary the TripAdviceContext. A new use case and repository are built on
     * each call.
     */
    private CourierArrivalPresenter createPresenter() {
        return SendPickupRouteFactory
                .providePresenter(
                        module, fragment, Preconditions.checkNotNull(endpointProvider.getErrorHandler(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getCourierCancellationApi(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getAnalytics(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getErrorMapper(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getResourceProvider(),
                                "Cannot return null from a non-@Nullable component method"), createLegUseCase(), Preconditions.checkNotNull(
                                endpointProvider.getChatConfig(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getSessionConfig(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getGeofence(),
                                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                                endpointProvider.getBookingMapperSecondary(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(SendPickupNavigationFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter is set first. Then come the three MembersInjector2.inject overloads, chosen by
     * argument type, followed by the QA repository and the notification manager.
     */
    private SendPickupNavigationFragment injectFragment(SendPickupNavigationFragment fragment) {
        MembersInjector2.injectPresenter(fragment, createPresenter());
        MembersInjector2.inject(fragment, Preconditions.checkNotNull(endpointProvider.getTripConfig(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.inject(fragment, Preconditions.checkNotNull(endpointProvider.getTripHelper(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.inject(fragment, Preconditions.checkNotNull(endpointProvider.getTripUtils(), "Cannot return null from a non-@Nullable component method"));
        // This is the same getCourierCancellationApi value that fills the presenter's QaRepository
        // argument.
        MembersInjector2.inject(
                fragment, Preconditions.checkNotNull(endpointProvider.getCourierCancellationApi(),
                        "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.inject(
                fragment, Preconditions.checkNotNull(endpointProvider.getNotificationManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Only the fragment and the dependencies can be set; the module comes from build.
     */
    static final class Builder implements SendPickupNavigationScreenInjector.Component.Builder {
        private SendPickupNavigationFragment fragment;

        private LegEndpointProvider endpointProvider;

        private Builder() {
        }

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

        /**
         * build makes a new SendPickupNavigationModule each time, so components never share one.
         */
        @Override
        public SendPickupNavigationScreenInjector.Component build() {
            Preconditions.checkBuilderRequirement(fragment, SendPickupNavigationFragment.class);
            Preconditions.checkBuilderRequirement(endpointProvider, LegEndpointProvider.class);
            return new SendPickupNavigationComponent(
                    new SendPickupNavigationScreenInjector.SendPickupNavigationModule(), endpointProvider, fragment);
        }
    }

}
