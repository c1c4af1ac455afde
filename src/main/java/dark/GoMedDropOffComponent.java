package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Per-fragment graph for the GoMed drop-off screen. Each dependency comes from the delivery
 * component or the GoMed module. Each inject builds a new object tree, because no provided object
 * is held between calls.
 */
public final class GoMedDropOffComponent implements GoMedDropOffScreenInjector.Component {
    private final GoMedFragment fragment;
    private final UlyssesDeliveryComponent deliveryComponent;
    private final GoMedDropOffScreenInjector.GoMedDropOffModule module;

    /**
     * Both setters reject null at once, and build() rejects any that was never set. A component
     * therefore never exists without a fragment and a delivery component.
     */
    static final class GoMedComponentBuilder implements GoMedDropOffScreenInjector.Component.Builder {
        private UlyssesDeliveryComponent deliveryComponent;
        private GoMedFragment fragment;

        @Override
        public GoMedDropOffScreenInjector.Component.Builder fragment(GoMedFragment fragment) {
            return setFragment(fragment);
        }

        @Override
        public GoMedDropOffScreenInjector.Component.Builder deliveryComponent(UlyssesDeliveryComponent deliveryComponent) {
            return setDeliveryComponent(deliveryComponent);
        }

        /**
         * Private, so builders are obtained only through builder().
         */
        private GoMedComponentBuilder() {
        }

        public GoMedComponentBuilder setFragment(GoMedFragment fragment) {
            // Null is refused here at set time, not deferred until build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public GoMedComponentBuilder setDeliveryComponent(UlyssesDeliveryComponent ulyssesDeliveryComponent) {
            this.deliveryComponent = Preconditions.checkNotNull(ulyssesDeliveryComponent);
            return this;
        }

        @Override
        public GoMedDropOffScreenInjector.Component build() {
            // Fails if a setter was never called. The fragment is checked first, so a builder
            // missing both reports the fragment.
            Preconditions.checkBuilderRequirement(this.fragment, GoMedFragment.class);
            Preconditions.checkBuilderRequirement(this.deliveryComponent, UlyssesDeliveryComponent.class);
            // Each component gets its own new module instance, so module state is never shared
            // between fragments.
            return new GoMedDropOffComponent(new GoMedDropOffScreenInjector.GoMedDropOffModule(), this.deliveryComponent, this.fragment);
        }
    }

    public static GoMedDropOffScreenInjector.Component.Builder builder() {
        return new GoMedComponentBuilder();
    }

    private GoMedDropOffComponent(GoMedDropOffScreenInjector.GoMedDropOffModule goMedDropOffModule, UlyssesDeliveryComponent ulyssesDeliveryComponent, GoMedFragment fragment) {
        this.fragment = fragment;
        this.deliveryComponent = ulyssesDeliveryComponent;
        this.module = goMedDropOffModule;
    }

    /**
     * Builds the GoMed OrderRepository. Each delivery-component result is null-checked as it is
     * fetched, so a null is reported at its source rather than inside the module.
     */
    private OrderRepository provideScreenComponent() {
        // This local and the field refer to the same component; the method reads through both.
        UlyssesDeliveryComponent ulyssesDeliveryComponent = this.deliveryComponent;
        NetworkFactory provideNetworkFactory = ulyssesDeliveryComponent.provideNetworkFactory();
        Preconditions.checkNotNull(provideNetworkFactory, "Cannot return null from a non-@Nullable component method");
        LocationCache provideLocationCache = this.deliveryComponent.provideLocationCache();
        Preconditions.checkNotNull(provideLocationCache, "Cannot return null from a non-@Nullable component method");
        BookingErrorMapper provideBookingErrorMapper = this.deliveryComponent.provideBookingErrorMapper();
        Preconditions.checkNotNull(provideBookingErrorMapper, "Cannot return null from a non-@Nullable component method");
        BookingService provideBookingService = ulyssesDeliveryComponent.provideBookingService();
        Preconditions.checkNotNull(provideBookingService, "Cannot return null from a non-@Nullable component method");
        OrderDetailRepository2 provideOrderDetailRepository = this.deliveryComponent.provideOrderDetailRepository();
        Preconditions.checkNotNull(provideOrderDetailRepository, "Cannot return null from a non-@Nullable component method");
        // Argument order must match GoMedScreenComponentFactory.provideScreen: network factory,
        // location cache, error mapper, booking service, order-detail repository.
        return GoMedScreenComponentFactory.provideScreen(this.module, provideNetworkFactory, provideLocationCache, provideBookingErrorMapper, provideBookingService, provideOrderDetailRepository);
    }

