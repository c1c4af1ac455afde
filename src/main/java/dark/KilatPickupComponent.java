/*
 * Wires the Kilat pickup screen. The Builder collects the fragment and a PickupDependencies
 * object, and build refuses to continue unless both are set, then pairs them with a new
 * KilatPickupModule. Each inject call builds a fresh chain: a repository, then the leg use case on
 * top of it, then the controller on top of that. The controller and three more dependencies are
 * then stored into the fragment. Every value taken from PickupDependencies is null-checked, so a
 * null getter result makes injection fail with a NullPointerException.
 */
package dark;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.pickup.kilat.KilatPickupFragment;
import com.obvaria.driver.ulysses.pickup.kilat.di.KilatPickupScreenInjector;
import dagger.Component;

public final class KilatPickupComponent implements KilatPickupScreenInjector.Component {
    private final KilatPickupFragment fragment;

    private final PickupDependencies dependencies;

    private final KilatPickupScreenInjector.KilatPickupModule module;

    private KilatPickupComponent(
        KilatPickupScreenInjector.KilatPickupModule module,
        PickupDependencies dependencies,
        KilatPickupFragment fragment
    ) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static KilatPickupScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * The data source is passed as the route API argument. createPresenter calls this anew each
     * time, so injections never share a repository.
     */
    private KilatLegRepository createRepository() {
        return KilatLegRepositoryFactory.provideRepository(module,
                checkNotNull(dependencies.getDataSource(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"));
    }

    private KilatPickupLegUseCase createPresenter() {
        return KilatPickupLegUseCaseFactory.providePresenter(module,
                createRepository(),
                checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
                checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The controller gets the fragment held by this component, not the instance passed to inject,
     * so injecting a different fragment still gives it a controller bound to the builder's
     * fragment.
     */
    private KilatCourierPresenter createController() {
        return ControllerFactory.provideController(module,
                fragment,
                checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                createPresenter());
    }

    @Override
    public void inject(KilatPickupFragment instance) {
        injectMembers(instance);
    }

    private KilatPickupFragment injectMembers(KilatPickupFragment instance) {

        // The controller is set first through ReflectiveMembersInjector; the other three fields go
        // through KilatPickupFragmentMembersInjector.
        ReflectiveMembersInjector.inject(instance, createController());
        KilatPickupFragmentMembersInjector.injectBookingRouterFactory(instance,
                checkNotNull(dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        KilatPickupFragmentMembersInjector.injectAnalyticsHelper(instance,
                checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        KilatPickupFragmentMembersInjector.injectHelpLineNumberUseCase(instance,
                checkNotNull(dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class Builder implements KilatPickupScreenInjector.Component.Builder {
        private KilatPickupFragment fragment;

        private PickupDependencies dependencies;

        private Builder() {
        }

        @Override
        public KilatPickupScreenInjector.Component.Builder setDependencies(PickupDependencies dependencies) {
            return bindDependencies(dependencies);
        }

        @Override
        public KilatPickupScreenInjector.Component.Builder setFragment(KilatPickupFragment fragment) {
            return bindFragment(fragment);
        }

        @Override
        public KilatPickupScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException when either field is still
            // null, so setFragment and setDependencies must both be called before build.
            checkBuilderRequirement(fragment, KilatPickupFragment.class);
            checkBuilderRequirement(dependencies, PickupDependencies.class);
            // Every build creates its own module instance; the builder offers no way to pass one
            // in.
            return new KilatPickupComponent(
            new KilatPickupScreenInjector.KilatPickupModule(), dependencies, fragment);
        }

        public Builder bindFragment(KilatPickupFragment instance) {
            // Null is rejected here straight away rather than at build time.
            this.fragment = checkNotNull(instance);
            return this;
        }

        public Builder bindDependencies(PickupDependencies instance) {
            this.dependencies = checkNotNull(instance);
            return this;
        }
    }
}
