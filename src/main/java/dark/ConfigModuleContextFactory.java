/*
 * Supplies a NetworkEndpointsConfig by passing a Context and LocalizedStrings to the module
 * through a static helper that refuses a null result. Callers build the factory with create() or
 * the constructor, and get() then routes through createConfig() to that helper.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.ConfigModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a NetworkEndpointsConfig from ConfigModule using a Context and LocalizedStrings. Both
 * providers are queried on every get(), so each call reaches the module again.
 */
public final class ConfigModuleContextFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final ConfigModule module;
    private final Provider<LocalizedStrings> localizedStringsProvider;

    @Override
    public Object get() {
        return createConfig();
    }

    /**
     * Stores the module and both providers as final fields; nothing is resolved until a config is
     * requested.
     */
    public ConfigModuleContextFactory(ConfigModule module, Provider<Context> provider, Provider<LocalizedStrings> provider2) {
        this.module = module;
        this.contextProvider = provider;
        this.localizedStringsProvider = provider2;
    }

    public NetworkEndpointsConfig createConfig() {
        // The Context is resolved before the LocalizedStrings, matching the helper's parameter
        // order.
        return provideConfig(this.module, this.contextProvider.get(), this.localizedStringsProvider.get());
    }

    /**
     * Static shortcut that only calls the constructor with the same arguments.
     */
    public static ConfigModuleContextFactory create(ConfigModule module, Provider<Context> provider, Provider<LocalizedStrings> provider2) {
        return new ConfigModuleContextFactory(module, provider, provider2);
    }

    public static NetworkEndpointsConfig provideConfig(ConfigModule module, Context context, LocalizedStrings localizedStrings) {
        // A null from module.provideConfig becomes a NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(module.provideConfig(context, localizedStrings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
