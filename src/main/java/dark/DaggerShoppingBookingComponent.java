/*
 * Builds the object graph for the shopping booking screen and fills in the injected fields of a
 * ShoppingBookingFragment. The nested Builder collects the fragment and a parent BookingComponent,
 * and both are required. build() pairs them with a new ShoppingBookingModule. Each inject() call
 * runs the module's provide methods through the static factory classes, taking every shared
 * service from the parent. This class keeps no presenter or model between calls, so the factories
 * are asked again on every injection.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.ShoppingBookingScreenInjector;
import dagger.internal.Preconditions;

public final class DaggerShoppingBookingComponent implements ShoppingBookingScreenInjector.ShoppingComponent {
    /**
     * The fragment given to the builder. It is passed to the presenter and model providers, and it
     * is separate from the fragment that inject() receives and fills.
     */
    private final ShoppingBookingFragment shoppingFragment;

    /**
     * Parent component that supplies every shared service. Each getter result is null-checked
     * where it is used, so a parent that returns null fails with a NullPointerException during
     * inject() rather than during build().
     */
    private final BookingComponent componentDependencies;

    /**
     * Created in build(), so each component instance holds its own module.
     */
    private final ShoppingBookingScreenInjector.ShoppingBookingModule moduleHolder;

    /**
     * Private, so instances come only from Builder.build() after both required values have been
     * checked.
     */
    private DaggerShoppingBookingComponent(ShoppingBookingScreenInjector.ShoppingBookingModule shoppingBookingModule, BookingComponent componentDependencies, ShoppingBookingFragment shoppingFragment) {
        this.shoppingFragment = shoppingFragment;
        this.componentDependencies = componentDependencies;
        this.moduleHolder = shoppingBookingModule;
    }

    /**
     * Entry point. The fragment and the parent must both be set before build(), or build() throws.
     */
    public static ShoppingBookingScreenInjector.ShoppingComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Takes ten services from the parent, in the argument order provideBookingPresenter expects,
     * together with the module and the builder's fragment. Feature flags are read here and again
     * in injectFragment, so that parent getter runs twice per injection.
     */
    private ShoppingIncomePresenter createIncomePresenter() {
        return ShoppingIncomePresenterFactory.provideBookingPresenter(this.moduleHolder, this.shoppingFragment, Preconditions.checkNotNull(this.componentDependencies.getBookingFlow(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.componentDependencies.getBookingRequest(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.componentDependencies.getEventLogger(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.componentDependencies.getPriceFormatter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.componentDependencies.getPaymentProvider(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.componentDependencies.getBidStateSource(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.componentDependencies.getNetworkClient(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.componentDependencies.getBookingCard(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.componentDependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.componentDependencies.getFareCalculator(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Turns the parent's booking API into the badge map through the module. Only createService
     * calls this, so every model gets its own map.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> createRepositoryHolder() {
        return ShoppingRepositoryFactory.provideRepository(this.moduleHolder, Preconditions.checkNotNull(this.componentDependencies.getBookingApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Middle step of the model chain. The user session from the parent and a newly built badge map
     * go into the module's provideBookingRepository.
     */
    private PaymentDetailsFactory createService() {
        return ShoppingServiceFactory.provideBookingRepository(this.moduleHolder, Preconditions.checkNotNull(this.componentDependencies.getUserSession(), "Cannot return null from a non-@Nullable component method"), createRepositoryHolder());
    }

    /**
     * Top of the chain createModel, then createService, then createRepositoryHolder.
     * injectFragment stores the result as the fragment's payment details component.
     */
    private PaymentDetailsWidget createModel() {
        return ShoppingBookingModelFactory.provideBookingModel(this.moduleHolder, this.shoppingFragment, createService());
    }

    @Override
    public void inject(ShoppingBookingFragment shoppingBookingFragment) {
        // The fragment that injectFragment returns is not used here.
        injectFragment(shoppingBookingFragment);
    }

    /**
     * Sets the presenter first, then six shared booking fields. Each argument is evaluated just
     * before its setter runs. A null from a parent getter therefore stops the method partway, and
     * the fields set before it stay set.
     */
    private ShoppingBookingFragment injectFragment(ShoppingBookingFragment shoppingBookingFragment) {
        ReflectiveMembersInjector.inject(shoppingBookingFragment, createIncomePresenter());
        BookingFragmentMembersInjector.setBookingRouterFactory(shoppingBookingFragment, Preconditions.checkNotNull(this.componentDependencies.getBookingSource(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setBookingCountDownTimer(shoppingBookingFragment, Preconditions.checkNotNull(this.componentDependencies.getRideCoordinator(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setFeatureToggles(shoppingBookingFragment, Preconditions.checkNotNull(this.componentDependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setTelemetryUsecase(shoppingBookingFragment, Preconditions.checkNotNull(this.componentDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setPaymentDetailsComponent(shoppingBookingFragment, createModel());
        BookingFragmentMembersInjector.setBookingNotificationFactory(shoppingBookingFragment, Preconditions.checkNotNull(this.componentDependencies.getBookingTracker(), "Cannot return null from a non-@Nullable component method"));
        return shoppingBookingFragment;
    }

    /**
     * Mutable holder. The setters reject null at once, and build() rejects any required value that
     * was never set.
     */
    static final class Builder implements ShoppingBookingScreenInjector.ShoppingComponent.Builder {
        private ShoppingBookingFragment shoppingFragment;

        private BookingComponent componentDependencies;

        private Builder() {
        }

        @Override
        public ShoppingBookingScreenInjector.ShoppingComponent.Builder withParent(BookingComponent bookingScreenInjectorInput) {
            return setComponentDependencies(bookingScreenInjectorInput);
        }

        @Override
        public ShoppingBookingScreenInjector.ShoppingComponent.Builder withFragment(ShoppingBookingFragment shoppingBookingFragment) {
            return setFragment(shoppingBookingFragment);
        }

        public Builder setFragment(ShoppingBookingFragment shoppingBookingFragment) {
            // Throws a NullPointerException here, when the value is given, instead of later at
            // build().
            this.shoppingFragment = Preconditions.checkNotNull(shoppingBookingFragment);
            return this;
        }

        public Builder setComponentDependencies(BookingComponent bookingScreenInjectorInput) {
            this.componentDependencies = Preconditions.checkNotNull(bookingScreenInjectorInput);
            return this;
        }

        @Override
        public ShoppingBookingScreenInjector.ShoppingComponent build() {
            // If a value was never set, checkBuilderRequirement throws IllegalStateException
            // naming the missing class.
            Preconditions.checkBuilderRequirement(shoppingFragment, ShoppingBookingFragment.class);
            Preconditions.checkBuilderRequirement(componentDependencies, BookingComponent.class);
            // The module is built here and the caller never supplies it.
            return new DaggerShoppingBookingComponent(new ShoppingBookingScreenInjector.ShoppingBookingModule(), componentDependencies, shoppingFragment);
        }
    }
}
