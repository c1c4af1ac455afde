/*
 * Dagger factory that builds a LocationCache through LocationModule from a Context, a
 * LastKnownLocationStore and a LocationMapper. Each get call reads all three providers and passes
 * them to provideLocationStore. That method calls the module's provideLocationCache and fails on a
 * null result. create is a static shortcut for the constructor.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.location.di.LocationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationStore_Factory implements Factory {
    private final LocationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LastKnownLocationStore> storeProvider;
    private final Provider<LocationMapper> converterProvider;

    public LocationStore_Factory(LocationModule module, Provider<Context> contextProvider,
                                 Provider<LastKnownLocationStore> storeProvider,
                                 Provider<LocationMapper> converterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.converterProvider = converterProvider;
    }

    @Override public LocationCache get() {
        // Providers are read on every call, not at construction, in context, store, mapper order.
        return provideLocationStore(module, contextProvider.get(), storeProvider.get(), converterProvider.get());
    }

    public static LocationStore_Factory create(LocationModule module,
                                               Provider<Context> contextProvider, Provider<LastKnownLocationStore> storeProvider,
                                               Provider<LocationMapper> converterProvider) {
        return new LocationStore_Factory(module, contextProvider, storeProvider, converterProvider);
    }

    public static LocationCache provideLocationStore(LocationModule module,
                                                     Context context, LastKnownLocationStore store,
                                                     LocationMapper converter) {
        // A null cache from the module throws NullPointerException with this message rather than
        // being injected.
        return Preconditions.checkNotNull(module.provideLocationCache(context, store, converter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
