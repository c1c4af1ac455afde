package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Wires a PickupMartFragment. Every value taken from dependencies is checked for null at the point
 * of use, so a null binding fails during inject, not later.
 */
public final class GoMartPickupComponent implements GoMartPickupScreenInjector.Component {
    private final GoMartPickupModule module;
    private final GoMartPickupDependencies dependencies;
    private final PickupMartFragment pickupMartFragment;
    private final GoMartPickupScreenInjector.Module screenModule;

    public static GoMartPickupScreenInjector.Component.Builder builder() {
        return new GoMartPickupComponentBuilder();
    }

    /**
     * Both view and dependencies must be set before build(). Each setter rejects null at once.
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
            // build() throws IllegalStateException if either required value was never set.
            Preconditions.checkBuilderRequirement(pickupMartFragment, PickupMartFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, GoMartPickupDependencies.class);
            // Each build makes fresh module instances, so no module state is shared between
            // components.
            return new GoMartPickupComponent(new GoMartPickupScreenInjector.Module(), new GoMartPickupModule(), dependencies, pickupMartFragment);
        }

        private GoMartPickupComponentBuilder() {
        }

        public GoMartPickupComponentBuilder setView(PickupMartFragment pickupMartFragment) {
            this.pickupMartFragment = (PickupMartFragment) Preconditions.checkNotNull(pickupMartFragment);
            return this;
        }

        public GoMartPickupComponentBuilder setDependencies(GoMartPickupDependencies goMartPickupDependencies) {
            this.dependencies = (GoMartPickupDependencies) Preconditions.checkNotNull(goMartPickupDependencies);
            return this;
        }
    }

    /**
     * The first parameter is the screen module and the second the GoMart module. Swapping them at
     * the call site would mix up the two factories.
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
     * Nothing here is scoped. Each inject builds a new presenter, repository, data source, widget
     * and gateway, and reads each dependency again on every use.
     */
    private PickupMartFragment injectMembers(PickupMartFragment instance) {
        // The presenter is built and injected first. The remaining members are set after it.
        PresenterFragmentInjector.injectActiveBookingView14(instance, createPresenter());
        BaseActiveBookingP$PickupActiveBookingDefaults.injectAppManager14(instance, Preconditions.checkNotNull(this.dependencies.appManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActiveBookingP$PickupActiveBookingDefaults.injectGoMartTracker14(instance, Preconditions.checkNotNull(this.dependencies.goMartTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActiveBookingP$PickupActiveBookingDefaults.injectAnalyticsTracker14(instance, Preconditions.checkNotNull(this.dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        // What gets injected is decided by the argument, not the setter name. This setter receives
        // bookingRepository, and the next one receives priceScreenState.
        BaseActiveBookingP$PickupActiveBookingDefaults.injectErrorHandler14(instance, Preconditions.checkNotNull(this.dependencies.bookingRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActiveBookingP$PickupActiveBookingDefaults.injectLocationStore14(instance, Preconditions.checkNotNull(this.dependencies.priceScreenState(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.setLocationStore(instance, Preconditions.checkNotNull(this.dependencies.locationCache(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.setAndroidUtils(instance, Preconditions.checkNotNull(this.dependencies.androidUtils(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.setAnalyticsHelper(instance, Preconditions.checkNotNull(this.dependencies.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.setFeatureToggles(instance, Preconditions.checkNotNull(this.dependencies.featureToggles(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.setNavigationTimerComponent(instance, Preconditions.checkNotNull(this.dependencies.navigationTimer(), "Cannot return null from a non-@Nullable component method"));
        // screen() builds a chain: a widget from a factory, which is built from a booking summary
        // map. All of them are new on each call.
        ViewBinderExtra.setPaymentDetailsComponent(instance, screen());
        ViewBinderExtra.setTelemetryUsecase(instance, Preconditions.checkNotNull(this.dependencies.telemetryUsecase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ActiveShoppingPresenter createPresenter() {
        // The arguments are positional and must follow the factory's parameter order. Several
        // dependencies, such as featureToggles and navigationController, are also read again
        // elsewhere in this class.
        return GoMartPickupScreenFactory.provideGoMartPickupScreen(this.screenModule, this.pickupMartFragment, Preconditions.checkNotNull(this.dependencies.courierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.bookingRepository(), "Cannot return null from a non-@Nullable component method"), createRepository(), Preconditions.checkNotNull(this.dependencies.pickupTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.locationStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.orderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.scheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.conversationViewModel(), "Cannot return null from a non-@Nullable component method"), gopayAccountGateway(), Preconditions.checkNotNull(this.dependencies.onboardingView(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.walletRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.navigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.navigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.chatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.featureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.bookingSummaryService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.featureConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.tripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsWidget screen() {
        return MartPickupScreenFactory.provideScreen(this.screenModule, this.pickupMartFragment, Preconditions.checkNotNull(this.dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method"), paymentDetailsFactory());
    }

    private PaymentDetailsFactory paymentDetailsFactory() {
        return MartPickupInteractorFactory.provideInteractor(this.screenModule, this.pickupMartFragment, Preconditions.checkNotNull(this.dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.paymentDetailsRepository(), "Cannot return null from a non-@Nullable component method"), bookingSummaryMap());
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap() {
        // The booking summary map depends only on bookingSummaryService and the screen module.
        return GoMartPickupFactory.provideBookingSummaryMap(this.screenModule, Preconditions.checkNotNull(this.dependencies.bookingSummaryService(), "Cannot return null from a non-@Nullable component method"));
    }

    private MartShoppingBookingRepository createRepository() {
        // This repository needs its own newly built order data source, so each repository gets a
        // separate one.
        return GoMartPickupProvider.provideRepository(this.module, Preconditions.checkNotNull(this.dependencies.profileRepository(), "Cannot return null from a non-@Nullable component method"), orderDataSource(), Preconditions.checkNotNull(this.dependencies.cartContract(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.activeBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.navigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.navigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.priceScreenState(), "Cannot return null from a non-@Nullable component method"));
    }

    private GoMartOrderDataSource orderDataSource() {
        // Takes the GoMart-only bindings receiptErrorHandler, pickupApi2 and cartStore together
        // with the shared ones.
        return ShoppingProvider.provideDataSource(this.module, Preconditions.checkNotNull(this.dependencies.bookingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.receiptErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.locationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.pickupApi2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.conversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.cartStore(), "Cannot return null from a non-@Nullable component method"));
    }

    private GopayAccountGateway gopayAccountGateway() {
        return GoMartPickupRepoFactory.provideGateway(this.screenModule, Preconditions.checkNotNull(this.dependencies.gopayAccountService(), "Cannot return null from a non-@Nullable component method"));
    }
}
