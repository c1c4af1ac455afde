/*
 * Creates a ClockOffsetStore by passing a SharedPreferences to
 * StorageModule.provideClockOffsetStore. The module and provider are stored at construction. Each
 * get() calls createStorageLocal, which fetches the preferences and delegates to the static
 * provideStorageLocal.
 */
package dark;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.StorageModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StorageLocalFactory implements Factory {
    private final StorageModule storageModule;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public StorageLocalFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.storageModule = storageModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return createStorageLocal();
    }

    public ClockOffsetStore createStorageLocal() {
        return provideStorageLocal(this.storageModule, this.sharedPreferencesProvider.get());
    }

    public static StorageLocalFactory createStorageLocalFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new StorageLocalFactory(storageModule, sharedPreferencesProvider);
    }

    public static ClockOffsetStore provideStorageLocal(StorageModule instance, SharedPreferences preferences) {
        // A null store from the module is reported as a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideClockOffsetStore(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
