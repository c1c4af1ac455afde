/*
 * Wires a VehicleInfoFormFragment by hand in Dagger style. The builder takes the fragment and a
 * Dependencies object and rejects null at once. build then checks that both were set before making
 * the component with a fresh Module. inject gives the fragment a presenter through
 * ReflectiveMembersInjector, then a remote-config delegate taken from the dependencies' form
 * utils.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.VehicleInfoFormFragment;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.di.VehicleInfoFormScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class VehicleInfoFormComponent implements VehicleInfoFormScreenInjector.Component {
    private final VehicleInfoFormFragment fragment;
    private final VehicleInfoFormScreenInjector.Dependencies dependencies;
    private final VehicleInfoFormScreenInjector.Module module;

    /**
     * Setters may be called in any order or repeated, the last value winning, but build needs both
     * to have been set.
     */
    static final class VehicleInfoFormComponentBuilder implements VehicleInfoFormScreenInjector.Component.Builder {
        private VehicleInfoFormFragment fragment;
        private VehicleInfoFormScreenInjector.Dependencies dependencies;

        private VehicleInfoFormComponentBuilder() {
        }

        @Override
        public VehicleInfoFormScreenInjector.Component.Builder dependencies(VehicleInfoFormScreenInjector.Dependencies dependencies) {
            // A null argument throws NullPointerException here, at set time, rather than later at
            // build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public VehicleInfoFormScreenInjector.Component.Builder fragment(VehicleInfoFormFragment vehicleInfoFormFragment) {
            this.fragment = Preconditions.checkNotNull(vehicleInfoFormFragment);
            return this;
        }

        @Override
        public VehicleInfoFormScreenInjector.Component build() {
            // Throws IllegalStateException naming the missing type if either value was never set;
            // the fragment is checked first.
            Preconditions.checkBuilderRequirement(this.fragment, VehicleInfoFormFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, VehicleInfoFormScreenInjector.Dependencies.class);
            // Each component gets its own new Module, since the builder has no setter for one.
            return new VehicleInfoFormComponent(new VehicleInfoFormScreenInjector.Module(), this.dependencies, this.fragment);
        }
    }

    /**
     * Only way to create the component, as its constructor is private.
     */
    public static VehicleInfoFormScreenInjector.Component.Builder builder() {
        return new VehicleInfoFormComponentBuilder();
    }

    private VehicleInfoFormComponent(VehicleInfoFormScreenInjector.Module module, VehicleInfoFormScreenInjector.Dependencies dependencies, VehicleInfoFormFragment vehicleInfoFormFragment) {
        this.fragment = vehicleInfoFormFragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    @Override
    public void inject(VehicleInfoFormFragment vehicleInfoFormFragment) {
        // The fragment is filled in place; the returned reference from the helper is dropped.
        injectVehicleInfoFormFragment(vehicleInfoFormFragment);
    }

    /**
     * Makes a new presenter on each call, bound to the fragment given to the builder, not the one
     * passed to inject. getRepository() must not return null, or this throws with the message shown.
     */
    private VehicleInfoFormPresenter vehicleDetailsPresenter() {
        return VehicleInfoFormPresenterFactory.providePresenter(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private VehicleInfoFormFragment injectVehicleInfoFormFragment(VehicleInfoFormFragment vehicleInfoFormFragment) {
        // A fresh presenter is made on every inject and set before the delegate, so a null
        // getRepository throws before anything is set.
        ReflectiveMembersInjector.injectPresenter(vehicleInfoFormFragment, vehicleDetailsPresenter());
        // A null getFormUtils throws NullPointerException with this message after the presenter is
        // already in place, leaving only the presenter set.
        VehicleInfoFormFragmentMembersInjector.injectRemoteConfigDelegate(vehicleInfoFormFragment, Preconditions.checkNotNull(this.dependencies.getFormUtils(), "Cannot return null from a non-@Nullable component method"));
        return vehicleInfoFormFragment;
    }
}
