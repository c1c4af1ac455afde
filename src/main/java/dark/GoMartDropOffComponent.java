package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Object graph for one GoMart drop-off screen. It holds the fragment, the DropOffComponent parent
 * and its own module, and builds every dependency on demand. Nothing is cached, so each create
 * call returns new instances.
 */
public final class GoMartDropOffComponent implements GoMartDropOffScreenInjector.Component {
    private final MartDropOffFragment fragment;
    private final DropOffComponent parent;
    private final GoMartDropOffScreenInjector.GoMartDropOffModule module;

    /**
     * Only Builder calls this, after it has checked that both fragment and parent are set. The
     * module is always new.
     */
    private GoMartDropOffComponent(GoMartDropOffScreenInjector.GoMartDropOffModule module, DropOffComponent parent, MartDropOffFragment fragment) {
        this.module = module;
        this.fragment = fragment;
        this.parent = parent;
    }

    public static GoMartDropOffScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MartDropOffFragment fragment) {
        this.injectMembers(fragment);
    }

    /**
     * Sets every injected field on the fragment. Each call builds a fresh presenter and payment
     * widget, so injecting twice gives the fragment new objects rather than shared ones. A parent
     * binding that returns null throws NullPointerException with the message below, and the fields
     * set before that point stay set.
     */
    private MartDropOffFragment injectMembers(MartDropOffFragment fragment) {
        // This one call builds the whole presenter chain: card repository, then state store, then
        // presenter.
        CardFragmentInjector.injectPresenter(fragment, this.createActionModule());
        DropOffFragmentInjector.injectImageLoader(fragment, Preconditions.checkNotNull(this.parent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectEventTracker(fragment, Preconditions.checkNotNull(this.parent.eventTracker(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectBookingRepository(fragment, Preconditions.checkNotNull(this.parent.bookingRepository(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectBookingStateRepository(fragment, Preconditions.checkNotNull(this.parent.bookingStateRepository(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectToastHelper(fragment, Preconditions.checkNotNull(this.parent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
        DropOffCardInjector.injectSchedulerProvider(fragment, Preconditions.checkNotNull(this.parent.schedulerProvider(), "Cannot return null from a non-@Nullable component method"));
        DropOffCardInjector.injectPermissionHelper(fragment, Preconditions.checkNotNull(this.parent.permissionHelper(), "Cannot return null from a non-@Nullable component method"));
        DropOffCardInjector.injectAnalyticsTracker(fragment, Preconditions.checkNotNull(this.parent.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        DropOffCardInjector.injectFeatureToggles(fragment, Preconditions.checkNotNull(this.parent.featureToggles(), "Cannot return null from a non-@Nullable component method"));
        // Builds the badge mapper first, then the payment details factory, then the widget that
        // uses it.
        DropOffCardInjector.injectPaymentDetailsWidget(fragment, this.createFlowController());
        return fragment;
    }

    /**
     * The repository from createCardModule is built fresh for this store and is not shared with
     * anything else in this component.
     */
    private DropOffStateStore createPresenterModule() {
        return GoMartScreenProvider.provideScreen(this.module, this.createCardModule(), Preconditions.checkNotNull(this.parent.session(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.errorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.bookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.objectCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.conversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.cacheStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.driverStatusController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.driverStatusStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.takeABreakPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.crashReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.navigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.navigationController(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsWidget createFlowController() {
        return GoMartPresenterFactory.provideRouter(this.module, this.fragment, Preconditions.checkNotNull(this.parent.bookingRepository(), "Cannot return null from a non-@Nullable component method"), this.createFlowModule());
    }

    /**
     * bookingRepository and conversationViewModel are fetched from the parent again here. Whether
     * they are the same instances given to the state store depends on how the parent provides
     * them.
     */
    private DropOffCardPresenter createActionModule() {
        return GoMartCoordinatorProvider.provideCoordinator(this.module, this.fragment, this.createPresenterModule(), Preconditions.checkNotNull(this.parent.routeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.geofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.topUpGateway(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.courierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.bookingStateRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.conversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.onBoardingSteps(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.activeBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.driverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.navigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.chatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.bookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.driverStatusStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.locationReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.featureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.resourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.serviceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.tripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> createMapper() {
        return GoMartHandlerProvider.provideHandler(this.module, Preconditions.checkNotNull(this.parent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private GoMartRepository createCardModule() {
        return GoMartScreenProviderFactory.provideScreen(this.module, Preconditions.checkNotNull(this.parent.networkFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.locationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.bookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.bookingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.orderDetailRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory createFlowModule() {
        return GoMartInteractorFactory.provideInteractor(this.module, this.fragment, Preconditions.checkNotNull(this.parent.bookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.orderInformationRepository(), "Cannot return null from a non-@Nullable component method"), this.createMapper());
    }

    /**
     * Both setters reject null at once. build rejects a component that is missing either value.
     */
    static final class Builder implements GoMartDropOffScreenInjector.Component.Builder {
        private DropOffComponent parent;
        private MartDropOffFragment fragment;

        private Builder() {
        }

        public Builder setFragment(MartDropOffFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setParent(DropOffComponent parent) {
            this.parent = Preconditions.checkNotNull(parent);
            return this;
        }

        @Override
        public GoMartDropOffScreenInjector.Component build() {
            // Fails when neither setFragment nor withScreen was called.
            Preconditions.checkBuilderRequirement(this.fragment, MartDropOffFragment.class);
            Preconditions.checkBuilderRequirement(this.parent, DropOffComponent.class);
            // A new module for every build, so separately built components share no module state.
            return new GoMartDropOffComponent(new GoMartDropOffScreenInjector.GoMartDropOffModule(), this.parent, this.fragment);
        }

        /**
         * Interface name for setParent, with the same null rule.
         */
        @Override
        public GoMartDropOffScreenInjector.Component.Builder withParent(DropOffComponent parent) {
            return this.setParent(parent);
        }

        /**
         * Interface name for setFragment, with the same null rule.
         */
        @Override
        public GoMartDropOffScreenInjector.Component.Builder withScreen(MartDropOffFragment fragment) {
            return this.setFragment(fragment);
        }
    }
}
