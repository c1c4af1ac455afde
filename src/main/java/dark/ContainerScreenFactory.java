/*
 * Supplies the vehicle submission container screen injector by passing one DriverAnalyticsTracker
 * from its provider to the module. get(), createScreen and the static provideContainerScreen form
 * a single chain, and each call asks the provider again.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionContainerScreenInjector;
import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContainerScreenFactory implements Factory {
    private Provider<DriverAnalyticsTracker> navigatorProvider;
    private VehicleSubmissionModule module;

    @Override
    public Object get() {
        return createScreen();
    }

    public VehicleSubmissionContainerScreenInjector createScreen() {
        return provideContainerScreen(module, navigatorProvider.get());
    }

    public static VehicleSubmissionContainerScreenInjector provideContainerScreen(final VehicleSubmissionModule vehicleSubmissionModule, final DriverAnalyticsTracker driverAnalyticsTracker) {
        // A null injector from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideVehicleSubmissionContainerScreenInjector(driverAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
