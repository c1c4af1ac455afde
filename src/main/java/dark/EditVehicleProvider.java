/*
 * Supplies an EditVehicleViewModel by combining the screen fragment and the analytics tracker from
 * two providers with the factory method of the container screen's nested module.
 * VehicleSubmissionComponent calls the static provideEditVehicle directly with ready instances.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionContainerScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class EditVehicleProvider implements Factory {
    private Provider<DriverAnalyticsTracker> navigatorProvider;
    private VehicleSubmissionContainerScreenInjector.VehicleSubmissionModule module;
    private Provider<VehicleSubmissionFragment> containerProvider;

    @Override
    public Object get() {
        return createEditVehicle();
    }

    public EditVehicleViewModel createEditVehicle() {
        // The fragment comes first, then the tracker, matching provideEditVehicle's parameters.
        return provideEditVehicle(module, containerProvider.get(), navigatorProvider.get());
    }

    public static EditVehicleViewModel provideEditVehicle(final VehicleSubmissionContainerScreenInjector.VehicleSubmissionModule vehicleSubmissionModule, final VehicleSubmissionFragment vehicleSubmissionFragment, final DriverAnalyticsTracker driverAnalyticsTracker) {
        // A null view model from the module fails at once with NullPointerException.
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideEditVehicleViewModel(vehicleSubmissionFragment, driverAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
