/*
 * Dagger-style factory with no inputs that returns the module's getJsonSourceGraph result, calling
 * the module on every get().
 */
package dark;

import com.obvaria.dwarf.internal.di.DwarfModule;
import dagger.internal.Preconditions;

public final class SingleModuleProviderFactory implements Factory<Object> {
    private final DwarfModule module;

    public SingleModuleProviderFactory(DwarfModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return createValue();
    }

    public final Object createValue() {
        return provideValue(this.module);
    }

    public static SingleModuleProviderFactory create(DwarfModule module) {
        return new SingleModuleProviderFactory(module);
    }

    public static Object provideValue(DwarfModule module) {
        // A null result raises NullPointerException with this message, so callers of get() never
        // see null.
        return Preconditions.checkNotNull(module.getJsonSourceGraph(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