    /**
     * Builds the DropOffStateStore. Its OrderRepository is created afresh on each call and is not
     * shared with any other object.
     */
    private DropOffStateStore provideScreenPresenter() {
        GoMedDropOffScreenInjector.GoMedDropOffModule goMedDropOffModule = this.module;
        // The repository is built before the other lookups, so a failure there stops the method
        // before they run.
        OrderRepository provideScreenComponent = provideScreenComponent();
        ProfileRepository provideProfileRepository = this.deliveryComponent.provideProfileRepository();
        Preconditions.checkNotNull(provideProfileRepository, "Cannot return null from a non-@Nullable component method");
        ErrorHandler provideErrorHandler = this.deliveryComponent.provideErrorHandler();
        Preconditions.checkNotNull(provideErrorHandler, "Cannot return null from a non-@Nullable component method");
        BookingRepository2 provideBookingRepository2 = this.deliveryComponent.provideBookingRepository2();
        Preconditions.checkNotNull(provideBookingRepository2, "Cannot return null from a non-@Nullable component method");
        ObjectCache provideObjectCache = this.deliveryComponent.provideObjectCache();
        Preconditions.checkNotNull(provideObjectCache, "Cannot return null from a non-@Nullable component method");
        ConversationViewModel provideConversationViewModel = this.deliveryComponent.provideConversationViewModel();
        Preconditions.checkNotNull(provideConversationViewModel, "Cannot return null from a non-@Nullable component method");
        CacheStore provideCacheStore = this.deliveryComponent.provideCacheStore();
        Preconditions.checkNotNull(provideCacheStore, "Cannot return null from a non-@Nullable component method");
        DriverStatusController provideDriverStatusController = this.deliveryComponent.provideDriverStatusController();
        Preconditions.checkNotNull(provideDriverStatusController, "Cannot return null from a non-@Nullable component method");
        DriverStatusStore2 provideDriverStatusStore = this.deliveryComponent.provideDriverStatusStore();
        Preconditions.checkNotNull(provideDriverStatusStore, "Cannot return null from a non-@Nullable component method");
        TakeABreakPreferences provideTakeABreakPreferences = this.deliveryComponent.provideTakeABreakPreferences();
        Preconditions.checkNotNull(provideTakeABreakPreferences, "Cannot return null from a non-@Nullable component method");
        CrashReporter provideCrashReporter = this.deliveryComponent.provideCrashReporter();
        Preconditions.checkNotNull(provideCrashReporter, "Cannot return null from a non-@Nullable component method");
        NavigationLocationListener provideNavigationLocationListener = this.deliveryComponent.provideNavigationLocationListener();
        Preconditions.checkNotNull(provideNavigationLocationListener, "Cannot return null from a non-@Nullable component method");
        NavigationController provideNavigationController = this.deliveryComponent.provideNavigationController();
        Preconditions.checkNotNull(provideNavigationController, "Cannot return null from a non-@Nullable component method");
        // Order must match GoMedPresenterFactory.providePresenter: module, order repository, then
        // twelve delivery-component objects ending with the navigation controller.
        return GoMedPresenterFactory.providePresenter(goMedDropOffModule, provideScreenComponent, provideProfileRepository, provideErrorHandler, provideBookingRepository2, provideObjectCache, provideConversationViewModel, provideCacheStore, provideDriverStatusController, provideDriverStatusStore, provideTakeABreakPreferences, provideCrashReporter, provideNavigationLocationListener, provideNavigationController);
    }

