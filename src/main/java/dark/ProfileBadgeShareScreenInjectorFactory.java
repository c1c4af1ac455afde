/*
 * Builds a profile badge share screen injector on demand: get delegates to provide, which takes
 * one value from each of three providers and passes them with the module to the static method,
 * where the module's result is checked for null.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.di.DriverRecognitionScreenInjectorModule;
import com.obvaria.driver.ulysses.recognition.share.di.ProfileBadgeShareScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProfileBadgeShareScreenInjectorFactory implements Factory {
    private Provider<DriverApi> driverApiProvider;
    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private DriverRecognitionScreenInjectorModule module;

    @Override
    public Object get() {
        return provide();
    }

    public ProfileBadgeShareScreenInjector provide() {
        // Each call asks the providers again, so their own scoping decides whether instances are
        // reused; the argument order matches the static method's parameters.
        return provideShareInjector(this.module, this.bookingRepositoryProvider.get(), this.driverApiProvider.get(), this.analyticsTrackerProvider.get());
    }

    public static ProfileBadgeShareScreenInjector provideShareInjector(DriverRecognitionScreenInjectorModule instance, DriverSessionRepository bookingRepository3, DriverApi driverApi, DriverAnalyticsTracker driverAnalyticsTracker) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of passing null on.
        return Preconditions.checkNotNull(instance.provideProfileBadgeShareInjector(bookingRepository3, driverApi, driverAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
