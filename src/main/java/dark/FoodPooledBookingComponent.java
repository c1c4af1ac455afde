/*
 * Builds the object graph for the pooled food booking fragment and fills that fragment's fields.
 * Builder collects a fragment and a dependencies object, build() pairs them with a fresh module,
 * and inject() runs the member setters. Each private provider method builds a new instance on
 * every call by reading values from the dependencies object, null-checking each one, and handing
 * them to static module factory methods. Nothing is cached, so each injection creates its own
 * presenter, income items provider, badge mapper and fare widget. The three fields are set once in
 * the constructor and shared by all provider methods.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingFragment;
import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class FoodPooledBookingComponent implements FoodPooledBookingScreenInjector.Component {

    /**
     * The presenter and fare widget are built against this fragment, the one given to the builder,
     * not against the instance passed to inject().
     */
    private final FoodPooledBookingFragment fragment;

    /**
     * Every external value comes from here. Each getter result is checked on every use, and a null
     * throws NullPointerException with the shown message instead of reaching a factory.
     */
    private final FoodPooledBookingComponentDependencies dependencies;

    /**
     * One module per component, created in build(). Every factory call receives this same
     * instance.
     */
    private final FoodPooledBookingScreenInjector.FoodPooledBookingModule module;

    private FoodPooledBookingComponent(FoodPooledBookingScreenInjector.FoodPooledBookingModule module,
            FoodPooledBookingComponentDependencies dependencies,
            FoodPooledBookingFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static FoodPooledBookingScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new income items provider from the feature flags on each call. Only presenter()
     * uses it.
     */
    private IncomeItemsProvider incomeItems () {
        return FoodPooledBookingModule_ProvideFoodBookingFactory.provideFoodBooking(this.module, Preconditions.checkNotNull(this.dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
    }

    private FoodPooledBookingPresenter presenter() {
        // Arguments are positional and must keep the order of providePresenter's parameters. The
        // feature flags are read and checked again here rather than shared with incomeItems(). The
        // income items and the module's booking presenter value are created anew on each call.
        return PooledBookingFactory.providePresenter(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.getBookingFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingDriver(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getEventLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getPriceFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getPaymentProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBidStateSource(), "Cannot return null from a non-@Nullable component method"), incomeItems(), Preconditions.checkNotNull(this.dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNetworkClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingCard(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFareCalculator(), "Cannot return null from a non-@Nullable component method"), FoodPooledBookingModule_ProvideBookingPresenterFactory.provideBookingPresenter(this.module), Preconditions.checkNotNull(this.dependencies.getBookingSource(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Part of the chain paymentDetailsWidget() -> paymentDetailsFactory() -> badgeSummaryMap().
     * Each call builds the whole chain again, reading the user session here and the booking API in
     * badgeSummaryMap().
     */
    private PaymentDetailsFactory paymentDetailsFactory() {
        return PooledRepositoryFactory.provideBookingStore(this.module, Preconditions.checkNotNull(this.dependencies.getUserSession(), "Cannot return null from a non-@Nullable component method"), badgeSummaryMap());
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> badgeSummaryMap() {
        return FoodPooledBookingModule_ProvideBadgeMapperFactory.provideBadgeMapper(this.module, Preconditions.checkNotNull(this.dependencies.getBookingApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsWidget paymentDetailsWidget() {
        // Builds the fare widget from the module, the builder's fragment and a newly built payment
        // details factory.
        return FoodPooledBookingModule_ProvideFareFactory.provideFare(this.module, this.fragment, paymentDetailsFactory());
    }

    /**
     * Order of injection: the presenter goes in first through the base injector, then the booking
     * fragment setters, then this fragment's own driverProfile field. Each call builds a new
     * presenter and fare widget, and the same fragment instance is returned.
     */
    private FoodPooledBookingFragment injectFragment(FoodPooledBookingFragment fragment) {
        ReflectiveMembersInjector.injectBaseMembers(fragment, presenter());
        BookingFragmentMembersInjector.setBookingRouterFactory(fragment, Preconditions.checkNotNull(this.dependencies.getBookingSource(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setBookingCountDownTimer(fragment, Preconditions.checkNotNull(this.dependencies.getRideCoordinator(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setFeatureToggles(fragment, Preconditions.checkNotNull(this.dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setTelemetryUsecase(fragment, Preconditions.checkNotNull(this.dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setPaymentDetailsComponent(fragment, paymentDetailsWidget());
        BookingFragmentMembersInjector.setBookingNotificationFactory(fragment, Preconditions.checkNotNull(this.dependencies.getBookingTracker(), "Cannot return null from a non-@Nullable component method"));
        // Writes the fragment's driverProfile field directly through the members injector's static
        // helper, using the checked value from getResourceProvider().
        FoodPooledBookingFragment_MembersInjector.injectDriverProfile(fragment, Preconditions.checkNotNull(this.dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    @Override
    public void inject(FoodPooledBookingFragment fragment) {
        // Returns nothing. The fragment is filled in place.
        injectFragment(fragment);
    }

    /**
     * Both fragment and dependencies are required. build() throws IllegalStateException if either
     * was never set.
     */
    static final class Builder implements FoodPooledBookingScreenInjector.Component.Builder {

        private FoodPooledBookingFragment fragment;

        private FoodPooledBookingComponentDependencies dependencies;

        private Builder() {
        }

        /**
         * Interface entry point. It delegates to setFragment so that a null fails at once.
         */
        @Override
        public FoodPooledBookingScreenInjector.Component.Builder fragment(FoodPooledBookingFragment fragment) {
            return setFragment(fragment);
        }

        @Override
        public FoodPooledBookingScreenInjector.Component.Builder setParent(FoodPooledBookingComponentDependencies dependencies) {
            return setDependencies(dependencies);
        }

        public Builder setFragment(FoodPooledBookingFragment fragment) {
            // A null fails here with NullPointerException. Calling it again replaces the earlier
            // fragment.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setDependencies(FoodPooledBookingComponentDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public FoodPooledBookingScreenInjector.Component build() {
            Preconditions.checkBuilderRequirement(this.fragment, FoodPooledBookingFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, FoodPooledBookingComponentDependencies.class);
            // The module has no constructor arguments, so every component gets a new, independent
            // module.
            return new FoodPooledBookingComponent(new FoodPooledBookingScreenInjector.FoodPooledBookingModule(), this.dependencies, this.fragment);
        }
    }
}
