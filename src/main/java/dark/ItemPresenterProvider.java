/*
 * Dagger factory that, on each get(), takes the photo picker fragment and the
 * OnBoardingItem-to-target mapper from their providers. The screen module's provideStore then
 * builds the ItemsCallback from them.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.photopicker.di.VehicleSubmissionPhotoPickerScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemPresenterProvider implements Factory {
    private VehicleSubmissionPhotoPickerScreenInjector.Module screenModule;
    private Provider<BookingSummaryMap<OnBoardingItem, Spotlight.Target2>> viewHolderMapperProvider;
    private Provider<VehiclePhotoPickerFragment> resourcesProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ItemsCallback createPresenter() {
        // The fragment is passed first and the mapper second, matching provideStore's parameter
        // order.
        return providePresenter(this.screenModule, this.resourcesProvider.get(), this.viewHolderMapperProvider.get());
    }

    public static ItemsCallback providePresenter(VehicleSubmissionPhotoPickerScreenInjector.Module module, VehiclePhotoPickerFragment vehiclePhotoPickerFragment, BookingSummaryMap<OnBoardingItem, Spotlight.Target2> bookingSummaryMap) {
        // A null from provideStore becomes a NullPointerException with the fixed message.
        return Preconditions.checkNotNull(module.provideStore(vehiclePhotoPickerFragment, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
