/*
 * Assembles and injects the GoMed drop-off fragment. A builder collects the fragment and a parent
 * DropOffComponent, and build() adds a new GoMedDropOffModule. inject() then builds the object
 * graph on demand: an OrderRepository feeds a DropOffStateStore, which feeds the
 * DropOffCardPresenter, while a BookingSummaryMap feeds a PaymentDetailsFactory, which feeds the
 * PaymentDetailsWidget. No field holds a built object, so each inject call runs every module
 * provide method again and re-reads each dependency from the parent, checking it for null before
 * use.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Holds only its inputs, the fragment, the parent component and the module; every graph object is
 * created inside the private provide methods.
 */
public final class GoMedDropOffComponent implements GoMedDropOffScreenInjector.Component {
    private final GoMedFragment fragment;
    private final DropOffComponent deliveryComponent;
    private final GoMedDropOffScreenInjector.GoMedDropOffModule module;

    /**
     * Both setters must be called before build(); each one rejects null at once, and calling a
     * setter twice overwrites the earlier value.
     */
    static final class GoMedComponentBuilder implements GoMedDropOffScreenInjector.Component.Builder {
        private DropOffComponent deliveryComponent;
        private GoMedFragment fragment;

        /**
         * Delegates to setFragment so that the interface method and the typed setter share the
         * same null check.
         */
        @Override
        public GoMedDropOffScreenInjector.Component.Builder fragment(GoMedFragment fragment) {
            return setFragment(fragment);
        }

        /**
         * Delegates to setDeliveryComponent, which returns the concrete builder type rather than
         * the interface.
         */
        @Override
        public GoMedDropOffScreenInjector.Component.Builder deliveryComponent(DropOffComponent deliveryComponent) {
            return setDeliveryComponent(deliveryComponent);
        }

        /**
         * Private, so builder() is the only way to obtain an instance.
         */
        private GoMedComponentBuilder() {
        }

        public GoMedComponentBuilder setFragment(GoMedFragment fragment) {
            // A null fragment throws NullPointerException here, at set time, rather than later in
            // build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public GoMedComponentBuilder setDeliveryComponent(DropOffComponent ulyssesDeliveryComponent) {
            this.deliveryComponent = Preconditions.checkNotNull(ulyssesDeliveryComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when a setter was skipped; the
         * fragment is checked first, so with both missing the fragment error is the one raised.
         */
        @Override
        public GoMedDropOffScreenInjector.Component build() {
            Preconditions.checkBuilderRequirement(this.fragment, GoMedFragment.class);
            Preconditions.checkBuilderRequirement(this.deliveryComponent, DropOffComponent.class);
            // The module has no setter, so each build creates its own GoMedDropOffModule; the
            // arguments go in as module, parent, fragment to match the private constructor.
            return new GoMedDropOffComponent(new GoMedDropOffScreenInjector.GoMedDropOffModule(), this.deliveryComponent, this.fragment);
        }
    }

    /**
     * Entry point for callers; it returns a new, empty builder on every call.
     */
    public static GoMedDropOffScreenInjector.Component.Builder builder() {
        return new GoMedComponentBuilder();
    }

    private GoMedDropOffComponent(GoMedDropOffScreenInjector.GoMedDropOffModule goMedDropOffModule, DropOffComponent ulyssesDeliveryComponent, GoMedFragment fragment) {
        this.fragment = fragment;
        this.deliveryComponent = ulyssesDeliveryComponent;
        this.module = goMedDropOffModule;
    }

    /**
     * Called only from provideScreenPresenter; it passes five parent dependencies, each
     * null-checked, in the order GoMedScreenComponentFactory.provideScreen expects.
     */
    private OrderRepository provideScreenComponent() {
        return GoMedScreenComponentFactory.provideScreen(this.module,
                Preconditions.checkNotNull(this.deliveryComponent.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getBookingService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Java evaluates arguments left to right, so a new OrderRepository is built before the twelve
     * parent dependencies are fetched; a null from any of those throws after the repository
     * already exists.
     */
    private DropOffStateStore provideScreenPresenter() {
        return GoMedPresenterFactory.providePresenter(this.module,
                provideScreenComponent(),
                Preconditions.checkNotNull(this.deliveryComponent.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getObjectCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getCacheStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getCrashReporter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passes the fragment, a freshly built DropOffStateStore (which builds its own
     * OrderRepository) and nineteen parent dependencies. getConversationViewModel and
     * getNavigationLocationListener are also read by provideScreenPresenter, so one view build
     * calls each of them twice; whether both calls give the same instance depends on
     * DropOffComponent.
     */
    private DropOffCardPresenter provideScreenView() {
        return GoMedViewFactory.provideView(this.module,
                this.fragment,
                provideScreenPresenter(),
                Preconditions.checkNotNull(this.deliveryComponent.getRouteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getLocationReporter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Its only input is the parent's resource provider, and it is reached once per
     * provideSectionView call.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> provideScreenSubcomponent() {
        return GoMedUrlProviderFactory.provideUrl(this.module,
                Preconditions.checkNotNull(this.deliveryComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The BookingSummaryMap is the last argument, so it is built only after both repository checks
     * pass.
     */
    private PaymentDetailsFactory provideSectionView() {
        return GoMedInteractorFactory.provideInteractor(this.module,
                this.fragment,
                Preconditions.checkNotNull(this.deliveryComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.deliveryComponent.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"),
                provideScreenSubcomponent());
    }

    /**
     * Java evaluates arguments left to right, so the LocalBookingRepository check runs before
     * provideSectionView. A null repository fails before the section view is built.
     */
    private PaymentDetailsWidget provideSectionPresenter() {
        return GoMedRouterFactory.provideRouter(this.module,
                this.fragment,
                Preconditions.checkNotNull(this.deliveryComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                provideSectionView());
    }

    /**
     * The fragment is changed in place; the value returned by injectMembers is dropped.
     */
    @Override
    public void inject(GoMedFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Failures are partial: provideScreenView builds the whole presenter graph and hands it over
     * first, so a null parent dependency on a later line throws after earlier setters have already
     * run on the fragment.
     */
    private GoMedFragment injectMembers(GoMedFragment fragment) {
        ReflectiveMembersInjector.injectMembers(fragment, provideScreenView());
        ReflectiveMembersInjector.bindView(fragment, Preconditions.checkNotNull(this.deliveryComponent.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bindView(fragment, Preconditions.checkNotNull(this.deliveryComponent.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bindView(fragment, Preconditions.checkNotNull(this.deliveryComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        // getBookingRepository3 also feeds GoMedViewFactory's DriverSessionRepository parameter,
        // while getBookingRepository2 above supplies the LocalBookingRepository.
        ReflectiveMembersInjector.bindPresenter(fragment, Preconditions.checkNotNull(this.deliveryComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bindState(fragment, Preconditions.checkNotNull(this.deliveryComponent.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setLegacyBookingTransformer(fragment, Preconditions.checkNotNull(this.deliveryComponent.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setAndroidUtils(fragment, Preconditions.checkNotNull(this.deliveryComponent.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setAnalyticsHelper(fragment, Preconditions.checkNotNull(this.deliveryComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setFeatureToggles(fragment, Preconditions.checkNotNull(this.deliveryComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
        // Runs last and builds its own PaymentDetailsFactory and BookingSummaryMap, separate from
        // any object set earlier in this method.
        DropOffFragmentInjector.setPaymentDetailsComponent(fragment, provideSectionPresenter());
        return fragment;
    }
}
