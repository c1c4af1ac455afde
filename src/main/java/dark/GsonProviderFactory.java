/*
 * Builds, on request, the object that DwarfModule.provideBestAuthenticatedSmartLoginNetwork
 * returns for a Context, a Gson and a CompositeAnalyticsTracker. get() goes through createValue(),
 * which reads each of the three providers at that moment and passes the results with the module to
 * the static provideValue. create() only wraps the constructor.
 */
package dark;

import android.content.Context;

import com.obvaria.dwarf.internal.di.DwarfModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() resolves the context, Gson and CompositeAnalyticsTracker providers again and asks the module
 * for a new value; no result is kept.
 */
public final class GsonProviderFactory implements Factory<Object> {
    private final DwarfModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<CompositeAnalyticsTracker> settingsProvider;

    public GsonProviderFactory(DwarfModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<CompositeAnalyticsTracker> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return createValue();
    }

    public final Object createValue() {
        return provideValue(this.module, this.contextProvider.get(), this.gsonProvider.get(), this.settingsProvider.get());
    }

    public static GsonProviderFactory create(DwarfModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<CompositeAnalyticsTracker> settingsProvider) {
        return new GsonProviderFactory(module, contextProvider, gsonProvider, settingsProvider);
    }

    /**
     * Static so the same null-checked module call can be made without a factory, given arguments
     * that are already resolved.
     */
    public static Object provideValue(DwarfModule module, Context context, Gson gson, CompositeAnalyticsTracker settings) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null, so get() never hands out null.
        return Preconditions.checkNotNull(module.provideBestAuthenticatedSmartLoginNetwork(context, gson, settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
