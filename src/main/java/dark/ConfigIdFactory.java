/*
 * Supplies an EnvironmentConfig by passing a provider-supplied Context into
 * ConfigModule.provideEnvironment. The static create wraps the module and provider, and get() goes
 * through createConfigId. The static provideConfigId enforces a non-null result by throwing a
 * NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.ConfigModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigIdFactory implements Factory {
    private final ConfigModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createConfigId();
    }

    public ConfigIdFactory(ConfigModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public EnvironmentConfig createConfigId() {
        // The Context is resolved on each call, so the result reflects whichever Context the
        // provider returns at that moment.
        return provideConfigId(this.module, this.contextProvider.get());
    }

    public static ConfigIdFactory create(ConfigModule module, Provider<Context> provider) {
        return new ConfigIdFactory(module, provider);
    }

    public static EnvironmentConfig provideConfigId(ConfigModule module, Context context) {
        return Preconditions.checkNotNull(module.provideEnvironment(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
