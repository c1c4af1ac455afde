/*
 * Supplies the phone-number input screen injector to a dependency graph. The constructor stores a
 * module and four providers. Each call to get or newInjector pulls a fresh value from every
 * provider and hands them, with the module, to the static provideInjector. provideInjector asks
 * the module to build the injector and rejects a null result. The static method can also be called
 * directly with values that are already resolved, without going through the providers.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateScreenInjectorModule;
import com.obvaria.driver.ulysses.phoneUpdate.phoneInput.di.PhoneNumberInputScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneNumberInputInjectorProvider implements Factory {
    /**
     * Kept as given and reused for every injector built by this instance; the providers, not the
     * module, supply the per-call inputs.
     */
    private PhoneUpdateScreenInjectorModule module;

    private Provider<PhoneUpdateUsecase> usecaseProvider;

    private Provider<DriverSessionRepository> repositoryProvider;

    private Provider<AppResourceProvider> resourcesProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    public PhoneNumberInputInjectorProvider(PhoneUpdateScreenInjectorModule module, Provider<PhoneUpdateUsecase> usecaseProvider, Provider<DriverSessionRepository> repositoryProvider, Provider<AppResourceProvider> resourcesProvider, Provider<DriverAnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.usecaseProvider = usecaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return newInjector();
    }

    public PhoneNumberInputScreenInjector newInjector() {
        // Providers are read in the order use case, repository, resources, analytics on every
        // call. Nothing is cached here, so whether instances are shared depends only on the
        // providers passed in.
        return provideInjector(module, usecaseProvider.get(), repositoryProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    }

    public static PhoneNumberInputScreenInjector provideInjector(PhoneUpdateScreenInjectorModule module, PhoneUpdateUsecase usecase, DriverSessionRepository repository, AppResourceProvider resourceProvider, DriverAnalyticsTracker analytics) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never get a null injector from here.
        return Preconditions.checkNotNull(module.provideNumberInputScreenInjector(usecase, repository, resourceProvider, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
