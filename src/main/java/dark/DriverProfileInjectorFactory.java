/*
 * Supplies the driver profile screen injector. get() runs createInjector, which reads six
 * dependencies from their providers and forwards them with the recognition module to the static
 * provideInjector. provideInjector passes them to the module's provideDriverProfileInjector and
 * throws if that returns null, so callers never receive a null injector.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.di.DriverRecognitionScreenInjectorModule;
import com.obvaria.driver.ulysses.recognition.profile.di.DriverProfileScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DriverProfileInjectorFactory implements Factory<DriverProfileScreenInjector> {

    private DriverRecognitionScreenInjectorModule module;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<DriverApi> apiProvider;
    private Provider<BadgeTracker> trackerProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<PerformanceProfilePresenter> presenterProvider;
    private Provider<RootNavigator> navigatorProvider;

    public DriverProfileScreenInjector createInjector() {
        // The argument order must match provideInjector. The PerformanceProfilePresenter is passed in
        // the slot named qualityRepository.
        return DriverProfileInjectorFactory.provideInjector(module, bookingRepositoryProvider.get(), apiProvider.get(), trackerProvider.get(), featureTogglesProvider.get(), presenterProvider.get(), navigatorProvider.get());
    }

    /**
     * This is static so that a caller holding already-resolved dependencies can build the injector
     * without provider objects. The parameter named bookingRepository3 receives the
     * DriverSessionRepository.
     */
    public static DriverProfileScreenInjector provideInjector(DriverRecognitionScreenInjectorModule module, DriverSessionRepository bookingRepository3, DriverApi api, BadgeTracker badgeTracker, FeatureToggles featureToggles, PerformanceProfilePresenter qualityRepository, RootNavigator rootNavigator) {
        // The NullPointerException carries the message given here, which names the non-@Nullable
        // @Provides contract.
        return Preconditions.checkNotNull(module.provideDriverProfileInjector(bookingRepository3, api, badgeTracker, featureToggles, qualityRepository, rootNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DriverProfileScreenInjector get() {
        return this.createInjector();
    }
}
