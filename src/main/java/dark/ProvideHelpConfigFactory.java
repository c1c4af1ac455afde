/*
 * Dependency-injection factory that supplies the IdGenerator from CommonModule.getIdGenerator and
 * rejects a null result.
 */
package dark;

import com.obvaria.helpcenter.deps.CommonModule;
import dagger.internal.Preconditions;

public final class ProvideHelpConfigFactory implements Factory {
    private final CommonModule module;

    public ProvideHelpConfigFactory(CommonModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideHelpConfig();
    }

    public IdGenerator provideHelpConfig() {
        return Preconditions.checkNotNull(module.getIdGenerator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Lets callers hold the factory as Factory<IdGenerator>, while get itself is declared to
     * return Object.
     */
    public static Factory<IdGenerator> create(CommonModule module) {
        return new ProvideHelpConfigFactory(module);
    }
}
