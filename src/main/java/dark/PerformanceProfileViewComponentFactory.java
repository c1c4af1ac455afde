/*
 * Produces the PerformanceProfileView for the driver profile fragment by passing the fragment and
 * a PerformanceProfilePresenter to the module's provideDriverProfileViewPresenter. get() reads
 * both values from providers, and DriverProfileScreenComponent calls the static method directly.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.profile.DriverProfileFragment;
import com.obvaria.driver.ulysses.recognition.profile.di.DriverProfileScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PerformanceProfileViewComponentFactory implements Factory {
    private Provider<DriverProfileFragment> fragmentProvider;
    private DriverProfileScreenInjector.DriverProfileScreenModule module;
    private Provider<PerformanceProfilePresenter> factoryProvider;

    @Override
    public PerformanceProfileView get() {
        return providePerformanceComponent(this.module, this.fragmentProvider.get(), this.factoryProvider.get());
    }

    public static PerformanceProfileView providePerformanceComponent(DriverProfileScreenInjector.DriverProfileScreenModule module, DriverProfileFragment factory, PerformanceProfilePresenter performancePresenter) {
        // A null result from the module raises a NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideDriverProfileViewPresenter(factory, performancePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
