/*
 * Dagger-style factory that passes one provided value to the module's provideAppAnalytics and
 * returns the result. Each get() fetches a new input from valueProvider before calling the module.
 */
package dark;

import com.obvaria.dwarf.internal.di.DwarfModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleObjectProviderFactory implements Factory<Object> {
    private final DwarfModule module;
    private final Provider<Object> valueProvider;

    public ModuleObjectProviderFactory(DwarfModule module, Provider<Object> valueProvider) {
        this.module = module;
        this.valueProvider = valueProvider;
    }

    @Override
    public Object get() {
        return createValue();
    }

    public final Object createValue() {
        return provideValue(this.module, this.valueProvider.get());
    }

    public static ModuleObjectProviderFactory create(DwarfModule module, Provider<Object> valueProvider) {
        return new ModuleObjectProviderFactory(module, valueProvider);
    }

    /**
     * Static form usable without a factory; a null result from the module becomes a
     * NullPointerException with the given message.
     */
    public static Object provideValue(DwarfModule module, Object value) {
        return Preconditions.checkNotNull(module.provideAppAnalytics(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
