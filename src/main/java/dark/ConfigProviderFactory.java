/*
 * Supplies the PulsaApi for injection by passing a NetworkClient from its provider to the module's
 * providePulsaApi. create() or the constructor fixes the module and provider. Each get() or
 * newConfig() then fetches a client and calls the static provideConfig, which throws a
 * NullPointerException with the given message if the module returns null.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigProviderFactory implements Factory {
    private final PulsaModule module;
    private final Provider<NetworkClient> configProvider;

    public ConfigProviderFactory(PulsaModule pulsaModule, Provider<NetworkClient> provider) {
        this.module = pulsaModule;
        this.configProvider = provider;
    }

    @Override
    public Object get() {
        return newConfig();
    }

    public PulsaApi newConfig() {
        return provideConfig(this.module, this.configProvider.get());
    }

    public static ConfigProviderFactory create(PulsaModule pulsaModule, Provider<NetworkClient> provider) {
        return new ConfigProviderFactory(pulsaModule, provider);
    }

    public static PulsaApi provideConfig(PulsaModule pulsaModule, NetworkClient networkClient) {
        return Preconditions.checkNotNull(pulsaModule.providePulsaApi(networkClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
