/*
 * Creates a LegacyTokenStore from a SessionStore and a SharedPreferences via
 * StorageModule.provideLegacyTokenStore. The constructor, or the static createStorageCacheFactory
 * that wraps it, stores the module and both providers. Each get() runs createStorageCache, which
 * resolves the session before the preferences and calls the static provideStorageCache.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.SharedPreferences;

import com.obvaria.driver.deps.StorageModule;
import javax.inject.Provider;

public final class StorageCacheFactory implements Factory {
    private final StorageModule storageModule;
    /**
     * Named driverSession3Provider but typed SessionStore; its value reaches the module as
     * driverSession.
     */
    private final Provider<SessionStore> driverSession3Provider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public StorageCacheFactory(StorageModule storageModule, Provider<SessionStore> driverSession3Provider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.storageModule = storageModule;
        this.driverSession3Provider = driverSession3Provider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return createStorageCache();
    }

    public LegacyTokenStore createStorageCache() {
        return provideStorageCache(this.storageModule, this.driverSession3Provider.get(), this.sharedPreferencesProvider.get());
    }

    public static StorageCacheFactory createStorageCacheFactory(StorageModule storageModule, Provider<SessionStore> driverSession3Provider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new StorageCacheFactory(storageModule, driverSession3Provider, sharedPreferencesProvider);
    }

    public static LegacyTokenStore provideStorageCache(StorageModule instance, SessionStore driverSession, SharedPreferences preferences) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideLegacyTokenStore(driverSession, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
