/*
 * Dependency-injection factory that supplies the HelpNetworkConfig returned by
 * HelpConfigModule.getNetworkConfig.
 */
package dark;

import com.obvaria.helpcenter.config.HelpConfigModule;
import dagger.internal.Preconditions;

public final class ProvideHelpNetworkConfigFactory implements Factory {
    private final HelpConfigModule module;

    public ProvideHelpNetworkConfigFactory(HelpConfigModule module) {
        // The assert is skipped unless JVM assertions are on, so a null module is only noticed as
        // a NullPointerException when get runs.
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHelpNetworkConfig();
    }

    public HelpNetworkConfig provideHelpNetworkConfig() {
        return Preconditions.checkNotNull(module.getNetworkConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HelpNetworkConfig> create(HelpConfigModule module) {
        return new ProvideHelpNetworkConfigFactory(module);
    }
}
