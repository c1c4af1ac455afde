/*
 * Creates a PerformanceStorage from a SharedPreferences via
 * StorageModule.providePerformanceStorage. The constructor or its static wrapper stores the module
 * and provider. Each get() runs createStorageToken, which fetches the preferences and calls the
 * static provideStorageToken.
 */
package dark;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.StorageModule;
import javax.inject.Provider;

public final class StorageTokenFactory implements Factory {
    private final StorageModule storageModule;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public StorageTokenFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.storageModule = storageModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return createStorageToken();
    }

    public PerformanceStorage createStorageToken() {
        return provideStorageToken(this.storageModule, this.sharedPreferencesProvider.get());
    }

    public static StorageTokenFactory createStorageTokenFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new StorageTokenFactory(storageModule, sharedPreferencesProvider);
    }

    public static PerformanceStorage provideStorageToken(StorageModule instance, SharedPreferences preferences) {
        // If the module yields null, checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePerformanceStorage(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
