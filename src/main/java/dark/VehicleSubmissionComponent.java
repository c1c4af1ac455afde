/*
 * Injects a VehicleSubmissionFragment. Its Builder collects the fragment and the parent component,
 * both required, and build() creates the component with a fresh module. injectMembers builds an
 * EditVehicleViewModel from the module, the stored fragment and the parent's analytics tracker. It
 * then sets that view model on the fragment it was given through ReflectiveMembersInjector.
 * Nothing is cached, so each injectMembers call creates a new view model.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionContainerScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class VehicleSubmissionComponent implements VehicleSubmissionContainerScreenInjector.Component {
    private final VehicleSubmissionFragment screenProvider;
    private final VehicleSubmissionContainerScreenInjector.ParentComponent parentComponent;
    private final VehicleSubmissionContainerScreenInjector.VehicleSubmissionModule module;

    private VehicleSubmissionComponent(final VehicleSubmissionContainerScreenInjector.VehicleSubmissionModule vehicleSubmissionModule, final VehicleSubmissionContainerScreenInjector.ParentComponent vehicleSubmissionContainerScreenInjector, final VehicleSubmissionFragment vehicleSubmissionFragment) {
        this.screenProvider = vehicleSubmissionFragment;
        this.parentComponent = vehicleSubmissionContainerScreenInjector;
        this.module = vehicleSubmissionModule;
    }

    public static VehicleSubmissionContainerScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private EditVehicleViewModel createEditVehicleScreen() {
        // The parent's tracker must be non-null, or a NullPointerException with this message is
        // thrown before the view model is built.
        return EditVehicleProvider.provideEditVehicle(module, screenProvider, Preconditions.checkNotNull(parentComponent.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void injectMembers(final VehicleSubmissionFragment vehicleSubmissionFragment) {
        injectScreen(vehicleSubmissionFragment);
    }

    private VehicleSubmissionFragment injectScreen(final VehicleSubmissionFragment vehicleSubmissionFragment) {
        // The view model is built from the fragment given to the builder, while the value is
        // injected into the fragment passed here.
        ReflectiveMembersInjector.injectViewModel(vehicleSubmissionFragment, createEditVehicleScreen());
        return vehicleSubmissionFragment;
    }
    static final class Builder implements VehicleSubmissionContainerScreenInjector.Component.Builder {
        private VehicleSubmissionContainerScreenInjector.ParentComponent parentComponentInstance;
        private VehicleSubmissionFragment screenInstance;

        private Builder() {

        }

        @Override
        public VehicleSubmissionContainerScreenInjector.Component.Builder screen(final VehicleSubmissionFragment vehicleSubmissionFragment) {
            return setScreen(vehicleSubmissionFragment);
        }

        @Override
        public VehicleSubmissionContainerScreenInjector.Component.Builder parentComponent(final VehicleSubmissionContainerScreenInjector.ParentComponent vehicleSubmissionContainerScreenInjector) {
            return setParentComponent(vehicleSubmissionContainerScreenInjector);
        }

        public Builder setScreen(final VehicleSubmissionFragment vehicleSubmissionFragment) {
            // Setters reject null at once with a NullPointerException rather than waiting for
            // build().
            screenInstance = Preconditions.checkNotNull(vehicleSubmissionFragment);
            return this;
        }

        public Builder setParentComponent(final VehicleSubmissionContainerScreenInjector.ParentComponent vehicleSubmissionContainerScreenInjector) {
            parentComponentInstance = Preconditions.checkNotNull(vehicleSubmissionContainerScreenInjector);
            return this;
        }

        @Override
        public VehicleSubmissionContainerScreenInjector.Component build() {
            // Dagger throws IllegalStateException here if either setter was never called.
            Preconditions.checkBuilderRequirement(screenInstance, VehicleSubmissionFragment.class);
            Preconditions.checkBuilderRequirement(parentComponentInstance, VehicleSubmissionContainerScreenInjector.ParentComponent.class);
            // A new module is created on each build, so components share no module state.
            return new VehicleSubmissionComponent(new VehicleSubmissionContainerScreenInjector.VehicleSubmissionModule(), parentComponentInstance, screenInstance);
        }
    }
}
