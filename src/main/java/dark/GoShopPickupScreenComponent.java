/*
 * Injects a GoShopBookingFragment with four members: a ShoppingSummaryPresenter, the parent's
 * second booking repository, the analytics tracker and a PaymentDetailsWidget. The composite parts
 * are built locally through GoShopPickupModule, and the rest are read from a PickupScreenComponent
 * parent. Two chains of private helpers feed the injection. In the first, provideHelper feeds
 * provideScreenPresenter, which together with provideRouter feeds provideGoShopPresenter. In the
 * second, provideStore feeds provideUseCase, which feeds provideFeature. Every helper builds a new
 * object on each call and asks the parent again for its inputs, so nothing is shared between two
 * inject calls.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class GoShopPickupScreenComponent implements GoShopPickupScreenInjector.Component {
    private final PickupScreenComponent dependencies;
    private final GoShopPickupScreenInjector.GoShopPickupModule screenModule;
    /**
     * The builder's fragment. The presenter, use case and widget are all built with this one, even
     * if inject is given another.
     */
    private final GoShopBookingFragment fragmentProvider;

    public static GoShopPickupScreenInjector.Component.Builder builder() {
        return new GoShopPickupScreenComponentBuilder();
    }

    /**
     * Builds a new PickupEndpoint via GoShopPickupFactory.provideScreen from the parent's bookings
     * API, error mapper and location cache; its only caller is provideScreenPresenter.
     */
    private PickupEndpoint provideHelper() {
        return GoShopPickupFactory.provideScreen(this.screenModule, Preconditions.checkNotNull(this.dependencies.getBookingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * provideHelper is evaluated first, so an endpoint is built before the profile, error handler,
     * active booking, location listener and navigation getters are checked. Any null among those
     * getters then throws a NullPointerException.
     */
    private PickupRequestSource provideScreenPresenter() {
        return GoShopPickupScreenProviderFactory.provideGoShopScreen(this.screenModule, provideHelper(), Preconditions.checkNotNull(this.dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the GopayAccountGateway from the parent's Gopay customer store; the presenter
     * receives it as its tenth value after the module.
     */
    private GopayAccountGateway provideRouter() {
        return GoShopPickupConfigFactory.provideConfig(this.screenModule, Preconditions.checkNotNull(this.dependencies.getGopayCustomerStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Argument order is fixed by GoShopPickupPresenterFactory.providePresenter.
     * provideScreenPresenter is evaluated as the fourth value, after the fragment, cancellation
     * API and booking repository, and provideRouter runs as the tenth, after the conversation view
     * model. A null from an earlier getter therefore prevents those helpers from running.
     */
    private ShoppingSummaryPresenter provideGoShopPresenter() {
        return GoShopPickupPresenterFactory.providePresenter(this.screenModule, this.fragmentProvider, Preconditions.checkNotNull(this.dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), provideScreenPresenter(), Preconditions.checkNotNull(this.dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDataSource3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), provideRouter(), Preconditions.checkNotNull(this.dependencies.getFeatureToggles2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Its only caller is provideUseCase, and the resource provider is fetched anew each time.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> provideStore() {
        return GoShopPickupHelperFactory.provideGoShopHelper(this.screenModule, Preconditions.checkNotNull(this.dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * provideStore is evaluated last, after the booking repository and the order information
     * repository have been null-checked.
     */
    private PaymentDetailsFactory provideUseCase() {
        return GoShopPickupUseCaseFactory.provideUseCase(this.screenModule, this.fragmentProvider, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), provideStore());
    }

    /**
     * Checks getBookingRepository2 before building the use case, which calls getBookingRepository2
     * again, so the parent is asked for that value twice per widget.
     */
    private PaymentDetailsWidget provideFeature() {
        return GoShopPickupRouterFactory.provideRouter(this.screenModule, this.fragmentProvider, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), provideUseCase());
    }

    private GoShopPickupScreenComponent(GoShopPickupScreenInjector.GoShopPickupModule goShopPickupModule, PickupScreenComponent pickupScreenComponent, GoShopBookingFragment goShopBookingFragment) {
        this.fragmentProvider = goShopBookingFragment;
        this.dependencies = pickupScreenComponent;
        this.screenModule = goShopPickupModule;
    }

    @Override
    public void inject(GoShopBookingFragment goShopBookingFragment) {
        // The returned fragment is discarded; it is the same object that was passed in.
        injectScreen(goShopBookingFragment);
    }

    /**
     * The presenter goes in first, then the booking store that the base reads the booking from,
     * the tracker and the payment details widget. The same fragment is returned.
     */
    private GoShopBookingFragment injectScreen(GoShopBookingFragment goShopBookingFragment) {
        // If building the presenter throws, none of the three later members is injected.
        ReflectiveMembersInjector.injectMembers(goShopBookingFragment, provideGoShopPresenter());
        // getBookingRepository2 is read here and then twice more while provideFeature runs, each
        // time from the parent.
        ReflectiveMembersInjector.inject(goShopBookingFragment, Preconditions.checkNotNull(this.dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(goShopBookingFragment, Preconditions.checkNotNull(this.dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        // This is the only member built through the module rather than read directly from
        // dependencies.
        ReflectiveMembersInjector.inject(goShopBookingFragment, provideFeature());
        return goShopBookingFragment;
    }

    static final class GoShopPickupScreenComponentBuilder implements GoShopPickupScreenInjector.Component.Builder {
        private PickupScreenComponent dependencies;
        private GoShopBookingFragment screen;

        private GoShopPickupScreenComponentBuilder() {
        }

        @Override // com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector.Component.Builder
        public GoShopPickupScreenInjector.Component.Builder withScreen(GoShopBookingFragment goShopBookingFragment) {
            return setScreen(goShopBookingFragment);
        }

        @Override // com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector.Component.Builder
        public GoShopPickupScreenInjector.Component.Builder withDependencies(PickupScreenComponent pickupScreenComponent) {
            return setDependencies(pickupScreenComponent);
        }

        public GoShopPickupScreenComponentBuilder setScreen(GoShopBookingFragment goShopBookingFragment) {
            // A null fragment is rejected immediately with a NullPointerException.
            this.screen = Preconditions.checkNotNull(goShopBookingFragment);
            return this;
        }

        public GoShopPickupScreenComponentBuilder setDependencies(PickupScreenComponent pickupScreenComponent) {
            // A null parent is likewise rejected immediately.
            this.dependencies = Preconditions.checkNotNull(pickupScreenComponent);
            return this;
        }

        @Override // com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector.Component.Builder
        public GoShopPickupScreenInjector.Component build() {
            // Throws an IllegalStateException if neither setScreen nor withScreen was called; the
            // next line does the same for the parent.
            Preconditions.checkBuilderRequirement(this.screen, GoShopBookingFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, PickupScreenComponent.class);
            // Creates a new module on every build. The fields are kept, so repeated builds share
            // the same fragment and parent.
            return new GoShopPickupScreenComponent(new GoShopPickupScreenInjector.GoShopPickupModule(), this.dependencies, this.screen);
        }
    }
}
