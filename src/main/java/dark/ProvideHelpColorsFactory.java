/*
 * Dependency-injection factory that supplies the DriverProfile returned by
 * HelpConfigModule.getHelpColors.
 */
package dark;

import com.obvaria.helpcenter.config.HelpConfigModule;
import dagger.internal.Preconditions;

public final class ProvideHelpColorsFactory implements Factory {
    private final HelpConfigModule module;

    public ProvideHelpColorsFactory(HelpConfigModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHelpColors();
    }

    public DriverProfile provideHelpColors() {
        // The module is asked again on every get, and a null result throws NullPointerException
        // carrying this message instead of being injected.
        return Preconditions.checkNotNull(module.getHelpColors(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriverProfile> create(HelpConfigModule module) {
        return new ProvideHelpColorsFactory(module);
    }
}
