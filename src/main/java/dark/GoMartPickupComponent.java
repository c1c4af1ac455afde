/*
 * Wires the shopping pickup fragment: a builder collects the fragment and a
 * GoMartPickupDependencies source, then inject fills the fragment with a presenter, a booking
 * repository, the analytics tracker and a payment details widget. Each private helper builds one
 * object from the two modules plus values pulled from the dependencies, null-checking every pulled
 * value. The helpers feed one another: the data source goes into the repository, which goes into
 * the presenter, and the mapper goes into the factory, which goes into the widget. Nothing is
 * cached, so each inject call builds fresh instances.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupScreenInjector;
import dagger.internal.Preconditions;

public final class GoMartPickupComponent implements GoMartPickupScreenInjector.Component {
    /**
     * Pickup module, used only when building the order data source and the shopping booking
     * repository.
     */
    private final GoMartPickupModule module;
    private final GoMartPickupDependencies dependencies;
    /**
     * The fragment given to the builder, passed into the presenter, widget and factory providers;
     * it is separate from the instance handed to inject.
     */
    private final PickupMartFragment pickupMartFragment;
    /**
     * Screen module, used for the presenter, widget, payment details factory, badge mapper and
     * payment account gateway.
     */
    private final GoMartPickupScreenInjector.Module screenModule;

    /**
     * Both view and dependencies must be set on the returned builder before build, or build
     * throws.
     */
    public static GoMartPickupScreenInjector.Component.Builder builder() {
        return new GoMartPickupComponentBuilder();
    }

    /**
     * The setters reject null at once through checkNotNull, while build rejects a value that was
     * never set, so a component never holds a null fragment or dependencies.
     */
    static final class GoMartPickupComponentBuilder implements GoMartPickupScreenInjector.Component.Builder {
        private PickupMartFragment pickupMartFragment;
        private GoMartPickupDependencies dependencies;

        @Override
        public GoMartPickupScreenInjector.Component.Builder dependencies(GoMartPickupDependencies goMartPickupDependencies) {
            return setDependencies(goMartPickupDependencies);
        }

        @Override
        public GoMartPickupScreenInjector.Component.Builder view(PickupMartFragment pickupMartFragment) {
            return setView(pickupMartFragment);
        }

        @Override
        public GoMartPickupScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class, so a
            // builder missing either input fails here rather than in a later inject.
            Preconditions.checkBuilderRequirement(pickupMartFragment, PickupMartFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, GoMartPickupDependencies.class);
            // Each build creates its own screen and pickup module instances; the constructor takes
            // the screen module first and the pickup module second.
            return new GoMartPickupComponent(new GoMartPickupScreenInjector.Module(), new GoMartPickupModule(), dependencies, pickupMartFragment);
        }

        /**
         * Private, so builders come only from builder().
         */
        private GoMartPickupComponentBuilder() {
        }

        public GoMartPickupComponentBuilder setView(PickupMartFragment pickupMartFragment) {
            this.pickupMartFragment = Preconditions.checkNotNull(pickupMartFragment);
            return this;
        }

        public GoMartPickupComponentBuilder setDependencies(GoMartPickupDependencies goMartPickupDependencies) {
            this.dependencies = Preconditions.checkNotNull(goMartPickupDependencies);
            return this;
        }
    }

    /**
     * The two module parameters have different types and are stored by role: the first becomes
     * screenModule and the second becomes module.
     */
    private GoMartPickupComponent(GoMartPickupScreenInjector.Module module, GoMartPickupModule module1, GoMartPickupDependencies goMartPickupDependencies, PickupMartFragment pickupMartFragment) {
        this.pickupMartFragment = pickupMartFragment;
        this.dependencies = goMartPickupDependencies;
        this.module = module1;
        this.screenModule = module;
    }

    @Override
    public void inject(PickupMartFragment pickupMartFragment) {
        injectMembers(pickupMartFragment);
    }

    /**
     * Returns the same fragment it was given; inject ignores the result.
     */
    private PickupMartFragment injectMembers(PickupMartFragment instance) {
        // The presenter is built and injected first; then the booking store that the base reads the
        // booking from, the tracker and the payment details widget.
        ReflectiveMembersInjector.inject(instance, createPresenter());
        // The booking repository is fetched again in screen() and paymentDetailsFactory(); each
        // fetch is a separate call on the dependencies.
        ReflectiveMembersInjector.bind(instance, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        // The tracker injected here is fetched separately from the one passed into the presenter.
        ReflectiveMembersInjector.inject(instance, Preconditions.checkNotNull(this.dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(instance, screen());
        return instance;
    }

    /**
     * Arguments are positional and must match the order of provideGoMartPickupScreen's parameters.
     * Two of them, the shopping repository and the payment account gateway, are built here on each
     * call, while the rest are pulled from the dependencies and null-checked one by one.
     */
    private ActiveShoppingPresenter createPresenter() {
        return GoMartPickupScreenFactory.provideGoMartPickupScreen(this.screenModule, this.pickupMartFragment, Preconditions.checkNotNull(this.dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), createRepository(), Preconditions.checkNotNull(this.dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDataSource3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), gopayAccountGateway(), Preconditions.checkNotNull(this.dependencies.onboardingView(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the widget from the booking repository and a payment details factory, which itself is
     * built from a badge mapper, so one call runs three providers.
     */
    private PaymentDetailsWidget screen() {
        return MartPickupScreenFactory.provideScreen(this.screenModule, this.pickupMartFragment, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), paymentDetailsFactory());
    }

    private PaymentDetailsFactory paymentDetailsFactory() {
        // The factory combines the booking repository and the order information repository with
        // the mapper built just below.
        return MartPickupInteractorFactory.provideInteractor(this.screenModule, this.pickupMartFragment, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), bookingSummaryMap());
    }

    /**
     * Typed from BadgeEntity to BaseBadge and built only from the resource provider, which the
     * presenter also receives.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap() {
        return GoMartPickupFactory.provideMapper(this.screenModule, Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The navigation listener and controller passed here are also passed to the presenter, each
     * through its own call on the dependencies.
     */
    private MartShoppingBookingRepository createRepository() {
        return GoMartPickupProvider.provideRepository(this.module, Preconditions.checkNotNull(this.dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), orderDataSource(), Preconditions.checkNotNull(this.dependencies.cartContract(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls ShoppingProvider's static method directly with values already pulled, bypassing its
     * Provider-based get(); four of the six inputs come from this component's extra dependency
     * methods or shared stores.
     */
    private GoMartOrderDataSource orderDataSource() {
        return ShoppingProvider.provideDataSource(this.module, Preconditions.checkNotNull(this.dependencies.getBookingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.receiptErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.pickupApi2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.cartStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The gateway is built from the customer store alone, on each presenter build.
     */
    private GopayAccountGateway gopayAccountGateway() {
        return GoMartPickupRepoFactory.provideRepo(this.screenModule, Preconditions.checkNotNull(this.dependencies.getGopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
    }
}