    /**
     * Builds the card presenter that goes into the fragment. It calls provideScreenPresenter, so
     * every call also builds a new state store and order repository.
     */
    private DropOffCardPresenter provideScreenView() {
        GoMedDropOffScreenInjector.GoMedDropOffModule goMedDropOffModule = this.module;
        GoMedFragment fragment = this.fragment;
        DropOffStateStore provideScreenPresenter = provideScreenPresenter();
        RouteRepository provideRouteRepository = this.deliveryComponent.provideRouteRepository();
        Preconditions.checkNotNull(provideRouteRepository, "Cannot return null from a non-@Nullable component method");
        GeofenceValidator provideGeofenceValidator = this.deliveryComponent.provideGeofenceValidator();
        Preconditions.checkNotNull(provideGeofenceValidator, "Cannot return null from a non-@Nullable component method");
        TopUpGateway provideTopUpGateway = this.deliveryComponent.provideTopUpGateway();
        Preconditions.checkNotNull(provideTopUpGateway, "Cannot return null from a non-@Nullable component method");
        CourierCancellationApi provideCourierCancellationApi = this.deliveryComponent.provideCourierCancellationApi();
        Preconditions.checkNotNull(provideCourierCancellationApi, "Cannot return null from a non-@Nullable component method");
        BookingRepository3 provideBookingRepository3 = this.deliveryComponent.provideBookingRepository3();
        Preconditions.checkNotNull(provideBookingRepository3, "Cannot return null from a non-@Nullable component method");
        // ConversationViewModel is fetched again here instead of being reused from the presenter
        // step. Both values come from the same delivery-component method.
        ConversationViewModel provideConversationViewModel = this.deliveryComponent.provideConversationViewModel();
        Preconditions.checkNotNull(provideConversationViewModel, "Cannot return null from a non-@Nullable component method");
        OnBoardingSteps provideOnBoardingSteps = this.deliveryComponent.provideOnBoardingSteps();
        Preconditions.checkNotNull(provideOnBoardingSteps, "Cannot return null from a non-@Nullable component method");
        ActiveBookingProvider provideActiveBookingProvider = this.deliveryComponent.provideActiveBookingProvider();
        Preconditions.checkNotNull(provideActiveBookingProvider, "Cannot return null from a non-@Nullable component method");
        DriverAnalyticsTracker provideDriverAnalyticsTracker = this.deliveryComponent.provideDriverAnalyticsTracker();
        Preconditions.checkNotNull(provideDriverAnalyticsTracker, "Cannot return null from a non-@Nullable component method");
        DriverSessionState provideDriverSessionState = this.deliveryComponent.provideDriverSessionState();
        Preconditions.checkNotNull(provideDriverSessionState, "Cannot return null from a non-@Nullable component method");
        NavigationLocationListener provideNavigationLocationListener = this.deliveryComponent.provideNavigationLocationListener();
        Preconditions.checkNotNull(provideNavigationLocationListener, "Cannot return null from a non-@Nullable component method");
        ChatComponent provideChatComponent = this.deliveryComponent.provideChatComponent();
        Preconditions.checkNotNull(provideChatComponent, "Cannot return null from a non-@Nullable component method");
        BookingRepository2 provideBookingRepository2 = this.deliveryComponent.provideBookingRepository2();
        Preconditions.checkNotNull(provideBookingRepository2, "Cannot return null from a non-@Nullable component method");
        DriverStatusStore2 provideDriverStatusStore = this.deliveryComponent.provideDriverStatusStore();
        Preconditions.checkNotNull(provideDriverStatusStore, "Cannot return null from a non-@Nullable component method");
        LocationReporter provideLocationReporter = this.deliveryComponent.provideLocationReporter();
        Preconditions.checkNotNull(provideLocationReporter, "Cannot return null from a non-@Nullable component method");
        FeatureToggles provideFeatureToggles = this.deliveryComponent.provideFeatureToggles();
        Preconditions.checkNotNull(provideFeatureToggles, "Cannot return null from a non-@Nullable component method");
        ResourceProvider2 provideResourceProvider = this.deliveryComponent.provideResourceProvider();
        Preconditions.checkNotNull(provideResourceProvider, "Cannot return null from a non-@Nullable component method");
        ServiceTypeProvider provideServiceTypeProvider = this.deliveryComponent.provideServiceTypeProvider();
        Preconditions.checkNotNull(provideServiceTypeProvider, "Cannot return null from a non-@Nullable component method");
        TripAdviceContext provideTripAdviceContext = this.deliveryComponent.provideTripAdviceContext();
        Preconditions.checkNotNull(provideTripAdviceContext, "Cannot return null from a non-@Nullable component method");
        // Module, fragment and twenty-one dependencies are passed by position, and the order must
        // match GoMedViewFactory.provideView.
        return GoMedViewFactory.provideView(goMedDropOffModule, fragment, provideScreenPresenter, provideRouteRepository, provideGeofenceValidator, provideTopUpGateway, provideCourierCancellationApi, provideBookingRepository3, provideConversationViewModel, provideOnBoardingSteps, provideActiveBookingProvider, provideDriverAnalyticsTracker, provideDriverSessionState, provideNavigationLocationListener, provideChatComponent, provideBookingRepository2, provideDriverStatusStore, provideLocationReporter, provideFeatureToggles, provideResourceProvider, provideServiceTypeProvider, provideTripAdviceContext);
    }

