/*
 * Dagger factory for PhoneFormatter. Each get() pulls a PulsaHost from its provider and passes it
 * to PulsaModule.providePhoneFormatter. Preconditions throws a NullPointerException if the module
 * returns null.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PulsaPhoneFormatterFactory implements Factory {
    private final PulsaModule module;
    /**
     * The host is resolved on each get() rather than at construction, so the provider is consulted
     * only when a formatter is actually needed.
     */
    private final Provider<PulsaRouter.PulsaHost> routerProvider;

    public PulsaPhoneFormatterFactory(PulsaModule pulsaModule, Provider<PulsaRouter.PulsaHost> provider) {
        this.module = pulsaModule;
        this.routerProvider = provider;
    }

    @Override
    public Object get() {
        return newService();
    }

    public PhoneFormatter newService() {
        return provideService(this.module, this.routerProvider.get());
    }

    public static PulsaPhoneFormatterFactory create(PulsaModule pulsaModule, Provider<PulsaRouter.PulsaHost> provider) {
        return new PulsaPhoneFormatterFactory(pulsaModule, provider);
    }

    /**
     * Static, so the module call and null check can run without a factory instance.
     */
    public static PhoneFormatter provideService(PulsaModule pulsaModule, PulsaRouter.PulsaHost pulsaHost) {
        return Preconditions.checkNotNull(pulsaModule.providePhoneFormatter(pulsaHost), "Cannot return null from a non-@Nullable @Provides method");
    }
}
