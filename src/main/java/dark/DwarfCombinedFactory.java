/*
 * Factory that passes two provided objects to the module's provideService each time get is called
 * and refuses a null result.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.dwarf.internal.di.DwarfModule;
import javax.inject.Provider;

public final class DwarfCombinedFactory implements Factory<Object> {
    private final Provider<Object> dependencyProvider;
    private final DwarfModule module;
    private final Provider<Object> handlerProvider;

    public DwarfCombinedFactory(DwarfModule dwarfModule, Provider<Object> dependencyProvider, Provider<Object> handlerProvider) {
        this.module = dwarfModule;
        this.dependencyProvider = dependencyProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object get() {
        return provideCombined();
    }

    /**
     * Both providers are queried again on every call, so whether repeated calls share instances
     * depends on how those providers are scoped.
     */
    public Object provideCombined() {
        return provideCombinedFromModule(this.module, this.dependencyProvider.get(), this.handlerProvider.get());
    }

    public static DwarfCombinedFactory create(DwarfModule dwarfModule, Provider<Object> dependencyProvider, Provider<Object> handlerProvider) {
        return new DwarfCombinedFactory(dwarfModule, dependencyProvider, handlerProvider);
    }

    /**
     * Static form that works without a factory instance; Preconditions.checkNotNull throws a
     * NullPointerException with the given message if provideService returns null.
     */
    public static Object provideCombinedFromModule(DwarfModule dwarfModule, Object dependency, Object handler) {
        return Preconditions.checkNotNull(dwarfModule.provideService(dependency, handler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