    /**
     * Badge map for the payment details, built only from the module and the resource provider.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> provideScreenSubcomponent() {
        GoMedDropOffScreenInjector.GoMedDropOffModule goMedDropOffModule = this.module;
        ResourceProvider2 provideResourceProvider = this.deliveryComponent.provideResourceProvider();
        Preconditions.checkNotNull(provideResourceProvider, "Cannot return null from a non-@Nullable component method");
        return GoMedUrlProviderFactory.provideUrl(goMedDropOffModule, provideResourceProvider);
    }

    /**
     * Builds the PaymentDetailsFactory. Its badge map is made fresh by provideScreenSubcomponent
     * on every call.
     */
    private PaymentDetailsFactory provideSectionView() {
        GoMedDropOffScreenInjector.GoMedDropOffModule goMedDropOffModule = this.module;
        GoMedFragment fragment = this.fragment;
        BookingRepository2 provideBookingRepository2 = this.deliveryComponent.provideBookingRepository2();
        Preconditions.checkNotNull(provideBookingRepository2, "Cannot return null from a non-@Nullable component method");
        OrderInformationRepository provideOrderInformationRepository = this.deliveryComponent.provideOrderInformationRepository();
        Preconditions.checkNotNull(provideOrderInformationRepository, "Cannot return null from a non-@Nullable component method");
        return GoMedInteractorFactory.provideInteractor(goMedDropOffModule, fragment, provideBookingRepository2, provideOrderInformationRepository, provideScreenSubcomponent());
    }

    /**
     * Java evaluates arguments left to right, so the BookingRepository2 check runs before
     * provideSectionView. A null repository fails before the section view is built.
     */
    private PaymentDetailsWidget provideSectionPresenter() {
        return GoMedRouterFactory.provideRouter(this.module, this.fragment, Preconditions.checkNotNull(this.deliveryComponent.provideBookingRepository2(), "Cannot return null from a non-@Nullable component method"), provideSectionView());
    }

    @Override
    public void inject(GoMedFragment fragment) {
        // The return value of injectMembers is ignored because the fragment is filled in place.
        injectMembers(fragment);
    }

    /**
     * The card presenter is injected first, then binders, repositories, analytics and toggles, and
     * the payment widget last. Every value is null-checked, so a missing dependency stops
     * injection and leaves the earlier fields already set.
     */
    private GoMedFragment injectMembers(GoMedFragment fragment) {
        MembersInjector2.inject(fragment, provideScreenView());
        MembersInjector2.injectViewBinder(fragment, Preconditions.checkNotNull(this.deliveryComponent.provideViewBinder(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectCardBinder(fragment, Preconditions.checkNotNull(this.deliveryComponent.provideCardBinder(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectBookingRepository2(fragment, Preconditions.checkNotNull(this.deliveryComponent.provideBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectBookingRepository3(fragment, Preconditions.checkNotNull(this.deliveryComponent.provideBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectActionBinder(fragment, Preconditions.checkNotNull(this.deliveryComponent.provideActionBinder(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectBottomPanelBinder(fragment, Preconditions.checkNotNull(this.deliveryComponent.provideBottomPanelBinder(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectStatusBinder(fragment, Preconditions.checkNotNull(this.deliveryComponent.provideStatusBinder(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectAnalyticsTracker(fragment, Preconditions.checkNotNull(this.deliveryComponent.provideDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.injectFeatureToggles(fragment, Preconditions.checkNotNull(this.deliveryComponent.provideFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
        // This builds its own payment-details chain, which asks the delivery component for
        // BookingRepository2 twice more.
        DropOffFragmentInjector.injectPaymentDetailsWidget(fragment, provideSectionPresenter());
        return fragment;
    }
}
