/*
 * Dagger factory that, on each get(), obtains the photo picker fragment and an ItemsCallback from
 * providers. It then asks the screen module's provideNavigator for the ItemListView.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.photopicker.di.VehicleSubmissionPhotoPickerScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemListViewProvider implements Factory {
    private VehicleSubmissionPhotoPickerScreenInjector.Module screenModule;
    private Provider<ItemsCallback> viewModelProvider;
    private Provider<VehiclePhotoPickerFragment> resourcesProvider;

    @Override
    public Object get() {
        return createItemListView();
    }

    public ItemListView createItemListView() {
        return provideItemListView(this.screenModule, this.resourcesProvider.get(), this.viewModelProvider.get());
    }

    public static ItemListView provideItemListView(VehicleSubmissionPhotoPickerScreenInjector.Module module, VehiclePhotoPickerFragment vehiclePhotoPickerFragment, ItemsCallback itemsCallback) {
        // A null from the module fails fast with NullPointerException and the fixed message,
        // instead of being handed on as the ItemListView.
        return Preconditions.checkNotNull(module.provideNavigator(vehiclePhotoPickerFragment, itemsCallback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
