/*
 * Builds a PhotoPickerPresenter for vehicle photo picking: each get() pulls one value from each of
 * six providers and passes them with the screen module to providePhotoPickerPresenter, which
 * null-checks the module's result.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.photopicker.di.VehicleSubmissionPhotoPickerScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenControllerProvider implements Factory {
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<FormConfigService> dataSourceProvider;
    private Provider<ItemListView> itemListViewProvider;
    private VehicleSubmissionPhotoPickerScreenInjector.Module screenModule;
    private Provider<AppResourceProvider> trackerProvider;
    private Provider<VehiclePhotoPickerFragment> resourcesProvider;
    private Provider<VehicleResources> useCaseProvider;

    @Override
    public Object get() {
        return createController();
    }

    public PhotoPickerPresenter createController() {
        // Arguments follow the parameter types, not the field names: resourcesProvider supplies
        // the VehiclePhotoPickerFragment, trackerProvider the AppResourceProvider and
        // useCaseProvider the VehicleResources.
        return providePhotoPickerPresenter(this.screenModule, this.resourcesProvider.get(), this.dataSourceProvider.get(), this.trackerProvider.get(), this.analyticsProvider.get(), this.useCaseProvider.get(), this.itemListViewProvider.get());
    }

    public static PhotoPickerPresenter providePhotoPickerPresenter(VehicleSubmissionPhotoPickerScreenInjector.Module module, VehiclePhotoPickerFragment vehiclePhotoPickerFragment, FormConfigService formConfigService, AppResourceProvider resourceProvider2, DriverAnalyticsTracker driverAnalyticsTracker, VehicleResources vehicleResources, ItemListView itemListView) {
        // Throws NullPointerException with this message if the module's @Provides method returns
        // null.
        return Preconditions.checkNotNull(module.providePhotoPickerPresenter(vehiclePhotoPickerFragment, formConfigService, resourceProvider2, driverAnalyticsTracker, vehicleResources, itemListView), "Cannot return null from a non-@Nullable @Provides method");
    }
}
