/*
 * Provides DriverProfilePrefs that UtilModule assembles from SharedPreferences, Gson, a
 * CrashReporter and a SessionStore. Each get() goes through createUtilStore, which resolves all
 * four providers at that moment, in field order, and passes them to the static provideUtilStore.
 * That method can be called directly with existing objects and turns a null module result into a
 * NullPointerException.
 */
package dark;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.UtilModule;
import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UtilStoreFactory implements Factory {
    private final UtilModule utilModule;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Named userProvider but yields the CrashReporter argument; credentialsProvider likewise
     * yields the SessionStore.
     */
    private final Provider<CrashReporter> userProvider;
    private final Provider<SessionStore> credentialsProvider;

    @Override
    public Object get() {
        return createUtilStore();
    }

    public UtilStoreFactory(UtilModule utilModule, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<CrashReporter> userProvider, Provider<SessionStore> credentialsProvider) {
        this.utilModule = utilModule;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
        this.userProvider = userProvider;
        this.credentialsProvider = credentialsProvider;
    }

    public DriverProfilePrefs createUtilStore() {
        // Providers are called in the order preferences, Gson, CrashReporter, SessionStore,
        // matching the parameters of provideUtilStore, and are resolved anew on each call.
        return provideUtilStore(this.utilModule, this.preferencesProvider.get(), this.gsonProvider.get(), this.userProvider.get(), this.credentialsProvider.get());
    }

    public static UtilStoreFactory newInstance(UtilModule utilModule, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<CrashReporter> userProvider, Provider<SessionStore> credentialsProvider) {
        return new UtilStoreFactory(utilModule, preferencesProvider, gsonProvider, userProvider, credentialsProvider);
    }

    public static DriverProfilePrefs provideUtilStore(UtilModule utilModule, SharedPreferences preferences, Gson gson, CrashReporter crashReporter, SessionStore sessionStore) {
        // A null DriverProfilePrefs from UtilModule throws NullPointerException with the given
        // message instead of reaching callers.
        return Preconditions.checkNotNull(utilModule.provideDriverProfilePrefs(preferences, gson, crashReporter, sessionStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
