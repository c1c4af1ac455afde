/*
 * Dependency-injection factory that supplies HelpStyleConfig from HelpConfigModule.getStyleConfig
 * and rejects null.
 */
package dark;

import com.obvaria.helpcenter.config.HelpConfigModule;
import dagger.internal.Preconditions;

public final class ProvideHelpStyleConfigFactory implements Factory {
    private final HelpConfigModule module;

    public ProvideHelpStyleConfigFactory(HelpConfigModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHelpStyleConfig();
    }

    public HelpStyleConfig provideHelpStyleConfig() {
        // The module is called on each get, and a null style configuration throws
        // NullPointerException with this message rather than reaching its consumer.
        return Preconditions.checkNotNull(module.getStyleConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HelpStyleConfig> create(HelpConfigModule module) {
        return new ProvideHelpStyleConfigFactory(module);
    }
}
