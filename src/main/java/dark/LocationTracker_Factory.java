/*
 * Dagger factory that builds the LocationServiceController through LocationModule from a Context,
 * a ConversationViewModel and a MapConfig. Each get call reads all three providers and passes them
 * to provideLocationTracker. That method calls the module's provideLocationServiceController and
 * fails on a null result. create only wraps the constructor.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.location.di.LocationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationTracker_Factory implements Factory {
    private final LocationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ConversationViewModel> storeProvider;
    private final Provider<MapConfig> settingsProvider;

    public LocationTracker_Factory(LocationModule module, Provider<Context> contextProvider,
                                   Provider<ConversationViewModel> storeProvider,
                                   Provider<MapConfig> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override public LocationServiceController get() {
        // Providers are read on every call, in context, store, settings order, matching the module
        // method.
        return provideLocationTracker(module, contextProvider.get(), storeProvider.get(), settingsProvider.get());
    }

    public static LocationTracker_Factory create(LocationModule module,
                                                 Provider<Context> contextProvider, Provider<ConversationViewModel> storeProvider,
                                                 Provider<MapConfig> settingsProvider) {
        return new LocationTracker_Factory(module, contextProvider, storeProvider, settingsProvider);
    }

    public static LocationServiceController provideLocationTracker(LocationModule module,
                                                                   Context context, ConversationViewModel store, MapConfig settings) {
        // A null controller from the module throws NullPointerException with this message instead
        // of being injected.
        return Preconditions.checkNotNull(module.provideLocationServiceController(context, store, settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
