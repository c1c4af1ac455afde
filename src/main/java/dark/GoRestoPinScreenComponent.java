/*
 * Builds the dependency graph for an OtpVerificationFragment and fills the fragment's fields. A
 * Builder takes the fragment and a parent dependencies object. Both are required, and build()
 * pairs them with a new GoRestoPinModule. Each inject call builds a fresh chain: provideInteractor
 * feeds provideController, whose result goes into provideRouter along with the stored fragment.
 * That result, plus five objects read from the parent, is then written into the fragment. Nothing
 * is cached, and every parent getter is called again at each use and rejected with a
 * NullPointerException if it returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.GoRestoPinScreenInjector;
import dagger.internal.Preconditions;

public final class GoRestoPinScreenComponent implements GoRestoPinScreenInjector.GoRestoPinComponent {
    /**
     * Fragment given to the Builder; provideRouter passes this one to the router factory, so a
     * different fragment passed to inject still gets a router built around this one.
     */
    private final OtpVerificationFragment screen;
    /**
     * Source of every outside object; its getters are called again at each use rather than their
     * results being stored.
     */
    private final GoRestoPinScreenInjector.GoRestoPinDependencies parentInjector;
    /**
     * Created in build() and passed as the first argument to each provider and factory call.
     */
    private final GoRestoPinScreenInjector.GoRestoPinModule module;

    /**
     * Collects the two required inputs; each setter rejects null at once, and build() rejects any
     * input that was never set.
     */
    static final class Builder implements GoRestoPinScreenInjector.GoRestoPinComponent.Builder {
        private GoRestoPinScreenInjector.GoRestoPinDependencies injector;
        private OtpVerificationFragment screen;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        @Override
        public GoRestoPinScreenInjector.GoRestoPinComponent.Builder fragment(
                OtpVerificationFragment otpVerificationFragment) {
            // The interface method forwards to the typed setter and returns the same builder, so
            // calls chain.
            return setScreen(otpVerificationFragment);
        }

        @Override
        public GoRestoPinScreenInjector.GoRestoPinComponent.Builder dependencies(
                GoRestoPinScreenInjector.GoRestoPinDependencies goRestoPinDependencies) {
            // Same forwarding as fragment(), for the parent dependencies.
            return setInjector(goRestoPinDependencies);
        }

        public Builder setScreen(OtpVerificationFragment otpVerificationFragment) {
            // checkNotNull throws NullPointerException here, at set time, so a null never reaches
            // build().
            this.screen = Preconditions.checkNotNull(
                    otpVerificationFragment);
            return this;
        }

        public Builder setInjector(GoRestoPinScreenInjector.GoRestoPinDependencies goRestoPinDependencies) {
            this.injector = Preconditions.checkNotNull(
                    goRestoPinDependencies);
            return this;
        }

        @Override
        public GoRestoPinScreenInjector.GoRestoPinComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class; the
            // fragment is checked first, so if both are missing the error names
            // OtpVerificationFragment.
            Preconditions.checkBuilderRequirement(this.screen, OtpVerificationFragment.class);
            Preconditions.checkBuilderRequirement(this.injector,
                    GoRestoPinScreenInjector.GoRestoPinDependencies.class);
            // Argument order matches the private constructor: module, dependencies, fragment.
            return new GoRestoPinScreenComponent(new GoRestoPinScreenInjector.GoRestoPinModule(), this.injector,
                    this.screen);
        }
    }

    /**
     * Builds a new interactor on each call from the module and the parent's context, retry policy
     * and session; a null from any of those getters throws with the shown message before the
     * module is used.
     */
    private final FoodPickupApi provideInteractor() {
        GoRestoPinScreenInjector.GoRestoPinModule goRestoPinModule = this.module;
        return RestoPinInteractorProvider.provideInteractor(goRestoPinModule,
                Preconditions.checkNotNull(this.parentInjector.getContext(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentInjector.getRetryPolicy(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentInjector.getSession(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls provideInteractor itself, so every controller gets its own new interactor; the six
     * parent objects are null-checked in argument order, logger first.
     */
    private final FoodPickupAction provideController() {
        GoRestoPinScreenInjector.GoRestoPinModule goRestoPinModule = this.module;
        FoodPickupApi provideInteractor = provideInteractor();
        return GoRestoPinPresenterFactory.providePresenter(goRestoPinModule, provideInteractor,
                Preconditions.checkNotNull(this.parentInjector.getLogger(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentInjector.getClock(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentInjector.getSchedulers(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentInjector.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentInjector.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentInjector.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the whole chain on each call: interactor, then controller, then this object.
     */
    private final OtpVerificationPresenter provideRouter() {
        GoRestoPinScreenInjector.GoRestoPinModule goRestoPinModule = this.module;
        OtpVerificationFragment otpVerificationFragment = this.screen;
        // Arguments are evaluated left to right, so the API client and state store are checked
        // before provideController builds its chain.
        return GoRestoPinRouterFactory.provideRouter(goRestoPinModule, otpVerificationFragment,
                Preconditions.checkNotNull(this.parentInjector.getApiClient(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentInjector.getStateStore(),
                        "Cannot return null from a non-@Nullable component method"),
                provideController(),
                Preconditions.checkNotNull(this.parentInjector.getRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentInjector.getNavigator(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentInjector.getResourceProvider(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The single entry point for injection; the fragment returned by injectScreen is dropped.
     */
    @Override
    public void inject(OtpVerificationFragment otpVerificationFragment) {
        injectScreen(otpVerificationFragment);
    }

    private final OtpVerificationFragment injectScreen(OtpVerificationFragment otpVerificationFragment) {
        // The object from provideRouter is injected first. State store, error mapper, event bus,
        // router and store then come straight from the parent, with a null check on each.
        ReflectiveMembersInjector.inject(otpVerificationFragment, provideRouter());
        // getStateStore was already called inside provideRouter; it is called again here, so the
        // fragment receives whatever the parent returns on this second call.
        ReflectiveMembersInjector.inject(otpVerificationFragment, Preconditions.checkNotNull(
                this.parentInjector.getStateStore(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(otpVerificationFragment, Preconditions.checkNotNull(
                this.parentInjector.getErrorMapper(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.inject(otpVerificationFragment, Preconditions.checkNotNull(
                this.parentInjector.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectRouter(otpVerificationFragment, Preconditions.checkNotNull(
                this.parentInjector.getRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectStore(otpVerificationFragment, Preconditions.checkNotNull(
                this.parentInjector.getStore(), "Cannot return null from a non-@Nullable component method"));
        return otpVerificationFragment;
    }

    /**
     * Returns a new, empty Builder on each call.
     */
    public static GoRestoPinScreenInjector.GoRestoPinComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Stores the inputs without checks of its own; the Builder's setters and build() have already
     * rejected null.
     */
    private GoRestoPinScreenComponent(GoRestoPinScreenInjector.GoRestoPinModule goRestoPinModule,
                                      GoRestoPinScreenInjector.GoRestoPinDependencies goRestoPinDependencies,
                                      OtpVerificationFragment otpVerificationFragment) {
        this.screen = otpVerificationFragment;
        this.parentInjector = goRestoPinDependencies;
        this.module = goRestoPinModule;
    }
}
