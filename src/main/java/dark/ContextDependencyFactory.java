/*
 * Dagger-style factory that builds an AppGlobalPreferences by handing a Context to the module's
 * injectRoute method. Each get() asks the context provider again and calls the module again, so
 * this class caches nothing.
 */
package dark;

import android.content.Context;

import com.obvaria.dwarf.internal.di.DwarfModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextDependencyFactory implements Factory {
    private final DwarfModule module;
    private final Provider<Context> contextProvider;

    public ContextDependencyFactory(DwarfModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return createValue();
    }

    public final AppGlobalPreferences createValue() {
        return provideValue(this.module, this.contextProvider.get());
    }

    public static ContextDependencyFactory create(DwarfModule module, Provider<Context> contextProvider) {
        return new ContextDependencyFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null; being static,
     * it can build the value without a factory instance.
     */
    public static AppGlobalPreferences provideValue(DwarfModule module, Context context) {
        return Preconditions.checkNotNull(module.injectRoute(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
