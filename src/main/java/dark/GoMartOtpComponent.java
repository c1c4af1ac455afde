package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.otpvalidate.GoMartOtpScreenInjector;
import dagger.Component;

/**
 * Wires the OTP fragment's dependencies from a parent component. Fresh modules are created on
 * every build.
 */
public final class GoMartOtpComponent implements GoMartOtpScreenInjector.Component {
    private final GoMartOtpFragment fragment;
    private final GoMartOtpScreenInjector.GoMartOtpModule otpModule;
    private final GoMartOtpScreenInjector.ParentComponent parentComponent;
    private final GoMartPickupModule pickupModule;

    static final class Builder implements GoMartOtpScreenInjector.Component.Builder {
        private GoMartOtpFragment fragment;
        private GoMartOtpScreenInjector.ParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public GoMartOtpScreenInjector.Component.Builder fragment(GoMartOtpFragment goMartOtpFragment) {
            return setFragment(goMartOtpFragment);
        }

        @Override
        public GoMartOtpScreenInjector.Component.Builder parentComponent(GoMartOtpScreenInjector.ParentComponent parent) {
            return setParentComponent(parent);
        }

        public Builder setFragment(GoMartOtpFragment goMartOtpFragment) {
            // Null is rejected here, when it is set, rather than later in build().
            this.fragment = (GoMartOtpFragment) Preconditions.checkNotNull(goMartOtpFragment);
            return this;
        }

        public Builder setParentComponent(GoMartOtpScreenInjector.ParentComponent parent) {
            this.parentComponent = (GoMartOtpScreenInjector.ParentComponent) Preconditions.checkNotNull(parent);
            return this;
        }

        @Override
        public GoMartOtpScreenInjector.Component build() {
            // build() fails unless both the fragment and the parent component have been set.
            Preconditions.checkBuilderRequirement(this.fragment, GoMartOtpFragment.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, GoMartOtpScreenInjector.ParentComponent.class);
            return new GoMartOtpComponent(new GoMartOtpScreenInjector.GoMartOtpModule(), new GoMartPickupModule(), this.parentComponent, this.fragment);
        }
    }

    public static GoMartOtpScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new data source on every call. Nothing here is cached.
     */
    private GoMartOrderDataSource createInteractor() {
        // Every parent dependency is checked: a null from the parent throws with the given message
        // instead of being passed on.
        return ShoppingProvider.provideOrderDataSource(this.pickupModule, Preconditions.checkNotNull(this.parentComponent.goMartService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.goMartShoppingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.bookingAttributesService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.bookingStream(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.authLegacyStream(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.merchantRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private MartShoppingBookingRepository createRouter() {
        // Calls createInteractor(), so each router gets its own data source.
        return GoMartPickupProvider.provideBookingRepository(this.pickupModule, Preconditions.checkNotNull(this.parentComponent.dataSyncWorkerManager(), "Cannot return null from a non-@Nullable component method"), createInteractor(), Preconditions.checkNotNull(this.parentComponent.orderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.merchantService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.foodChatService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.martShoppingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.foodTrackerService(), "Cannot return null from a non-@Nullable component method"));
    }

    private GoMartPickupPresenter createPresenter() {
        return GoMartOtpFactory.providePresenter(this.otpModule, this.fragment, Preconditions.checkNotNull(this.parentComponent.goMartApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.driverLocationService(), "Cannot return null from a non-@Nullable component method"), createRouter(), Preconditions.checkNotNull(this.parentComponent.merchantStream(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.foodChatHistoryRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.goMartOnboarding(), "Cannot return null from a non-@Nullable component method"));
    }

    private GoMartOtpFragment injectMembers(GoMartOtpFragment instance) {
        // Each inject creates a new presenter, router and data source chain.
        MembersInjector2.injectPresenter(instance, createPresenter());
        MembersInjector2.injectBookingRouterFactory(instance, Preconditions.checkNotNull(this.parentComponent.bookingRouterFactory(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectBookingEventsTracker(instance, Preconditions.checkNotNull(this.parentComponent.bookingEventsTracker(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectConfigService(instance, Preconditions.checkNotNull(this.parentComponent.configService(), "Cannot return null from a non-@Nullable component method"));
        // The same driverLocationService is also passed to the presenter. The parent is queried
        // once per use.
        MembersInjector2.injectDriverLocationService(instance, Preconditions.checkNotNull(this.parentComponent.driverLocationService(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectFoodTrackerService(instance, Preconditions.checkNotNull(this.parentComponent.foodTrackerService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The fields are assigned once and never changed.
     */
    private GoMartOtpComponent(GoMartOtpScreenInjector.GoMartOtpModule otpModule2, GoMartPickupModule pickupModule2, GoMartOtpScreenInjector.ParentComponent parentComponent2, GoMartOtpFragment fragment2) {
        this.fragment = fragment2;
        this.parentComponent = parentComponent2;
        this.pickupModule = pickupModule2;
        this.otpModule = otpModule2;
    }

    @Override
    public void inject(GoMartOtpFragment instance) {
        injectMembers(instance);
    }
}
