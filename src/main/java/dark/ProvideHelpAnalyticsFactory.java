/*
 * Dependency-injection factory that hands out the HelpAppLocale from HelpConfigModule.getAnalytics
 * and rejects null.
 */
package dark;

import com.obvaria.helpcenter.config.HelpConfigModule;
import dagger.internal.Preconditions;

public final class ProvideHelpAnalyticsFactory implements Factory {
    private final HelpConfigModule module;

    public ProvideHelpAnalyticsFactory(HelpConfigModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHelpAnalytics();
    }

    public HelpAppLocale provideHelpAnalytics() {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so a missing analytics object fails at first injection rather than later.
        return Preconditions.checkNotNull(module.getAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HelpAppLocale> create(HelpConfigModule module) {
        return new ProvideHelpAnalyticsFactory(module);
    }
}
