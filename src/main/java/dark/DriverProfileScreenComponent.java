/*
 * Wires the driver profile screen's objects for one DriverProfileFragment. The nested builder
 * collects the fragment and the external Dependencies, and build() creates the component with a
 * new DriverProfileScreenModule. inject() then builds a presenter and a performance view component
 * from the module, the fragment and the dependency getters, and writes both into the fragment.
 * Nothing is cached, so every inject call creates fresh objects.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.profile.DriverProfileFragment;
import com.obvaria.driver.ulysses.recognition.profile.di.DriverProfileScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DriverProfileScreenComponent implements DriverProfileScreenInjector.Component {
    private final DriverProfileFragment fragment;
    private final DriverProfileScreenInjector.Dependencies dependencies;
    private final DriverProfileScreenInjector.DriverProfileScreenModule module;

    /**
     * Both setters reject null at once, and build() also fails if either value was never set.
     */
    static final class DriverProfileScreenComponentBuilder implements DriverProfileScreenInjector.Component.Builder {
        private DriverProfileScreenInjector.Dependencies dependencies;
        private DriverProfileFragment fragment;

        /**
         * Private, so instances come only from DriverProfileScreenComponent.builder().
         */
        private DriverProfileScreenComponentBuilder() {
        }

        /**
         * Interface method that forwards to the typed setter, so chaining works through either
         * signature.
         */
        public DriverProfileScreenInjector.Component.Builder dependencies(DriverProfileScreenInjector.Dependencies dependencies) {
            return setDependencies(dependencies);
        }

        public DriverProfileScreenInjector.Component.Builder fragment(DriverProfileFragment driverProfileFragment) {
            return setFragment(driverProfileFragment);
        }

        public DriverProfileScreenComponentBuilder setFragment(DriverProfileFragment driverProfileFragment) {
            this.fragment = Preconditions.checkNotNull(driverProfileFragment);
            return this;
        }

        public DriverProfileScreenComponentBuilder setDependencies(DriverProfileScreenInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public DriverProfileScreenInjector.Component build() {
            // Each check throws IllegalStateException naming the missing class if its value was
            // never set. The fragment is checked first.
            Preconditions.checkBuilderRequirement(this.fragment, DriverProfileFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, DriverProfileScreenInjector.Dependencies.class);
            // The module is created here rather than supplied, so each component owns its own
            // module.
            return new DriverProfileScreenComponent(new DriverProfileScreenInjector.DriverProfileScreenModule(), this.dependencies, this.fragment);
        }
    }

    /**
     * Only stores the pieces; no objects are built until inject runs.
     */
    private DriverProfileScreenComponent(DriverProfileScreenInjector.DriverProfileScreenModule driverProfileScreenModule, DriverProfileScreenInjector.Dependencies dependencies, DriverProfileFragment driverProfileFragment) {
        this.fragment = driverProfileFragment;
        this.dependencies = dependencies;
        this.module = driverProfileScreenModule;
    }

    public static DriverProfileScreenInjector.Component.Builder builder() {
        return new DriverProfileScreenComponentBuilder();
    }

    @Override
    public void inject(DriverProfileFragment driverProfileFragment) {
        injectFragment(driverProfileFragment);
    }

    /**
     * Built anew for every presenter request. The result goes into the presenter, not into the
     * fragment.
     */
    private PerformanceProfileView2 providePerformanceProfileView() {
        return PerformanceProfileViewProvider.provideView(this.module, this.fragment);
    }

    private DriverProfilePresenter providePresenter() {
        // Every value read from Dependencies is null-checked before providePresenter is called, so
        // a getter returning null stops injection with a NullPointerException. The values are
        // passed by position in the order providePresenter declares.
        return DriverProfilePresenterFactory.providePresenter(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRecognitionRepository(), "Cannot return null from a non-@Nullable component method"), providePerformanceProfileView(), Preconditions.checkNotNull(this.dependencies.getTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    }

    private PerformanceProfileView providePerformanceProfileViewComponent() {
        // The performance presenter dependency must be non-null too.
        return PerformanceProfileViewComponentFactory.providePerformanceComponent(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.getPerformancePresenter(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter is set through ReflectiveMembersInjector before the performance component is
     * assigned. The same fragment is returned.
     */
    private DriverProfileFragment injectFragment(DriverProfileFragment driverProfileFragment) {
        ReflectiveMembersInjector.injectPresenter(driverProfileFragment, providePresenter());
        DriverProfileFragmentInjector.injectPerformanceComponent(driverProfileFragment, providePerformanceProfileViewComponent());
        return driverProfileFragment;
    }
}
