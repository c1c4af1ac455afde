/*
 * Builds the dependency graph for the vehicle submission details screen and injects it into the
 * fragment. The builder must receive both the fragment and a parent Dependencies object before
 * build() runs; build() then pairs them with a new Module. Each inject call assembles a fresh
 * chain (binder, then list view, then presenter), pulling the repository, Gson, analytics and
 * permissions from the parent. The finished presenter is handed to ReflectiveMembersInjector to be
 * set on the fragment.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.submissiondetails.di.VehicleSubmissionDetailsScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class VehicleSubmissionDetailsComponent implements VehicleSubmissionDetailsScreenInjector.Component {
    private final VehicleSubmissionDetailsFragment view;
    private final VehicleSubmissionDetailsScreenInjector.Dependencies parentComponent;
    private final VehicleSubmissionDetailsScreenInjector.Module module;

    /**
     * No result is cached here, so each call asks the factory again; every presenter built gets
     * its own binder and list view.
     */
    private SubmissionItemBinder provideSubmissionBinder() {
        return VehicleSubmissionDetailsBinderFactory.proxyProvideViewModelProvider(this.module, this.view);

    }

    private SubmissionListView provideSubmissionListView() {
        return VehicleSubmissionDetailsRouterFactory.proxyProvideRouter(this.module, this.view, this.provideSubmissionBinder());

    }

    /**
     * Every parent getter is wrapped in checkNotNull, so a parent that returns null fails with a
     * NullPointerException carrying this message at injection time instead of passing null into
     * the presenter.
     */
    private VehicleSubmissionDetailsPresenter provideSubmissionPresenter() {
        return SubmissionInteractorFactory.proxyProvidePresenter(this.module, this.view,
                Preconditions.checkNotNull(this.parentComponent.getSubmissionRepository(), "Cannot return null from a non-@Nullable component method"),
                this.provideSubmissionListView(),
                Preconditions.checkNotNull(this.parentComponent.getGson(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parentComponent.getPermissions(), "Cannot return null from a non-@Nullable component method"));
    }

    private VehicleSubmissionDetailsComponent(VehicleSubmissionDetailsScreenInjector.Module module,
            VehicleSubmissionDetailsScreenInjector.Dependencies parentComponent, VehicleSubmissionDetailsFragment view) {
        this.view = view;
        this.parentComponent = parentComponent;
        this.module = module;
    }

    /**
     * Collects the two required inputs; the Module is not settable and is always created in
     * build().
     */
    static final class VehicleSubmissionDetailsComponentBuilder implements VehicleSubmissionDetailsScreenInjector.Component.Builder {
        private VehicleSubmissionDetailsScreenInjector.Dependencies parent;
        private VehicleSubmissionDetailsFragment view;

        private VehicleSubmissionDetailsComponentBuilder() {
        }

        /**
         * Interface setter that delegates to the typed setter, which returns the concrete builder
         * so calls can be chained on it.
         */
        @Override
        public VehicleSubmissionDetailsScreenInjector.Component.Builder setDependencies(VehicleSubmissionDetailsScreenInjector.Dependencies dependencies) {
            return setParent(dependencies);
        }

        @Override
        public VehicleSubmissionDetailsScreenInjector.Component.Builder setFragment(VehicleSubmissionDetailsFragment fragment) {
            return setView(fragment);
        }

        public VehicleSubmissionDetailsComponentBuilder setView(VehicleSubmissionDetailsFragment submissionDetailsFragment) {
            // Rejects null at once, so a missing fragment is caught at the setter rather than only
            // in build().
            this.view = Preconditions.checkNotNull(submissionDetailsFragment);
            return this;
        }

        public VehicleSubmissionDetailsComponentBuilder setParent(VehicleSubmissionDetailsScreenInjector.Dependencies dependencies) {
            this.parent = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public VehicleSubmissionDetailsScreenInjector.Component build() {
            // Throws IllegalStateException if either setter was never called; the view is checked
            // before the parent.
            Preconditions.checkBuilderRequirement(this.view, VehicleSubmissionDetailsFragment.class);
            Preconditions.checkBuilderRequirement(this.parent, VehicleSubmissionDetailsScreenInjector.Dependencies.class);
            return new VehicleSubmissionDetailsComponent(new VehicleSubmissionDetailsScreenInjector.Module(), this.parent, this.view);
        }
    }

    public static VehicleSubmissionDetailsScreenInjector.Component.Builder builder() {
        return (new VehicleSubmissionDetailsComponentBuilder());
    }

    @Override
    public void inject(VehicleSubmissionDetailsFragment fragment) {
        // The fragment returned by injectView is discarded; injection works by side effect on the
        // passed instance.
        this.injectView(fragment);
    }

    private VehicleSubmissionDetailsFragment injectView(VehicleSubmissionDetailsFragment fragment) {
        ReflectiveMembersInjector.injectMembers(fragment, this.provideSubmissionPresenter());

        return fragment;
    }
}
