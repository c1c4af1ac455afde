package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.location.di.LocationModule;

public final class LocationTracker_Factory implements cpA {
    private final LocationModule module;
    private final cwK<Context> contextProvider;
    private final cwK<ConversationViewModel> storeProvider;
    private final cwK<MapConfig> settingsProvider;

    public LocationTracker_Factory(LocationModule module, cwK<Context> contextProvider,
                                   cwK<ConversationViewModel> storeProvider,
                                   cwK<MapConfig> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override public LocationServiceController get() {
        return provideLocationTracker(module, contextProvider.get(), storeProvider.get(), settingsProvider.get());
    }

    public static LocationTracker_Factory create(LocationModule module,
                                                 cwK<Context> contextProvider, cwK<ConversationViewModel> storeProvider,
                                                 cwK<MapConfig> settingsProvider) {
        return new LocationTracker_Factory(module, contextProvider, storeProvider, settingsProvider);
    }

    public static LocationServiceController provideLocationTracker(LocationModule module,
                                                                   Context context, ConversationViewModel store, MapConfig settings) {
        return cpF.Ι(module.provideLocationTracker(context, store, settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
