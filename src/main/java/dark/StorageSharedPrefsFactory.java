/*
 * Supplies a DriverPreferencesService by passing SharedPreferences to the module's
 * provideDriverPreferences. The constructor and the static createStorageSharedPrefsFactory only
 * store the module and the provider. get() delegates to createStorageSharedPrefs, which calls the
 * static provideStorageSharedPrefs with a freshly fetched preferences object.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.SharedPreferences;

import com.obvaria.driver.deps.StorageModule;
import javax.inject.Provider;

/**
 * Wraps the shared preferences into DriverPreferencesService. The preferences are resolved on each get()
 * call, not captured at construction.
 */
public final class StorageSharedPrefsFactory implements Factory {
    private final StorageModule storageModule;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public StorageSharedPrefsFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.storageModule = storageModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return createStorageSharedPrefs();
    }

    public DriverPreferencesService createStorageSharedPrefs() {
        return provideStorageSharedPrefs(this.storageModule, this.sharedPreferencesProvider.get());
    }

    /**
     * Static equivalent of the constructor, returning a new factory on every call.
     */
    public static StorageSharedPrefsFactory createStorageSharedPrefsFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new StorageSharedPrefsFactory(storageModule, sharedPreferencesProvider);
    }

    public static DriverPreferencesService provideStorageSharedPrefs(StorageModule instance, SharedPreferences preferences) {
        // provideDriverPreferences must return a non-null value; otherwise checkNotNull throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDriverPreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
