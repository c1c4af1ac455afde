/*
 * Dependency-injection factory that supplies HelpLimits from HelpConfigModule.getLimits.
 */
package dark;

import com.obvaria.helpcenter.config.HelpConfigModule;
import dagger.internal.Preconditions;

public final class ProvideHelpLimitsFactory implements Factory {
    private final HelpConfigModule module;

    public ProvideHelpLimitsFactory(HelpConfigModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHelpLimits();
    }

    public HelpLimits provideHelpLimits() {
        // Each get asks the module afresh, so whether the same HelpLimits comes back depends on
        // the module. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getLimits(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HelpLimits> create(HelpConfigModule module) {
        return new ProvideHelpLimitsFactory(module);
    }
}
