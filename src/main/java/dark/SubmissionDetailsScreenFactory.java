/*
 * Supplies the submission details screen injector for dependency injection. get() reads four
 * providers and passes their values, with the module, to the module's provide method. A null
 * result becomes a NullPointerException with the given message.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import com.obvaria.driver.ulysses.vehiclesubmission.v2.submissiondetails.di.VehicleSubmissionDetailsScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SubmissionDetailsScreenFactory implements Factory {
    private Provider<VehicleSubmissionUseCase> useCaseProvider;
    private VehicleSubmissionModule module;
    private Provider<AppResourceProvider> repositoryProvider;
    private Provider<DriverAnalyticsTracker> navigatorProvider;
    private Provider<VehicleResources> vehicleResourcesProvider;

    @Override
    public Object get() {
        return createScreen();
    }

    public VehicleSubmissionDetailsScreenInjector createScreen() {
        // Each call reads every provider again; arguments follow the module method's parameter
        // order, not field order.
        return provideScreen(module, useCaseProvider.get(), repositoryProvider.get(), navigatorProvider.get(), vehicleResourcesProvider.get());
    }

    /**
     * Static, so it can be called with values directly, without a factory instance.
     */
    public static VehicleSubmissionDetailsScreenInjector provideScreen(final VehicleSubmissionModule vehicleSubmissionModule, final VehicleSubmissionUseCase vehicleSubmissionUseCase, final AppResourceProvider resourceProvider2, final DriverAnalyticsTracker driverAnalyticsTracker, final VehicleResources vehicleResources) {
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideVehicleSubmissionDetailsScreenInjector(vehicleSubmissionUseCase, resourceProvider2, driverAnalyticsTracker, vehicleResources), "Cannot return null from a non-@Nullable @Provides method");
    }
}
