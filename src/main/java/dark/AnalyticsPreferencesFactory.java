/*
 * Supplies AnalyticsPreferences by passing SharedPreferences and a Gson, each taken from its
 * provider, to the module's provideSessionStore. get and provideAnalyticsPreferences resolve both
 * providers on every call and go through the static providesPreferences. That static method can
 * also be called directly with values already in hand.
 */
package dark;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.AnalyticsModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsPreferencesFactory implements Factory {
    private final AnalyticsModule module;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public AnalyticsPreferencesFactory(final AnalyticsModule module,
            final Provider<SharedPreferences> preferencesProvider, final Provider<Gson> gsonProvider) {

        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return provideAnalyticsPreferences();
    }

    public AnalyticsPreferences provideAnalyticsPreferences() {
        // SharedPreferences is fetched before Gson, in the same order that provideSessionStore
        // declares its parameters.
        return providesPreferences(module, preferencesProvider.get(), gsonProvider.get());
    }

    public static AnalyticsPreferencesFactory create(final AnalyticsModule module,
            final Provider<SharedPreferences> preferencesProvider, final Provider<Gson> gsonProvider) {
        return new AnalyticsPreferencesFactory(module, preferencesProvider, gsonProvider);
    }

    public static AnalyticsPreferences providesPreferences(final AnalyticsModule instance,
            final SharedPreferences preferences, final Gson gson) {
        // A null from provideSessionStore becomes a NullPointerException with this message instead
        // of reaching the caller.
        return Preconditions.checkNotNull(instance.provideSessionStore(preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
