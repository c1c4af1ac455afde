/*
 * Produces a LastKnownLocationStore by asking UtilModule to build one from SharedPreferences and a
 * Gson instance. Both dependencies come from their providers only when get() or createStore()
 * runs, never when the factory is built. The module call and null check sit in the static
 * provideStore, so callers with ready objects can skip the providers.
 */
package dark;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.UtilModule;
import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GsonPreferencesFactory implements Factory {
    private final UtilModule utilModule;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return createStore();
    }

    public GsonPreferencesFactory(UtilModule utilModule, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.utilModule = utilModule;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    public LastKnownLocationStore createStore() {
        // The preferences provider is queried before the Gson provider, matching the argument
        // order of provideStore.
        return provideStore(this.utilModule, this.preferencesProvider.get(), this.gsonProvider.get());
    }

    public static GsonPreferencesFactory newInstance(UtilModule utilModule, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new GsonPreferencesFactory(utilModule, preferencesProvider, gsonProvider);
    }

    /**
     * Throws NullPointerException with the given message if UtilModule returns null, so callers
     * never receive a null store.
     */
    public static LastKnownLocationStore provideStore(UtilModule utilModule, SharedPreferences preferences, Gson gson) {
        return Preconditions.checkNotNull(utilModule.provideLastKnownLocationStore(preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
