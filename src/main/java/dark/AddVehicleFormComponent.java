/*
 * Dagger component for the add-vehicle form screen. The builder collects the fragment and the
 * screen's Dependencies. The constructor wires a fragment instance provider into a cached
 * SubmissionEntity provider. inject then builds a VehicleSubmissionPresenter and places it on the
 * fragment. build must succeed before inject can run, since createPresenter reads the provider set
 * in initialize and the dependency object stored by the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.addvehicleform.di.AddNewVehicleFormScreenInjector;
import dagger.Component;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddVehicleFormComponent implements AddNewVehicleFormScreenInjector.Component {
    private Provider<AddVehicleSubmissionFragment> formComponentProvider;
    /**
     * Wrapped in DoubleCheck, so every presenter created by this component shares one
     * SubmissionEntity, created lazily on the first get.
     */
    private Provider<SubmissionEntity> presenterProvider;
    private final AddNewVehicleFormScreenInjector.Module module;
    private final AddVehicleSubmissionFragment presenter;
    private final AddNewVehicleFormScreenInjector.Dependencies formComponent;

    /**
     * Both fragment and dependencies must be set before build. The interface setters forward to
     * the fluent ones, so both paths go through the same null check.
     */
    static final class Builder implements AddNewVehicleFormScreenInjector.Component.Builder {
        private AddVehicleSubmissionFragment fragment;
        private AddNewVehicleFormScreenInjector.Dependencies dependencies;

        @Override
        public AddNewVehicleFormScreenInjector.Component.Builder setDependencies(AddNewVehicleFormScreenInjector.Dependencies dependencies) {
            return dependencies(dependencies);
        }

        @Override
        public AddNewVehicleFormScreenInjector.Component.Builder setFragment(AddVehicleSubmissionFragment view) {
            return fragment(view);
        }

        private Builder() {
        }

        public Builder fragment(AddVehicleSubmissionFragment view) {
            // A null fragment fails here with a NullPointerException when it is set, before build
            // is reached.
            this.fragment = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder dependencies(AddNewVehicleFormScreenInjector.Dependencies formComponent) {
            this.dependencies = Preconditions.checkNotNull(formComponent);
            return this;
        }

        @Override
        public AddNewVehicleFormScreenInjector.Component build() {
            // A missing fragment or dependencies object makes build throw IllegalStateException.
            // Each built component gets its own new Module.
            Preconditions.checkBuilderRequirement(this.fragment, AddVehicleSubmissionFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, AddNewVehicleFormScreenInjector.Dependencies.class);
            return new AddVehicleFormComponent(new AddNewVehicleFormScreenInjector.Module(), this.dependencies, this.fragment);
        }
    }

    public static AddNewVehicleFormScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Each dependency getter is null-checked, so a Dependencies implementation returning null
     * fails here with NullPointerException before the presenter is made. The SubmissionEntity
     * provider is passed unresolved, leaving the presenter to decide when the entity is created.
     */
    private VehicleSubmissionPresenter createPresenter() {
        return AddVehicleFormPresenterFactory.proxyProvideFormPresenter(this.module, this.presenter,
                Preconditions.checkNotNull(this.formComponent.getFormRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.formComponent.getRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.formComponent.getTracker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.formComponent.getDispatcher(), "Cannot return null from a non-@Nullable component method"),
                this.presenterProvider,
                Preconditions.checkNotNull(this.formComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    }

    private void initialize(AddNewVehicleFormScreenInjector.Module formModule, AddNewVehicleFormScreenInjector.Dependencies formComponent, AddVehicleSubmissionFragment presenter) {
        // The fragment becomes a constant provider, so the module factory can take it as a
        // Provider like any other binding.
        this.formComponentProvider = InstanceFactory.create(presenter);
        this.presenterProvider = DoubleCheck.provider(VehicleFormModuleFactory.create(formModule, this.formComponentProvider));
    }

    private AddVehicleSubmissionFragment injectAddVehicleSubmissionFragment(AddVehicleSubmissionFragment instance) {
        // A new presenter is built on every inject call; only the SubmissionEntity behind it is
        // shared across calls.
        ReflectiveMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private AddVehicleFormComponent(AddNewVehicleFormScreenInjector.Module formModule, AddNewVehicleFormScreenInjector.Dependencies formComponent, AddVehicleSubmissionFragment presenter) {
        this.presenter = presenter;
        this.formComponent = formComponent;
        this.module = formModule;
        // Runs after the fields are assigned, though it reads only its parameters;
        // presenterProvider stays null until it returns.
        initialize(formModule, formComponent, presenter);
    }

    @Override
    public void inject(AddVehicleSubmissionFragment fragment) {
        injectAddVehicleSubmissionFragment(fragment);
    }
}
