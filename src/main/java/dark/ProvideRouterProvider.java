/*
 * Supplies the photo picker router. getRouter reads the fragment from fragmentProvider and passes
 * it with the module to the static provideRouter, which the component also calls directly. That
 * static method calls the module's provideViewModelProvider and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.photopicker.di.VehicleSubmissionPhotoPickerScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRouterProvider implements Factory {
    private Provider<VehiclePhotoPickerFragment> fragmentProvider;
    private VehicleSubmissionPhotoPickerScreenInjector.Module module;

    @Override
    public Object get() {
        return this.getRouter();
    }

    /**
     * Asks fragmentProvider for the fragment on each call, so each get builds a new router through
     * the module.
     */
    public BookingSummaryMap<OnBoardingItem, Spotlight.Target2> getRouter() {
        return provideRouter(this.module, this.fragmentProvider.get());
    }

    public static BookingSummaryMap<OnBoardingItem, Spotlight.Target2> provideRouter(VehicleSubmissionPhotoPickerScreenInjector.Module module, VehiclePhotoPickerFragment fragment) {
        return Preconditions.checkNotNull(module.provideViewModelProvider(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
