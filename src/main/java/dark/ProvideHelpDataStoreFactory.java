/*
 * Dependency-injection factory that builds a SessionClock by passing an integer from a separate
 * provider to CommonModule.getSessionClock.
 */
package dark;

import com.obvaria.helpcenter.deps.CommonModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideHelpDataStoreFactory implements Factory {
    private final CommonModule module;
    private final Provider<Integer> idProvider;

    public ProvideHelpDataStoreFactory(CommonModule module, Provider<Integer> idProvider) {
        assert module != null;
        this.module = module;
        assert idProvider != null;
        this.idProvider = idProvider;
    }

    @Override
    public Object get() {
        return provideHelpDataStore();
    }

    public SessionClock provideHelpDataStore() {
        // The integer provider is queried on each get and its value unboxed, so a null Integer
        // throws NullPointerException before the module is called. A null clock fails
        // checkNotNull.
        return Preconditions.checkNotNull(module.getSessionClock(idProvider.get().intValue()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionClock> create(CommonModule module, Provider<Integer> idProvider) {
        return new ProvideHelpDataStoreFactory(module, idProvider);
    }
}
