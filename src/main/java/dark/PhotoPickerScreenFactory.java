/*
 * Supplies the photo picker screen injector for dependency injection. get() reads four providers
 * and passes their values, with the module, to the module's provide method. A null result becomes
 * a NullPointerException with the given message.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.photopicker.di.VehicleSubmissionPhotoPickerScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PhotoPickerScreenFactory implements Factory {
    private Provider<FormConfigService> formConfigServiceProvider;
    private Provider<VehicleResources> vehicleResourcesProvider;
    private VehicleSubmissionModule module;
    private Provider<DriverAnalyticsTracker> navigatorProvider;
    private Provider<AppResourceProvider> repositoryProvider;

    @Override
    public Object get() {
        return createScreen();
    }

    public VehicleSubmissionPhotoPickerScreenInjector createScreen() {
        // Providers are read on every call in the module method's parameter order, which differs
        // from field order.
        return providePhotoPickerScreen(module, repositoryProvider.get(), formConfigServiceProvider.get(), navigatorProvider.get(), vehicleResourcesProvider.get());
    }

    /**
     * Static, so it can be called with values directly, without a factory instance.
     */
    public static VehicleSubmissionPhotoPickerScreenInjector providePhotoPickerScreen(final VehicleSubmissionModule vehicleSubmissionModule, final AppResourceProvider resourceProvider2, final FormConfigService formConfigService, final DriverAnalyticsTracker driverAnalyticsTracker, final VehicleResources vehicleResources) {
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideVehicleSubmissionPhotoPickerScreenInjector(resourceProvider2, formConfigService, driverAnalyticsTracker, vehicleResources), "Cannot return null from a non-@Nullable @Provides method");
    }
}
