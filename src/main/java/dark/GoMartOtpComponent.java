/*
 * Builds the dependency graph for the OTP screen fragment. A Builder collects the fragment and a
 * parent Dependencies object, then build() creates new OTP and pickup modules itself. inject()
 * wires the fragment by building a chain: the data source feeds the repository, and the repository
 * feeds the presenter. It then sets that presenter and several parent-supplied objects onto the
 * fragment. Nothing is cached, so every inject call builds a fresh chain, and every value read
 * from the parent is null-checked first.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.otpvalidate.GoMartOtpScreenInjector;
import dagger.Component;

public final class GoMartOtpComponent implements GoMartOtpScreenInjector.Component {
    /**
     * Every field is set once in the private constructor and never reassigned.
     */
    private final GoMartOtpFragment fragment;
    private final GoMartOtpScreenInjector.GoMartOtpModule otpModule;
    private final GoMartOtpScreenInjector.Dependencies parentComponent;
    private final GoMartPickupModule pickupModule;

    /**
     * Both fragment and parent component are required; the modules are never supplied by callers.
     */
    static final class Builder implements GoMartOtpScreenInjector.Component.Builder {
        private GoMartOtpFragment fragment;
        private GoMartOtpScreenInjector.Dependencies parentComponent;

        private Builder() {
        }

        @Override
        public GoMartOtpScreenInjector.Component.Builder fragment(GoMartOtpFragment goMartOtpFragment) {
            // The interface methods delegate to the typed setters, so null is rejected the same
            // way on either path.
            return setFragment(goMartOtpFragment);
        }

        @Override
        public GoMartOtpScreenInjector.Component.Builder parentComponent(GoMartOtpScreenInjector.Dependencies parent) {
            return setParentComponent(parent);
        }

        public Builder setFragment(GoMartOtpFragment goMartOtpFragment) {
            // Dagger's checkNotNull throws NullPointerException at once on null, rather than
            // deferring the failure to build().
            this.fragment = Preconditions.checkNotNull(goMartOtpFragment);
            return this;
        }

        public Builder setParentComponent(GoMartOtpScreenInjector.Dependencies parent) {
            this.parentComponent = Preconditions.checkNotNull(parent);
            return this;
        }

        @Override
        public GoMartOtpScreenInjector.Component build() {
            // These checks catch a setter that was never called; each throws IllegalStateException
            // naming the missing type.
            Preconditions.checkBuilderRequirement(this.fragment, GoMartOtpFragment.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, GoMartOtpScreenInjector.Dependencies.class);
            // Argument order must match the private constructor: OTP module, pickup module,
            // parent, fragment.
            return new GoMartOtpComponent(new GoMartOtpScreenInjector.GoMartOtpModule(), new GoMartPickupModule(), this.parentComponent, this.fragment);
        }
    }

    public static GoMartOtpScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private GoMartOrderDataSource createInteractor() {
        // Six parent values feed the provider; any getter that returns null throws
        // NullPointerException with the given message before the provider runs.
        return ShoppingProvider.provideDataSource(this.pickupModule, Preconditions.checkNotNull(this.parentComponent.getBookingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getGoMartReceiptErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getPickupApi2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getBookingCartStore(), "Cannot return null from a non-@Nullable component method"));
    }

    private MartShoppingBookingRepository createRouter() {
        // Calls createInteractor() here, so each repository gets its own new data source instead
        // of sharing one.
        return GoMartPickupProvider.provideRepository(this.pickupModule, Preconditions.checkNotNull(this.parentComponent.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), createInteractor(), Preconditions.checkNotNull(this.parentComponent.getBookingCartContract(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    }

    private GoMartPickupPresenter createPresenter() {
        // Sits at the top of the chain and calls createRouter(). getBookingRepository3() is read
        // here and again in injectMembers, so the parent is asked twice for it.
        return GoMartOtpFactory.provideOtpScreen(this.otpModule, this.fragment, Preconditions.checkNotNull(this.parentComponent.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), createRouter(), Preconditions.checkNotNull(this.parentComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private GoMartOtpFragment injectMembers(GoMartOtpFragment instance) {
        // The presenter is created and set first, then five parent values follow. Two overloads
        // share the name inject and are chosen only by argument type.
        ReflectiveMembersInjector.injectPresenter(instance, createPresenter());
        ReflectiveMembersInjector.injectBookingRouterFactory(instance, Preconditions.checkNotNull(this.parentComponent.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(instance, Preconditions.checkNotNull(this.parentComponent.getChatPresenterImpl(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(instance, Preconditions.checkNotNull(this.parentComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBookingRepository(instance, Preconditions.checkNotNull(this.parentComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectScreenState(instance, Preconditions.checkNotNull(this.parentComponent.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private GoMartOtpComponent(GoMartOtpScreenInjector.GoMartOtpModule otpModule2, GoMartPickupModule pickupModule2, GoMartOtpScreenInjector.Dependencies parentComponent2, GoMartOtpFragment fragment2) {
        // Private, so the only way to get an instance is Builder.build().
        this.fragment = fragment2;
        this.parentComponent = parentComponent2;
        this.pickupModule = pickupModule2;
        this.otpModule = otpModule2;
    }

    @Override
    public void inject(GoMartOtpFragment instance) {
        // The returned fragment is dropped because injectMembers changes the given instance in
        // place.
        injectMembers(instance);
    }
}
