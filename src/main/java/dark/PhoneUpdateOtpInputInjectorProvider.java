/*
 * Supplies the OTP input screen injector the same way the phone-number input provider does. get
 * and newInjector pull a use case, repository, resources and analytics tracker from their
 * providers and pass them, with the module, to the static provideInjector. provideInjector calls
 * provideOtpInputScreenInjector and throws if the result is null.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateScreenInjectorModule;
import com.obvaria.driver.ulysses.phoneUpdate.otpInput.di.PhoneUpdateOtpInputScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneUpdateOtpInputInjectorProvider implements Factory {
    private PhoneUpdateScreenInjectorModule module;

    private Provider<PhoneUpdateUsecase> usecaseProvider;

    private Provider<DriverSessionRepository> repositoryProvider;

    private Provider<AppResourceProvider> resourcesProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return newInjector();
    }

    public PhoneUpdateOtpInputScreenInjector newInjector() {
        // All four providers are read on every call, in parameter order, so no injector is cached
        // here.
        return provideInjector(module, usecaseProvider.get(), repositoryProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    }

    public static PhoneUpdateOtpInputScreenInjector provideInjector(PhoneUpdateScreenInjectorModule module, PhoneUpdateUsecase usecase, DriverSessionRepository repository, AppResourceProvider resourceProvider, DriverAnalyticsTracker analytics) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideOtpInputScreenInjector(usecase, repository, resourceProvider, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
