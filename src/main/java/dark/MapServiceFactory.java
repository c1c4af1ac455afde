/*
 * Factory that produces an ObjectCache by passing a Context from its provider to
 * MapsModule.createDirectionsCache, throwing if the module returns null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.root.di.MapsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapServiceFactory implements Factory {
    private final Provider<Context> context;
    private final MapsModule module;

    @Override
    public Object get() {
        return provideMapService();
    }

    /**
     * The module is held directly, while the Context is resolved from its provider on each
     * provideMapService call.
     */
    public MapServiceFactory(MapsModule mapsModule, Provider<Context> provider) {
        this.module = mapsModule;
        this.context = provider;
    }

    public ObjectCache provideMapService() {
        return provideMapService(this.module, this.context.get());
    }

    public static MapServiceFactory create(MapsModule mapsModule, Provider<Context> provider) {
        return new MapServiceFactory(mapsModule, provider);
    }

    public static ObjectCache provideMapService(MapsModule mapsModule, Context context2) {
        return Preconditions.checkNotNull(mapsModule.createDirectionsCache(context2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
