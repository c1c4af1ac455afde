package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.location.di.LocationModule;

public final class LocationStore_Factory implements cpA {
    private final LocationModule module;
    private final cwK<Context> contextProvider;
    private final cwK<LastKnownLocationStore> storeProvider;
    private final cwK<LocationMapper> converterProvider;

    public LocationStore_Factory(LocationModule module, cwK<Context> contextProvider,
                                 cwK<LastKnownLocationStore> storeProvider,
                                 cwK<LocationMapper> converterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.converterProvider = converterProvider;
    }

    @Override public LocationCache get() {
        return provideLocationStore(module, contextProvider.get(), storeProvider.get(), converterProvider.get());
    }

    public static LocationStore_Factory create(LocationModule module,
                                               cwK<Context> contextProvider, cwK<LastKnownLocationStore> storeProvider,
                                               cwK<LocationMapper> converterProvider) {
        return new LocationStore_Factory(module, contextProvider, storeProvider, converterProvider);
    }

    public static LocationCache provideLocationStore(LocationModule module,
                                                     Context context, LastKnownLocationStore store,
                                                     LocationMapper converter) {
        return cpF.Ι(module.provideLocationStore(context, store, converter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
