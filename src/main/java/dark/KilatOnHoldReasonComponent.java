/*
 * Dagger-style component that wires the Kilat on-hold reason screen. Its builder collects the
 * fragment and a ScreenInjector, and build adds a new KilatOnHoldReasonModule. Each inject call
 * assembles a graph from the ScreenInjector's getters through the generated factories. It builds
 * the cancellation interactor, the leg endpoint, the on-hold use case built on that endpoint, and
 * then the presenter. It writes the presenter and the booking router factory into the fragment. No
 * field holds a built object, so every call goes back to the factories and getters.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.onHold.KilatOnHoldReasonFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.onHold.di.KilatOnHoldReasonScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class KilatOnHoldReasonComponent implements KilatOnHoldReasonScreenInjector.Component {

    private final KilatOnHoldReasonFragment fragment;
    private final KilatOnHoldReasonScreenInjector.ScreenInjector screenInjector;
    /**
     * Created by the builder, one per component instance; the caller cannot supply it.
     */
    private final KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule kilatOnHoldReasonModule;

    private KilatOnHoldReasonComponent(
            KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule kilatOnHoldReasonModule,
            KilatOnHoldReasonScreenInjector.ScreenInjector screenInjector,
            KilatOnHoldReasonFragment fragment) {
        this.fragment = fragment;
        this.screenInjector = screenInjector;
        this.kilatOnHoldReasonModule = kilatOnHoldReasonModule;
    }

    /**
     * Both fragment and screenInjector must be set on the returned builder before build, or build
     * throws.
     */
    public static KilatOnHoldReasonScreenInjector.Component.Builder newBuilder() {
        return new KilatOnHoldReasonComponentBuilder();
    }

    /**
     * Each ScreenInjector getter is treated as non-nullable. A null throws NullPointerException
     * with the given message when inject runs, not when the component is built.
     */
    private KilatCancellationInteractor getKilatCancellationInteractor() {
        return KilatOnHoldReasonCancellationInteractorFactory.provideKilatOnHoldReasonPresenter(
                kilatOnHoldReasonModule,
                fragment,
                Preconditions.checkNotNull(
                        screenInjector.getBookingRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getLocationProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getAnalyticsTracker(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getApiService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getFeatureToggles(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getErrorMapper(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getBookingMapper(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getCartMapper(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getConfigProvider(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built from the driver session, error handler and location provider; only
     * getOnHoldReasonUseCase uses it, and it gets a new one on each call.
     */
    private KilatLegEndpoint getKilatLegRepository() {
        return KilatOnHoldReasonDependenciesFactory.provideKilatOnHoldReasonDependencies(
                kilatOnHoldReasonModule,
                Preconditions.checkNotNull(
                        screenInjector.getDriverSession(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getErrorHandler(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getLocationProvider(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Receives the leg endpoint built just above, plus config, analytics and the booking, cart and
     * error mappers.
     */
    private OnHoldReasonUseCase getOnHoldReasonUseCase() {
        return KilatOnHoldReasonInteractorFactory.provideInteractor(
                kilatOnHoldReasonModule,
                Preconditions.checkNotNull(
                        screenInjector.getConfigProvider(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getAnalyticsTracker(),
                        "Cannot return null from a non-@Nullable component method"),
                getKilatLegRepository(),
                Preconditions.checkNotNull(
                        screenInjector.getBookingMapper(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getCartMapper(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        screenInjector.getErrorMapper(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls the two builders above, so each presenter gets its own interactor and use case
     * alongside the fragment and analytics tracker.
     */
    private KilatOnHoldReasonPresenter getKilatOnHoldReasonPresenter() {
        return KilatOnHoldReasonPresenterFactory.providePresenter(
                kilatOnHoldReasonModule,
                fragment,
                Preconditions.checkNotNull(
                        screenInjector.getAnalyticsTracker(),
                        "Cannot return null from a non-@Nullable component method"),
                getKilatCancellationInteractor(),
                getOnHoldReasonUseCase());
    }

    @Override
    public void inject(KilatOnHoldReasonFragment kilatOnHoldReasonFragment) {
        // The fragment returned by injectFragment is dropped; injection works by mutating the
        // instance passed in.
        injectFragment(kilatOnHoldReasonFragment);
    }

    /**
     * The presenter is set first and the booking router factory second, and the same instance is
     * returned.
     */
    private KilatOnHoldReasonFragment injectFragment(KilatOnHoldReasonFragment instance) {
        ReflectiveMembersInjector.injectMembers(
                instance, getKilatOnHoldReasonPresenter());
        KilatOnHoldReasonFragmentInjector.injectBookingRouterFactory(
                instance,
                Preconditions.checkNotNull(
                        screenInjector.getBookingRouterFactory(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the two required inputs. Setting one again overwrites the earlier value.
     */
    static final class KilatOnHoldReasonComponentBuilder
            implements KilatOnHoldReasonScreenInjector.Component.Builder {
        private KilatOnHoldReasonScreenInjector.ScreenInjector screenInjector;
        private KilatOnHoldReasonFragment fragment;

        private KilatOnHoldReasonComponentBuilder() {}

        @Override
        public KilatOnHoldReasonScreenInjector.Component.Builder fragment(
                KilatOnHoldReasonFragment fragment) {
            // The interface methods delegate to the concrete setters, which return this builder
            // type for chaining.
            return setFragment(fragment);
        }

        @Override
        public KilatOnHoldReasonScreenInjector.Component.Builder screenInjector(
                KilatOnHoldReasonScreenInjector.ScreenInjector i) {
            return setScreenInjector(i);
        }

        public KilatOnHoldReasonComponentBuilder setFragment(
                KilatOnHoldReasonFragment fragment) {
            // A null is rejected at once, before build is reached.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public KilatOnHoldReasonComponentBuilder setScreenInjector(
                KilatOnHoldReasonScreenInjector.ScreenInjector i) {
            screenInjector = Preconditions.checkNotNull(i);
            return this;
        }

        @Override
        public KilatOnHoldReasonScreenInjector.Component build() {
            // Throws if either input was never set, so a component never exists without both.
            Preconditions.checkBuilderRequirement(
                    fragment, KilatOnHoldReasonFragment.class);
            Preconditions.checkBuilderRequirement(
                    screenInjector,
                    KilatOnHoldReasonScreenInjector.ScreenInjector.class);
            // A new module is created for every component.
            return new KilatOnHoldReasonComponent(
                    new KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule(), screenInjector, fragment);
        }
    }
}
