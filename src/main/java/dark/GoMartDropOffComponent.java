/*
 * Assembles and injects the dependencies of a MartDropOffFragment. A Builder collects the fragment
 * and a parent DropOffComponent, and build() pairs them with a new GoMartDropOffModule. inject()
 * wires the fragment: most services come straight from parent getters, while the coordinator and
 * payment-details widget are assembled through chains of private create methods that each call a
 * module-backed provider. Nothing is cached, so every inject call constructs a new coordinator,
 * state store, order repository, interactor and mapper.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class GoMartDropOffComponent implements GoMartDropOffScreenInjector.Component {
    /**
     * The screen fixed at build time; it is also passed into the coordinator, interactor and
     * router providers, so one component serves one fragment instance.
     */
    private final MartDropOffFragment fragment;
    /**
     * Source of every shared service; each getter result is checked non-null before use, and a
     * null raises NullPointerException with the message shown.
     */
    private final DropOffComponent parent;
    /**
     * Module created by the builder; every provider call in this class receives it.
     */
    private final GoMartDropOffScreenInjector.GoMartDropOffModule module;

    /**
     * Private, so instances come only from Builder.build, which has already required both fragment
     * and parent.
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
        // Callers should pass the same fragment given to the builder, because the coordinator and
        // router built during injection use the stored fragment rather than this argument.
        this.injectMembers(fragment);
    }

    /**
     * Steps run in a fixed order: coordinator first, then view, presenter and state bindings from
     * the parent, then the four DropOffFragmentInjector setters, and last the payment-details
     * widget. Returns the same fragment it received.
     */
    private MartDropOffFragment injectMembers(MartDropOffFragment fragment) {
        // Building the coordinator calls createPresenterModule and, through it, createCardModule,
        // so this one line also constructs the state store and the order repository.
        ReflectiveMembersInjector.injectMembers(fragment, this.createActionModule());
        // Each of the three bindView calls hands the fragment a different parent service: the
        // booking state router here, then the chat presenter and a booking repository.
        ReflectiveMembersInjector.bindView(fragment, Preconditions.checkNotNull(this.parent.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bindView(fragment, Preconditions.checkNotNull(this.parent.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bindView(fragment, Preconditions.checkNotNull(this.parent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        // The presenter binding uses getBookingRepository3, a different getter from the
        // getBookingRepository2 used for the view binding above.
        ReflectiveMembersInjector.bindPresenter(fragment, Preconditions.checkNotNull(this.parent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bindState(fragment, Preconditions.checkNotNull(this.parent.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
        // These setters pass parent services straight through to the fragment with no module
        // involvement.
        DropOffFragmentInjector.setLegacyBookingTransformer(fragment, Preconditions.checkNotNull(this.parent.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setAndroidUtils(fragment, Preconditions.checkNotNull(this.parent.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setAnalyticsHelper(fragment, Preconditions.checkNotNull(this.parent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setFeatureToggles(fragment, Preconditions.checkNotNull(this.parent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
        // Builds a new widget via createFlowController, which in turn builds a fresh interactor
        // and mapper on every injection.
        DropOffFragmentInjector.setPaymentDetailsComponent(fragment, this.createFlowController());
        return fragment;
    }

    /**
     * Creates the drop-off state store from the new order repository returned by createCardModule
     * plus twelve parent services, in the argument order GoMartScreenProvider.provideScreen
     * declares.
     */
    private DropOffStateStore createPresenterModule() {
        return GoMartScreenProvider.provideScreen(this.module, this.createCardModule(), Preconditions.checkNotNull(this.parent.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getObjectCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getCacheStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns the payment-details widget through GoMartPresenterFactory.provideRouter, combining
     * the stored fragment, a booking repository and the factory from createFlowModule.
     */
    private PaymentDetailsWidget createFlowController() {
        return GoMartPresenterFactory.provideRouter(this.module, this.fragment, Preconditions.checkNotNull(this.parent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), this.createFlowModule());
    }

    /**
     * Largest assembly step: provideCoordinator receives the module, the stored fragment, the
     * store from createPresenterModule and nineteen parent services, each null-checked as it is
     * read.
     */
    private DropOffCardPresenter createActionModule() {
        return GoMartCoordinatorProvider.provideCoordinator(this.module, this.fragment, this.createPresenterModule(), Preconditions.checkNotNull(this.parent.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getLocationReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the badge summary mapper from the parent's resource provider; within this class only
     * createFlowModule calls it.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createMapper() {
        return GoMartHandlerProvider.provideHandler(this.module, Preconditions.checkNotNull(this.parent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates the order repository from the network factory, location cache, booking error mapper,
     * booking service and order-detail repository; only createPresenterModule uses it.
     */
    private OrderRepository createCardModule() {
        return GoMartScreenProviderFactory.provideScreen(this.module, Preconditions.checkNotNull(this.parent.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getBookingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Produces the PaymentDetailsFactory consumed by createFlowController, built from the
     * fragment, booking and order information repositories and a newly created mapper.
     */
    private PaymentDetailsFactory createFlowModule() {
        return GoMartInteractorFactory.provideInteractor(this.module, this.fragment, Preconditions.checkNotNull(this.parent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parent.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), this.createMapper());
    }

    /**
     * Collects the two required inputs; the setters reject null immediately and build() rejects an
     * input that was never set.
     */
    static final class Builder implements GoMartDropOffScreenInjector.Component.Builder {
        private DropOffComponent parent;
        private MartDropOffFragment fragment;

        private Builder() {
        }

        public Builder setFragment(MartDropOffFragment fragment) {
            // checkNotNull throws NullPointerException here, so a null fragment fails at the
            // setter rather than at build time.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setParent(DropOffComponent parent) {
            this.parent = Preconditions.checkNotNull(parent);
            return this;
        }

        @Override
        public GoMartDropOffScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the
            // matching setter was never called.
            Preconditions.checkBuilderRequirement(this.fragment, MartDropOffFragment.class);
            Preconditions.checkBuilderRequirement(this.parent, DropOffComponent.class);
            // A new GoMartDropOffModule is made per build, so components never share a module.
            return new GoMartDropOffComponent(new GoMartDropOffScreenInjector.GoMartDropOffModule(), this.parent, this.fragment);
        }

        /**
         * The interface entry points forward to the typed setters, keeping the null checks in one
         * place.
         */
        @Override
        public GoMartDropOffScreenInjector.Component.Builder withParent(DropOffComponent parent) {
            return this.setParent(parent);
        }

        @Override
        public GoMartDropOffScreenInjector.Component.Builder withScreen(MartDropOffFragment fragment) {
            return this.setFragment(fragment);
        }
    }
}
