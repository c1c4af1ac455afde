/*
 * Supplies the PerformanceProfileView2 that DriverProfilePresenter consults, built by the module's
 * provideDriverProfileViewModel from the fragment alone; DriverProfileScreenComponent calls the
 * static form directly.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.profile.DriverProfileFragment;
import com.obvaria.driver.ulysses.recognition.profile.di.DriverProfileScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PerformanceProfileViewProvider implements Factory {
    private Provider<DriverProfileFragment> fragmentProvider;
    private DriverProfileScreenInjector.DriverProfileScreenModule module;

    @Override
    public PerformanceProfileView2 get() {
        return provideView(this.module, this.fragmentProvider.get());
    }

    public static PerformanceProfileView2 provideView(DriverProfileScreenInjector.DriverProfileScreenModule module, DriverProfileFragment fragment) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideDriverProfileViewModel(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
