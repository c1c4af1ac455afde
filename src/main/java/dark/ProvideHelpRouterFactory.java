/*
 * Dependency-injection factory that supplies the ProviderInterface router from
 * HelpConfigModule.getRouter and refuses null.
 */
package dark;

import com.obvaria.helpcenter.config.HelpConfigModule;
import dagger.internal.Preconditions;

public final class ProvideHelpRouterFactory implements Factory {
    private final HelpConfigModule module;

    public ProvideHelpRouterFactory(HelpConfigModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHelpRouter();
    }

    public ProviderInterface provideHelpRouter() {
        // A null router from the module throws NullPointerException here with this message, so
        // injection fails instead of passing null on.
        return Preconditions.checkNotNull(module.getRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProviderInterface> create(HelpConfigModule module) {
        return new ProvideHelpRouterFactory(module);
    }
}
