/*
 * Dependency-injection factory that supplies the HelpSectionMap returned by
 * HelpConfigModule.getArticleMap and never hands back null.
 */
package dark;

import com.obvaria.helpcenter.config.HelpConfigModule;
import dagger.internal.Preconditions;

public final class ProvideHelpArticleMapFactory implements Factory {
    private final HelpConfigModule module;

    public ProvideHelpArticleMapFactory(HelpConfigModule module) {
        // The assert only runs with JVM assertions enabled. Without them a null module is stored,
        // and the failure surfaces as NullPointerException on the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHelpArticleMap();
    }

    public HelpSectionMap provideHelpArticleMap() {
        return Preconditions.checkNotNull(module.getArticleMap(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HelpSectionMap> create(HelpConfigModule module) {
        return new ProvideHelpArticleMapFactory(module);
    }
}
