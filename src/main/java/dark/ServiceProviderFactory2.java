/*
 * Supplies a PhoneFormatter for injection by passing a PulsaHost from its provider to the module's
 * providePhoneFormatter. create() or the constructor fixes the module and provider. Each get()
 * calls the static provideService, which throws a NullPointerException with the given message if
 * the module returns null.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory2 implements Factory {
    private final PulsaModule module;
    private final Provider<PulsaRouter.PulsaHost> routerProvider;

    public ServiceProviderFactory2(PulsaModule pulsaModule, Provider<PulsaRouter.PulsaHost> provider) {
        this.module = pulsaModule;
        this.routerProvider = provider;
    }

    @Override
    public Object get() {
        return newService();
    }

    public PhoneFormatter newService() {
        // The host is fetched from the provider on every call, so each call builds the formatter
        // from the provider's current value.
        return provideService(this.module, this.routerProvider.get());
    }

    public static ServiceProviderFactory2 create(PulsaModule pulsaModule, Provider<PulsaRouter.PulsaHost> provider) {
        return new ServiceProviderFactory2(pulsaModule, provider);
    }

    public static PhoneFormatter provideService(PulsaModule pulsaModule, PulsaRouter.PulsaHost pulsaHost) {
        return Preconditions.checkNotNull(pulsaModule.providePhoneFormatter(pulsaHost), "Cannot return null from a non-@Nullable @Provides method");
    }
}
